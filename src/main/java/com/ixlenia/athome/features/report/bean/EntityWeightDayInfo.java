/*
 * Room entity for one row of table rp_dayweight_info, holding a raw weight, its unit and a display
 * value. normalizeWeight fills weightConverted for metric or imperial display, and compareTo sorts
 * rows ascending by sortOrder.
 */
package com.ixlenia.athome.features.report.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixlenia.athome.base.tooler.JsonUtils;

@Entity(tableName = "rp_dayweight_info")
public class EntityWeightDayInfo implements Comparable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int month;
    public int sortOrder;
    public int year;
    public double weightRaw;
    public double weightConverted;
    public int unit = 1; // default at 1, unit

    /**
     * Converts only when unit and target differ. For metric with unit 1, raw 154.0 becomes 154.0 /
     * 2.2046, about 69.85. For imperial with unit 0, raw 70 is multiplied to about 154.32.
     * Otherwise raw is copied.
     */
    public final void normalizeWeight(boolean isMetric) {
        if (isMetric) {
            if (unit == 1) {
                weightConverted = converKgByLb(weightRaw);
            } else {
                weightConverted = weightRaw;
            }
        } else if (unit == 0) {
            weightConverted = convertLbsByKg(weightRaw);
        } else {
            weightConverted = weightRaw;
        }
    }

    private static double converKgByLb(double myWeight) {
        // The quotient goes through formatClamped with bounds 40 and 250, and the returned string
        // is parsed back. A non-numeric string would throw NumberFormatException.
        return Double.parseDouble(JsonUtils.NumberFormatter.formatClamped(myWeight / 2.2046d, 40d, 250d));
    }

    private static double convertLbsByKg(double myWeight) {
        return Double.parseDouble(JsonUtils.NumberFormatter.formatClamped(myWeight * 2.2046d, 88d, 560d));
    }

    @Override
    public final int compareTo(Object o) {
        EntityWeightDayInfo other = (EntityWeightDayInfo) o;
        // A null argument yields 0. Integer.compare avoids the overflow a subtraction could hit.
        if (other == null) return 0;
        return Integer.compare(this.sortOrder, other.sortOrder);
    }

}
