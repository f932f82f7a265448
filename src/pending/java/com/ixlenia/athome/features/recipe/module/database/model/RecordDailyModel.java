package com.ixlenia.athome.features.recipe.module.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * What the user ate on one day (table table_record_daily): energy (kcal) and carbohydrate, protein
 * and fat (g) per meal.
 */
@Entity(tableName = "table_record_daily")
public class RecordDailyModel {
    @PrimaryKey(autoGenerate = true)
    public int id;

    /** The day, as formatted by DateUtil.formatDate. */
    public String date;

    public String lang;

    public double bkfast_kcal;
    public double bkfast_carb;
    public double bkfast_protein;
    public double bkfast_fat;
    public double lunch_kcal;
    public double lunch_carb;
    public double lunch_protein;
    public double lunch_fat;
    public double diner_kcal;
    public double diner_carb;
    public double diner_protein;
    public double diner_fat;
    public double snack_kcal;
    public double snack_carb;
    public double snack_protein;
    public double snack_fat;
}
