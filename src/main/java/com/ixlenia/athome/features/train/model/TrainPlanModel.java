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

    /** Values of the plan as the server sends them, set by the plan mapper (not stored). */
    @Ignore
    public String name;
    @Ignore
    public String type;
    @Ignore
    public String url;
    @Ignore
    public String label;
    @Ignore
    public String category;
    @Ignore
    public String extra;
    @Ignore
    public int status;
    /** The server's level, except that 2 is kept as 0 (see TrainPlanMapper). */
    @Ignore
    public int level;
    @Ignore
    public Map meta;
    /**
     * Plan number that selects the plan's exercise videos (not stored): the one the server sends
     * in the plan's meta; for a plan read back from the database (neither the plan nor the
     * exercise texts keep it), the one its exercises carry, else that of their first video.
     */
    public String getPlanNumber() {
        Object number = meta != null ? meta.get("planNumber") : null;
        if (number != null) {
            return String.valueOf(number);
        }
        for (TrainDayModel day : days) {
            for (TrainActionModel action : day.actions) {
                if (action.getPlanNumber() != null) {
                    return action.getPlanNumber();
                }
            }
        }
        for (TrainDayModel day : days) {
            for (TrainActionModel action : day.actions) {
                for (ActionData.ActionExercise video : action.exercises) {
                    if (video.getPlanNumber() != null) {
                        return video.getPlanNumber();
                    }
                }
            }
        }
        return null;
    }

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

    public String getTitle() {
        return title;
    }

    /** The plan's intro in the app's language (as the intro page shows it), else the plain intro. */
    public String getDescription() {
        String text = introI18n != null ? introI18n.get(language.LanguageHelper.INSTANCE.getLanguageCode()) : null;
        return text != null ? text : intro;
    }

    /**
     * Minutes of the day to do next (the first day with status 1, else the last day), as text;
     * "0" for a plan without days.
     */
    public String getTime() {
        if (days == null || days.isEmpty()) {
            return "0";
        }
        for (TrainDayModel day : days) {
            if (day.status == 1) {
                return day.getDuration();
            }
        }
        return days.get(days.size() - 1).getDuration();
    }
}
