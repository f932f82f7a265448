package com.ixlenia.athome.features.train.controller;

import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;

import org.jetbrains.annotations.NotNull;

/**
 * TrainState model container
 */
public final class TrainState {
    /**
     * All fields are static, so every screen shares them and may replace them.
     */
    public static int counter;
    @NotNull
    public static TrainPlanModel planModel = new TrainPlanModel();
    @NotNull
    public static TrainDayModel dayModel = new TrainDayModel();
    public static boolean enabled = true;
    /** Whether the workout in progress was started from a quiz. */
    public static boolean isFromQuiz;
}
