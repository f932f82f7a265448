package com.ixlenia.athome.features.train.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One day of a workout plan (table train_day): its exercises (actions, stored as JSON), the times
 * it was trained (trainTime, ms) and where the user stopped (currentActionIndex).
 */
@Entity(tableName = "train_day")
public class TrainDayModel implements MultiItemEntity {
    @PrimaryKey
    @NonNull
    private String dayId = "";

    public String planId = "";
    public double calories;
    /** Position of the day in its plan, from 0. */
    public int dayIndex;
    public String cover = "";
    public String title = "";
    public Map<String, String> titleI18n;

    /** Times the day was trained, in ms. */
    public ArrayList<Long> trainTime = new ArrayList<>();

    public String intro = "";
    public Map<String, String> introI18n;
    public int caloriesLevel;
    public int difficultyLevel;
    public String part = "";
    public Map<String, String> partI18n;
    public int status;
    public List<TrainActionModel> actions = new ArrayList<>();

    /** Index of the exercise to continue with. */
    public int currentActionIndex;

    /** Completion share of the day, 0..1, as the server reports it (not stored). */
    @Ignore
    public double progress;

    /** 1 for the first day of a plan, 3 for the others (not stored). */
    @Ignore
    public int dayType;

    /** The plan's page or media address, its name and type, as the plan mapper sets them (not stored). */
    @Ignore
    public String url;
    @Ignore
    public String planName;
    @Ignore
    public String planType;
    /** Weight of the day within the plan (not stored). */
    @Ignore
    public double weight;
    /** The plan's extra values, parameters and meta data (not stored). */
    @Ignore
    public Map extras;
    @Ignore
    public Map meta;
    @Ignore
    public Map params;
    @Ignore
    public long version;

    @NonNull
    public String getDayId() {
        return dayId;
    }

    public void setDayId(@NonNull String dayId) {
        this.dayId = dayId;
    }

    public String getId() {
        return dayId;
    }

    public ArrayList<Long> getTrainTimes() {
        return trainTime;
    }

    public ArrayList<Long> getFinishTimes() {
        return trainTime;
    }

    public int getLastActionIndex() {
        return currentActionIndex;
    }

    public void setLastActionIndex(int index) {
        currentActionIndex = index;
    }

    public Map<String, String> getTitles() {
        return titleI18n;
    }

    /**
     * The day type: as the plan mapper set it, else (a day read back from the database, where it
     * is not kept) by the mapper's rule, 1 for the first day and 3 for the others.
     */
    public int getType() {
        if (dayType != 0) {
            return dayType;
        }
        return dayIndex == 0 ? 1 : 3;
    }

    /** The day's state as the day lists read it (the stored status; 1 marks the day to do next). */
    public int getState() {
        return status;
    }

    /** Length of the day's exercises together, in ms. */
    public long getTotalTime() {
        long seconds = 0;
        for (TrainActionModel action : actions) {
            seconds += action.getDuration();
        }
        return seconds * 1000;
    }

    /** Length of the day's exercises together, in seconds. */
    public int getTime() {
        return (int) (getTotalTime() / 1000);
    }

    /** When the day was last trained (ms), or now when it has not been trained yet. */
    public long getDate() {
        if (trainTime == null || trainTime.isEmpty()) {
            return System.currentTimeMillis();
        }
        return trainTime.get(trainTime.size() - 1);
    }

    /** Length of the day's exercises together in whole minutes, rounded up. */
    public int getMinutes() {
        return (int) ((getTotalTime() / 1000 + 59) / 60);
    }

    /** {@link #getMinutes()} as text. */
    public String getDuration() {
        return String.valueOf(getMinutes());
    }

    /** The row type in day lists: the day type. */
    @Override
    public int getItemType() {
        return getType();
    }
}
