/*
 * Supplies Kotlin one-argument callbacks that capture no receiver. invoke switches on switchId
 * and, depending on the case, treats its single argument as a statement, a database connection, a
 * consent event or a boxed number. The two query cases prepare a statement on the given connection
 * and resolve every column index once. They then step through all rows, building one entity per
 * row, and close the statement in a finally block, so it is released after success and after
 * exceptions alike. The consent case starts ad and identifier setup, and the numeric cases unbox
 * their argument and return Unit.
 */
package androidx.room;

import androidx.room.util.SQLiteStatementUtil;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.features.train.model.QuizAssertionModel;
import com.ixlenia.athome.features.train.ui.QuizPortalEntryType;
import com.ixlenia.athome.framework.network.CommonParamsInterceptor;
import com.ixlenia.athome.framework.network.RequestIdCallback;
import com.ixlenia.athome.framework.widgetui.CircularProgressBar;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import com.ixlenia.athome.myads.mgr.MyAdController;

import events.ConsentEvent;

import identifier.IdentifierProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Shared Function1 implementation without a captured target, selected by {@code switchId}.
 */
public final class RoomTransactionFunction1Dispatcher implements Function1 {
    /**
     * Fixed per instance; 0 to 4 select a case and any other value takes the default branch.
     */
    public final int switchId;

