package com.ixlenia.athome.features.recipe.module.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixlenia.athome.features.recipe.module.database.convert.PlanTypeConverter;

import java.util.List;

/**
 * A diet plan (table table_recipe_plan): short field names as the server sends them. The days
 * (rls) are stored as JSON text.
 */
@Entity(tableName = "table_recipe_plan")
@TypeConverters({PlanTypeConverter.class})
public class RecipePlanModel {
    @PrimaryKey(autoGenerate = true)
    public int id;

    /** Plan id. */
    public String pid;

    /** Plan name. */
    public String pn;

    /** Plan description. */
    public String pd;

    /** Subtitle shown on the plan card. */
    public String st;

    /** Cover image path. */
    public String cvi;

    /** Number of days. */
    public int tdy;

    /** Data version. */
    public long ver;

    /** 1 when the server deleted the plan. */
    public int del;

    /** Sort order. */
    public int ord;

    /** When the user unlocked the plan (ms), 0 while locked. */
    public long unlockTime;

    /** The plan's days. */
    public List<PlanDayModel> rls;

    public String language;

    /** Ad state of the plan's row in the list (not stored): 0 a plan, 2 an ad row not yet in view, 1 the ad slot. */
    @Ignore
    public int typeAd;

    /** Marks this entry as the ad row of the plan list (typeAd 1). */
    public void setIsAd() {
        typeAd = 1;
    }
}
