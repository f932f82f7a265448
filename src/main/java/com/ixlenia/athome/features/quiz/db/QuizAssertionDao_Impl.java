/*
 * Implements the quiz DAO by handing each call to Room's DBUtil, together with a small block
 * object that holds the call's arguments and, for some writes, this DAO. Each method is a suspend
 * function in continuation-passing form: it returns either the result or a suspension marker, and
 * the continuation receives the value later. Reads ask for a read-only connection with no
 * transaction. Single writes ask for a writable connection inside a transaction. The batch answer
 * update uses the transaction-only helper.
 */
package com.ixlenia.athome.features.quiz.db;

import app.coroutines.QueryLambda;
import app.train.room.InsertDayInfoAction;
import app.train.room.RoomQueryAction;
import app.train.room.StatementFunction1;

import androidx.annotation.NonNull;
import androidx.room.RoomTransactionFunction1Dispatcher;
import androidx.room.support.g_2;
import androidx.room.util.DBUtil;

import com.ixlenia.athome.features.train.model.QuizAssertionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizAssertionDao_Impl implements QuizAssertionDao {
  public final QuizDatabase_Impl __db;

  // Built once in the constructor and public, so blocks that receive this DAO can reach it. Its
  // SQL and the order in which it binds values are in QuizAssertionInsertAdapter.
  public final QuizAssertionInsertAdapter insertAdapter;

  public QuizAssertionDao_Impl(@NonNull final QuizDatabase_Impl __db) {
    this.__db = __db;
    this.insertAdapter = new QuizAssertionInsertAdapter();
  }

  @Override
  public final Object updateUserAnswers(final ArrayList<TextPair> list,
      final Continuation<? super Unit> continuation) {
    final InsertDayInfoAction _block = new InsertDayInfoAction(3, this, list);
    // performInTransactionSuspending runs the block inside one transaction, so whatever it writes
    // for the list commits together or not at all.
    return DBUtil.performInTransactionSuspending(__db, _block, continuation);
  }

  @Override
  public final Object getCountByLang(final String langCode,
      final Continuation<? super Integer> continuation) {
    final g_2 _block = new g_2(langCode, 2);
    // The flags true, false ask for a read-only connection and no transaction; every read in this
    // class passes the same pair.
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1) _block, continuation);
  }

  @Override
  public final Object getAnsweredQuizzes(final Continuation<? super List<QuizAssertionModel>> continuation) {
    final RoomTransactionFunction1Dispatcher _block = new RoomTransactionFunction1Dispatcher(3);
    return DBUtil.performSuspending(__db, true, false, _block, continuation);
  }

  @Override
  public final Object getRandomAttractQuiz(final String langCode, final boolean isAttract,
      final Continuation<? super QuizAssertionModel> continuation) {
    final g_2 _block = new g_2(langCode, 1, isAttract);
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1) _block, continuation);
  }

  @Override
  public final Object getRandomSplashQuiz(final String langCode, final boolean isSplashAttract,
      final Continuation<? super QuizAssertionModel> continuation) {
    // StatementFunction1's quiz branch (any mode but 0) runs this method's splash query.
    final StatementFunction1 _block = new StatementFunction1(langCode, 1, isSplashAttract);
    return DBUtil.performSuspending(__db, true, false, _block, continuation);
  }

  @Override
  public final Object getRandomWrongQuizzes(final String langCode,
      final Continuation<? super List<QuizAssertionModel>> continuation) {
    // RoomQueryAction's quiz branch (any type but 0 and 1) runs this method's wrong-answer query.
    final RoomQueryAction _block = new RoomQueryAction(langCode, 2);
    return DBUtil.performSuspending(__db, true, false, _block, continuation);
  }

  @Override
  public final Object insertAll(final List<QuizAssertionModel> list,
      final Continuation<? super Unit> continuation) {
    final QueryLambda _block = new QueryLambda(3, this, list);
    // The flags false, true ask for a writable connection inside a transaction, so a failure
    // partway through the list leaves none of it stored.
    return DBUtil.performSuspending(__db, false, true, _block, continuation);
  }

  @Override
  public final Object updateUserAnswer(final String quizId, final String answer,
      final Continuation<? super Unit> continuation) {
    // The block takes answer before quizId, the reverse of this method's parameter order, so keep
    // that order if the call is edited.
    final InsertDayInfoAction _block = new InsertDayInfoAction(2, answer, quizId);
    return DBUtil.performSuspending(__db, false, true, _block, continuation);
  }
}
