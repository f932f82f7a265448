/*
 * Holds a current and a total amount as floats and turns them into whole numbers and a percentage
 * for display.
 */
package com.ixlenia.athome.features.recipe.module.entity;

public class NutrionProgressModel {
    public float current;
    public float total;

    public NutrionProgressModel(float current, float total) {
        this.current = current;
        this.total = total;
    }

    /**
     * Rounds to the nearest integer with halves going up, so 12.5 gives 13 and 12.4 gives 12.
     */
    public int getIntCurrentValue(){
        return Math.round(current);
    }

    /**
     * Always rounds up, so 59.2 gives 60.
     */
    public int getIntTotalValue(){
        return (int) Math.ceil(total);
    }

    /**
     * The percentage is rounded and not capped: 45 of 60 gives 75, 90 of 60 gives 150, and a zero
     * total gives 0 rather than dividing by zero.
     */
    public int getProgress() {
        if (total==0) {
            return 0;
        } else {
            return Math.round(current/total*100);
        }
    }
}
