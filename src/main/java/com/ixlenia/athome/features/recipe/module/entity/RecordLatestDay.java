/*
 * Serializable pair of a day index and a date string, with the date formatted from the system
 * clock when the object is constructed.
 */
package com.ixlenia.athome.features.recipe.module.entity;

import dateutil.DateFormatter;

import java.io.Serializable;

public class RecordLatestDay implements Serializable {
    public int indexDay;
    public String date;

    public RecordLatestDay(int indexDay) {
        this.indexDay = indexDay;
        this.date = DateFormatter.formatDate(System.currentTimeMillis());
    }
}
