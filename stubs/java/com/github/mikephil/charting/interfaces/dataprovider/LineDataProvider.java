// Stand-in for MPAndroidChart (not served): what a fill formatter may ask the chart - its data and
// its left axis (whose minimum is the bottom of the drawn range).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxisLeft();

    /** Lowest y value shown. */
    float getYChartMin();

    /** Highest y value shown. */
    float getYChartMax();
}
