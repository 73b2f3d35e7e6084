// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.components;

/**
 * The x axis, drawn below the plot with a label under each x value of the data.
 */
public class XAxis extends AxisBase {

    /** Where the axis and its labels go. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    private boolean avoidFirstLastClipping;

    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /**
     * Keeps the first and last labels inside the chart.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    /**
     * Kept as a setting; labels are drawn unrotated.
     */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
