/*
 * Declares a Room database over a single entity, MyUserInfoEntity, at schema version 5, with
 * schema export turned off.
 */
package com.ixlenia.athome.base.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

@Database(entities = MyUserInfoEntity.class, exportSchema = false, version = 5)
public abstract class IUserDataBase extends RoomDatabase {

}
