/*
 * Implements WeightDayDao by routing each call through DBUtil.performSuspending, which runs a
 * block on a connection from UserWeightDb_Impl and completes the caller's continuation. Writes go
 * through the insert and update adapters inside a write transaction. Reads hand DayInfoQuery or
 * MonthInfoQuery to a read-only connection without a transaction.
 */
package com.ixlenia.athome.features.report.database;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightDayDaoImpl implements WeightDayDao {
    public final UserWeightDb_Impl __db;
    public final WeightDayInsertAdapter __insertAdapterOfEntityWeightDayInfo;
    public final WeightDayUpdateAdapter __updateAdapterOfEntityWeightDayInfo;

    public WeightDayDaoImpl(@NonNull UserWeightDb_Impl __db) {
        this.__db = __db;
        // The adapters are built once here and reused for every call on this DAO.
        this.__insertAdapterOfEntityWeightDayInfo = new WeightDayInsertAdapter();
        new WeightDayDeleteAdapter();
        this.__updateAdapterOfEntityWeightDayInfo = new WeightDayUpdateAdapter();
    }

    @Override
    public final Object insertDayInfo(final EntityWeightDayInfo entWeightDayInfo, Continuation<? super Long> continuation) {
        // The flags false and true mean not read-only and run in a transaction, so a failed insert
        // is rolled back.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // insertAndReturnId returns the new row id. For an entity with id 0, that is the
                // id AUTOINCREMENT assigned.
                return Long.valueOf(__insertAdapterOfEntityWeightDayInfo.insertAndReturnId((SQLiteConnection) obj, entWeightDayInfo));
            }
        }, continuation);
    }

    @Override
    public final Object updateDayInfo(final EntityWeightDayInfo entWeightDayInfo, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                __updateAdapterOfEntityWeightDayInfo.handle((SQLiteConnection) obj, entWeightDayInfo);
                // Unit is returned because the continuation expects a value even though an update
                // reports nothing.
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object findDayInfo(final int month, final int day, final int year, Continuation<? super EntityWeightDayInfo> continuation) {
        DayInfoQuery query = new DayInfoQuery(month, day, year);
        // The flags true and false mean read-only and no transaction, since a single select needs
        // none.
        return DBUtil.performSuspending(this.__db, true, false, query, continuation);
    }

    @Override
    public final Object findMonthInfoList(final int month, final int year, Continuation<? super List<EntityWeightDayInfo>> continuation) {
        MonthInfoQuery query = new MonthInfoQuery(month, year);
        return DBUtil.performSuspending(this.__db, true, false, query, continuation);
    }
}