    public RoomTransactionFunction1Dispatcher(int i2) {
        this.switchId = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object __connection) {
        switch (this.switchId) {
            case 0:
                // Room's Transactor execSQL lambda: steps the statement.
                return ((SQLiteStatement) __connection).step();
            case 1:
                // Reads every user info row with no filter, so the list may hold zero, one or many
                // entries.
                String _sql = "select * from table_usr_info";
                final SQLiteStatement _statement = ((SQLiteConnection) __connection).prepare(_sql);
                try {
                    // Indices are looked up by name once, before the loop; getColumnIndexOrThrow
                    // throws when a column is missing, so a schema lacking any of these names
                    // fails before any row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
                    int _columnIndexOfUserCurrentWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "usercurrentWeight");
                    int _columnIndexOfUserTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userTargetWeight");
                    int _columnIndexOfUserAge = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userAge");
                    int _columnIndexOfUserHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userHeight");
                    int _columnIndexOfUserUnitIndexWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexWeight");
                    int _columnIndexOfUserUnitIndexTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexTargetWeight");
                    int _columnIndexOfUserUnitIndexHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexHeight");
                    int _columnIndexOfPointPeakWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "pointPeakWeight");
                    int _columnIndexOfPointLowerWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "pointLowerWeight");
                    int _columnIndexOfUserPurposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userPurposeIndex");
                    int _columnIndexOfUserUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitsIndex");
                    // The list is a raw ArrayList: it holds MyUserInfoEntity objects, but callers
                    // receive it untyped.
                    ArrayList _result = new ArrayList();
                    // Each step advances to the next row; an empty table leaves the list empty
                    // rather than returning null.
                    while (_statement.step()) {
                        final MyUserInfoEntity _item = new MyUserInfoEntity();
                        final long _tmpId = _statement.getLong(_columnIndexOfId);
                        // The id column goes through setRowId, while the other columns are
                        // assigned straight to public fields.
                        _item.setRowId(_tmpId);
                        final double _tmpUsercurrentWeight = _statement.getDouble(_columnIndexOfUserCurrentWeight);
                        _item.usercurrentWeight = _tmpUsercurrentWeight;
                        final double _tmpUserTargetWeight = _statement.getDouble(_columnIndexOfUserTargetWeight);
                        _item.userTargetWeight = _tmpUserTargetWeight;
                        // Integer columns are read as long and narrowed to int, so values outside
                        // int range keep only their low 32 bits; 4294967297, for example, becomes
                        // 1.
                        final int _tmpUserAge = (int) (_statement.getLong(_columnIndexOfUserAge));
                        _item.userAge = _tmpUserAge;
                        final double _tmpUserHeight = _statement.getDouble(_columnIndexOfUserHeight);
                        _item.userHeight = _tmpUserHeight;
                        final int _tmpUserUnitIndexWeight = (int) (_statement.getLong(_columnIndexOfUserUnitIndexWeight));
                        _item.userUnitIndexWeight = _tmpUserUnitIndexWeight;
                        final int _tmpUserUnitIndexTargetWeight = (int) (_statement.getLong(_columnIndexOfUserUnitIndexTargetWeight));
                        _item.userUnitIndexTargetWeight = _tmpUserUnitIndexTargetWeight;
                        final int _tmpUserUnitIndexHeight = (int) (_statement.getLong(_columnIndexOfUserUnitIndexHeight));
                        _item.userUnitIndexHeight = _tmpUserUnitIndexHeight;
                        final int _tmpPointPeakWeight = (int) (_statement.getLong(_columnIndexOfPointPeakWeight));
                        _item.pointPeakWeight = _tmpPointPeakWeight;
                        final int _tmpPointLowerWeight = (int) (_statement.getLong(_columnIndexOfPointLowerWeight));
                        _item.pointLowerWeight = _tmpPointLowerWeight;
                        final int _tmpUserPurposeIndex = (int) (_statement.getLong(_columnIndexOfUserPurposeIndex));
                        _item.userPurposeIndex = _tmpUserPurposeIndex;
                        final int _tmpUserUnitsIndex = (int) (_statement.getLong(_columnIndexOfUserUnitsIndex));
                        _item.userUnitsIndex = _tmpUserUnitsIndex;
                        _result.add(_item);
                    }
                    // The finally block still runs after this return, so the statement is closed
                    // before the list reaches the caller.
                    return _result;
                } finally {
                    _statement.close();
                }
            // Here the argument is a ConsentEvent, not a connection, whatever the parameter is
            // called.
            case 2:
                ConsentEvent it = (ConsentEvent) __connection;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = App.delegatedProperties;
                // When consent is refused nothing runs, and the event is only answered with Unit.
                if (it.granted) {
                    // Setup runs in a fixed order: ad configuration refresh, then the identifier
                    // request, then interstitial and native preload, then the optional banner.
                    AdConfigHelper.INSTANCE.refreshAdConfig();
                    CommonParamsInterceptor.Companion companion = CommonParamsInterceptor.Companion;
                    companion.getClass();
                    final QuizPortalEntryType quizPortalEntryType = new QuizPortalEntryType(1);
                    IdentifierProvider identifierProvider = IdentifierProvider.INSTANCE;
                    identifierProvider.requestId(new RequestIdCallback(quizPortalEntryType));
                    MyAdController.Companion companion2 = MyAdController.Companion;
                    companion2.getClass();
                    MyAdController.Companion.getInstance().getClass();
                    MyAdController.Companion.preloadInterstitialAndNative();
                    // The banner is preloaded only while the app is in the foreground and the
                    // registry reports unit 1016 enabled; both checks must pass.
                    if (com.blankj.utilcode.util.AppUtils.isAppForeground() && AdUnitRegistry.isUnitEnabled(1016)) {
                        MyAdController.Companion.getInstance().getClass();
                        MyAdController.Companion.preloadBanner();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Only answered quiz rows are selected, so unanswered ones never reach the list.
                String _sql2 = "SELECT * FROM quiz_assertion WHERE userAnswer IS NOT NULL";
                final SQLiteStatement _statement2 = ((SQLiteConnection) __connection).prepare(_sql2);
                try {
                    int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "quizId");
                    int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "title");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "content");
                    int _columnIndexOfLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "langCode");
                    int _columnIndexOfIsAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "isAttract");
                    int _columnIndexOfIsSplashAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "isSplashAttract");
                    int _columnIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "difficultyLevel");
                    int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "correctAnswer");
                    int _columnIndexOfUserAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "userAnswer");
                    ArrayList _result2 = new ArrayList();
                    while (_statement2.step()) {
                        final QuizAssertionModel _item2 = new QuizAssertionModel();
                        final String _tmpQuizId;
                        // Text columns are null-checked so that a SQL NULL becomes a Java null
                        // instead of being read through getText.
                        if (_statement2.isNull(_columnIndexOfQuizId)) {
                            _tmpQuizId = null;
                        } else {
                            _tmpQuizId = _statement2.getText(_columnIndexOfQuizId);
                        }
                        _item2.setQuizId(_tmpQuizId);
                        final String _tmpTitle;
                        if (_statement2.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _statement2.getText(_columnIndexOfTitle);
                        }
                        _item2.setTitle(_tmpTitle);
                        final String _tmpContent;
                        if (_statement2.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _statement2.getText(_columnIndexOfContent);
                        }
                        _item2.setContent(_tmpContent);
                        final String _tmpLangCode;
                        if (_statement2.isNull(_columnIndexOfLangCode)) {
                            _tmpLangCode = null;
                        } else {
                            _tmpLangCode = _statement2.getText(_columnIndexOfLangCode);
                        }
                        _item2.setLangCode(_tmpLangCode);
                        final boolean _tmpIsAttract;
                        // Boolean flags are stored as integers: 0 maps to false, and any other
                        // value, such as 1 or 2, maps to true.
                        final int _tmp = (int) (_statement2.getLong(_columnIndexOfIsAttract));
                        _tmpIsAttract = (_tmp != 0);
                        _item2.setAttract(_tmpIsAttract);
                        final boolean _tmpIsSplashAttract;
                        final int _tmp_1 = (int) (_statement2.getLong(_columnIndexOfIsSplashAttract));
                        _tmpIsSplashAttract = (_tmp_1 != 0);
                        _item2.setSplashAttract(_tmpIsSplashAttract);
                        // difficultyLevel has no null check and is narrowed from long to int like
                        // the other integer columns.
                        final int _tmpDifficultyLevel = (int) (_statement2.getLong(_columnIndexOfDifficultyLevel));
                        _item2.setDifficultyLevel(_tmpDifficultyLevel);
                        final String _tmpCorrectAnswer;
                        if (_statement2.isNull(_columnIndexOfCorrectAnswer)) {
                            _tmpCorrectAnswer = null;
                        } else {
                            _tmpCorrectAnswer = _statement2.getText(_columnIndexOfCorrectAnswer);
                        }
                        _item2.setCorrectAnswer(_tmpCorrectAnswer);
                        final String _tmpUserAnswer;
                        if (_statement2.isNull(_columnIndexOfUserAnswer)) {
                            _tmpUserAnswer = null;
                        } else {
                            _tmpUserAnswer = _statement2.getText(_columnIndexOfUserAnswer);
                        }
                        _item2.setUserAnswer(_tmpUserAnswer);
                        _result2.add(_item2);
                    }
                    // An empty result yields an empty list, and the finally block closes the
                    // statement after this return.
                    return _result2;
                } finally {
                    _statement2.close();
                }
            case 4:
                ((Integer) __connection).intValue();
                return Unit.INSTANCE;
            default:
                ((Long) __connection).longValue();
                int progressBarStable = CircularProgressBar.$stable;
                return Unit.INSTANCE;
        }
    }
}
