package com.ixlenia.athome.features.recipe.module.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;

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

    /**
     * Language tag the day was recorded under (the app's current one by default, as
     * RecipeTrackerVm.getLanguageTag gives it); the DAO looks days up by date and this tag.
     */
    public String lang = com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.getString("key_lang_tag", "en");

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

    /**
     * Adds the values of one meal (0 breakfast, 1 lunch, 2 dinner, 3 snack) of other to this day's;
     * another mealType changes nothing.
     */
    public void plusData(RecordDailyModel other, int mealType) {
        switch (mealType) {
            case 0:
                bkfast_kcal += other.bkfast_kcal;
                bkfast_carb += other.bkfast_carb;
                bkfast_protein += other.bkfast_protein;
                bkfast_fat += other.bkfast_fat;
                break;
            case 1:
                lunch_kcal += other.lunch_kcal;
                lunch_carb += other.lunch_carb;
                lunch_protein += other.lunch_protein;
                lunch_fat += other.lunch_fat;
                break;
            case 2:
                diner_kcal += other.diner_kcal;
                diner_carb += other.diner_carb;
                diner_protein += other.diner_protein;
                diner_fat += other.diner_fat;
                break;
            case 3:
                snack_kcal += other.snack_kcal;
                snack_carb += other.snack_carb;
                snack_protein += other.snack_protein;
                snack_fat += other.snack_fat;
                break;
            default:
                break;
        }
    }

    /** Replaces this day's values of one meal (as in plusData) with those of other. */
    public void copyData(RecordDailyModel other, int mealType) {
        switch (mealType) {
            case 0:
                bkfast_kcal = other.bkfast_kcal;
                bkfast_carb = other.bkfast_carb;
                bkfast_protein = other.bkfast_protein;
                bkfast_fat = other.bkfast_fat;
                break;
            case 1:
                lunch_kcal = other.lunch_kcal;
                lunch_carb = other.lunch_carb;
                lunch_protein = other.lunch_protein;
                lunch_fat = other.lunch_fat;
                break;
            case 2:
                diner_kcal = other.diner_kcal;
                diner_carb = other.diner_carb;
                diner_protein = other.diner_protein;
                diner_fat = other.diner_fat;
                break;
            case 3:
                snack_kcal = other.snack_kcal;
                snack_carb = other.snack_carb;
                snack_protein = other.snack_protein;
                snack_fat = other.snack_fat;
                break;
            default:
                break;
        }
    }

    /** The day's energy eaten: the four meals' kcal together, whole. */
    public int current_KCal() {
        return (int) (bkfast_kcal + lunch_kcal + diner_kcal + snack_kcal);
    }

    /** The day's carbohydrate against the diet's carbohydrate target. */
    public Intake model_Carbs() {
        return new Intake(bkfast_carb + lunch_carb + diner_carb + snack_carb, com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.carbKey));
    }

    /** The day's protein against the diet's protein target. */
    public Intake model_Protein() {
        return new Intake(bkfast_protein + lunch_protein + diner_protein + snack_protein, com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.proteinKey));
    }

    /** The day's fat against the diet's fat target. */
    public Intake model_Fats() {
        return new Intake(bkfast_fat + lunch_fat + diner_fat + snack_fat, com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.fatKey));
    }

    /** The day's energy against the diet's kcal target. */
    public Intake model_KCals() {
        return new Intake(bkfast_kcal + lunch_kcal + diner_kcal + snack_kcal, RecipeTrackerVm.getSavedKcal());
    }

    /**
     * One nutrient of a day: what was eaten (intCurrentValue, whole) and its share of the target
     * in percent (progress, 0 without a target; above 100 once the target is passed).
     */
    public static final class Intake {
        public final int intCurrentValue;
        public final float progress;

        Intake(double current, double target) {
            intCurrentValue = (int) current;
            progress = target > 0 ? (float) (current / target * 100) : 0f;
        }
    }
}
