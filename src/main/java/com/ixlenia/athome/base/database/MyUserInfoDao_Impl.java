/*
 * Implements MyUserInfoDao by passing each call to Room's DBUtil.performSuspending, together with
 * a block that runs on a database connection. Writes run on a writable connection inside a
 * transaction, and reads run read-only without one. The adapters built in the constructor hold the
 * SQL text and parameter binding. The insert block reaches insertAdapter back through this object.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.RoomTransactionFunction1Dispatcher;
import androidx.room.util.DBUtil;

import app.coroutines.QueryLambda;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

public final class MyUserInfoDao_Impl implements MyUserInfoDao {
  /**
   * Shared database whose connections every call runs on.
   */
  public final MyUserDd_Impl database;

  public final MyUserInfoInsertAdapter insertAdapter;

  public final MyUserInfoUpdateAdapter updateAdapter;

  public MyUserInfoDao_Impl(@NonNull MyUserDd_Impl database) {
    this.database = database;
    this.insertAdapter = new MyUserInfoInsertAdapter();
    new MyUserInfoDeleteAdapter();
    this.updateAdapter = new MyUserInfoUpdateAdapter();
  }

  @Override
  public final Object insert(final MyUserInfoEntity userInfoEntity,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> checkUserExistContinuation) {
    // Kind 0 of TransactionBlock casts this DAO back and calls insertAdapter.insert with the
    // entity on the connection it receives.
    final TransactionBlock _functionReference = new TransactionBlock(0, this, userInfoEntity);
    // false, true: a writable connection, wrapped in a transaction.
    return DBUtil.performSuspending(database, false, true, _functionReference, checkUserExistContinuation);
  }

  @Override
  public final Object getAllUserInfo(final kotlin.coroutines.Continuation<? super java.util.List<MyUserInfoEntity>> continuation) {
    final RoomTransactionFunction1Dispatcher _queryBlock = new RoomTransactionFunction1Dispatcher(1);
    // true, false: a read-only connection, with no transaction.
    return DBUtil.performSuspending(database, true, false, _queryBlock, continuation);
  }

  @Override
  public final Object getUserInfoById(final long uid,
      final kotlin.coroutines.Continuation<? super MyUserInfoEntity> checkUserExistContinuation) {
    return DBUtil.performSuspending(database, true, false, new UserInfoByIdQuery(uid), checkUserExistContinuation);
  }

  @Override
  public final Object update(final MyUserInfoEntity userInfoEntity,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> checkUserExistContinuation) {
    final QueryLambda _functionReference = new QueryLambda(2, this, userInfoEntity);
    return DBUtil.performSuspending(database, false, true, _functionReference, checkUserExistContinuation);
  }
}
