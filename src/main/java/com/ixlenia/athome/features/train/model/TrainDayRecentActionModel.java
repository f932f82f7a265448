package com.ixlenia.athome.features.train.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Where a workout day was left (table train_day_recent_action), keyed by the day id: the exercise
 * index, the time (s) and calories so far, and flags for multi-day plans, completion and display.
 */
@Entity(tableName = "train_day_recent_action")
public class TrainDayRecentActionModel {
    @PrimaryKey
    @NonNull
    private String id = "";

    public int actionIndex;
    public int totalTime;
    public double totalCalories;
    public boolean isMultipleTrain;
    public long recordTime;
    public boolean isComplete;
    public boolean isShow;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    // Names the workout screen uses for the same columns.
    public String getDayId() {
        return id;
    }

    public void setDayId(String dayId) {
        setId(dayId);
    }

    /** Exercises finished so far: the index of the exercise to continue with. */
    public int getFinishedCount() {
        return actionIndex;
    }

    public int getDuration() {
        return totalTime;
    }

    public void setDuration(int seconds) {
        totalTime = seconds;
    }

    public double getCalories() {
        return totalCalories;
    }

    public void setCalories(double calories) {
        totalCalories = calories;
    }

    public long getTimestamp() {
        return recordTime;
    }

    public void setTimestamp(long timestamp) {
        recordTime = timestamp;
    }

    public boolean getEnabled() {
        return isMultipleTrain;
    }

    public void setEnabled(boolean enabled) {
        isMultipleTrain = enabled;
    }

    public boolean getCompleted() {
        return isComplete;
    }

    public void setCompleted(boolean completed) {
        isComplete = completed;
    }

    public boolean getValid() {
        return isShow;
    }

    public void setValid(boolean valid) {
        isShow = valid;
    }
}
