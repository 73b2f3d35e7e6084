// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A line data set as the chart reads it for drawing. Line width and circle radius are in dp.
 */
public interface ILineDataSet {

    List<Entry> getValues();

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();
}
