package com.ixlenia.athome.features.train.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.ActionData;

/**
 * A workout plan (table train_plan). Texts come with per-language variants (…I18n, language code
 * to text); the days are stored in train_day and attached after loading.
 */
@Entity(tableName = "train_plan")
public class TrainPlanModel {
    @PrimaryKey
    @NonNull
    public String planId = "";

    public String title = "";
    public Map<String, String> titleI18n;
    public String part = "";
    public Map<String, String> partI18n;
    public String intro = "";
    public Map<String, String> introI18n;
    public int caloriesLevel;
    public int sex;
    public int difficultyLevel;
    public String cover = "";

    @ColumnInfo(name = "plan_order")
    public int planOrder;

    public long version;

    /** The coach who made the plan, or null. */
    public ActionData.BloggerInfo blogger;

    /** The plan's days, in day order (not stored in this table). */
    @Ignore
    public List<TrainDayModel> days = new ArrayList<>();

    /** Plan number that selects the plan's exercise videos (not stored). */
    @Ignore
    public String planNumber;

    public ActionData.BloggerInfo getCoach() {
        return blogger;
    }

    public String getId() {
        return planId;
    }

    public String getName() {
        return title;
    }

    public Map<String, String> getTitles() {
        return titleI18n;
    }

    public int getSortOrder() {
        return planOrder;
    }
}
