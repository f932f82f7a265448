package com.ixlenia.athome.features.recipe.module.database.model;

import java.io.Serializable;
import java.util.List;

/** One day of a diet plan: its number and its meals. */
public class PlanDayModel implements Serializable {
    public int day;
    public List<RpsModel> rps;
}
