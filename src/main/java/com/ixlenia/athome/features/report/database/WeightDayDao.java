package com.ixlenia.athome.features.report.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a continuation and returns Object, which is either the result or a suspension
 * marker (Kotlin callers see them as suspend functions).
 */
@Dao
public interface WeightDayDao {
    @Insert
    Object insertDayInfo(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation<? super Long> continuation);

    /**
     * Returns null when no row matches. Nothing makes a date unique, so if several rows match, the
     * first one read is used.
     */
    @Query("select * from rp_dayweight_info where rp_month=:month and rp_day=:day and rp_year=:year")
    Object findDayInfo(int month, int day, int year, @NotNull Continuation<? super EntityWeightDayInfo> continuation);

    /**
     * Newest first: AUTOINCREMENT ids only grow.
     */
    @Query("SELECT * FROM rp_dayweight_info WHERE rp_month = :month AND rp_year = :year ORDER BY id DESC")
    Object findMonthInfoList(int month, int year, @NotNull Continuation<? super List<EntityWeightDayInfo>> continuation);

    @Update
    Object updateDayInfo(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation<? super Unit> continuation);
}
