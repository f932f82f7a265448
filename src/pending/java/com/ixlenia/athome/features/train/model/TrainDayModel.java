package com.ixlenia.athome.features.train.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One day of a workout plan (table train_day): its exercises (actions, stored as JSON), the times
 * it was trained (trainTime, ms) and where the user stopped (currentActionIndex).
 */
@Entity(tableName = "train_day")
public class TrainDayModel {
    @PrimaryKey
    @NonNull
    private String dayId = "";

    public String planId = "";
    public double calories;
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

    public int getType() {
        return dayType;
    }
}
