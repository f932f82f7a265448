/*
 * Room DAO contract for table_usr_info. Each method takes a Kotlin Continuation, so it runs as a
 * suspending call and delivers its result through that continuation.
 */
package com.ixlenia.athome.base.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

import org.jetbrains.annotations.NotNull;

@Dao
public interface MyUserInfoDao {

    /**
     * IGNORE: inserting a row whose key already exists keeps the old row and raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insert(@NotNull MyUserInfoEntity userInfoEntity, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Query("select * from table_usr_info")
    Object getAllUserInfo(@NotNull kotlin.coroutines.Continuation<? super java.util.List<MyUserInfoEntity>> continuation);

    // 根据ID查询用户的方法
    @Query("select * from table_usr_info where id=:uid")
    Object getUserInfoById(long uid, @NotNull kotlin.coroutines.Continuation<? super MyUserInfoEntity> continuation);

    /**
     * Matches rows by primary key. An entity whose key has no row changes nothing.
     */
    @Update()
    Object update(@NotNull MyUserInfoEntity userInfoEntity, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
