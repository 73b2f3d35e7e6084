// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Settings of an axis: its line (width in dp), labels and grid. Grid lines are kept as settings
 * but not drawn by this stand-in (the callers switch them off).
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;

    private boolean drawGridLines = true;

    private boolean drawLabels = true;

    private int axisLineColor = Color.GRAY;

    private float axisLineWidth = 1f;

    private float[] gridDash;

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }
}
