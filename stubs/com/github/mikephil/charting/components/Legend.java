// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.components;

/**
 * The legend: one entry per data set (its form in the set's colour, then its label), in a row at
 * the bottom of the chart.
 */
public class Legend extends ComponentBase {

    /** The mark before each label. */
    public enum LegendForm {
        NONE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private LegendForm form = LegendForm.LINE;

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;

    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    private boolean drawInside;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /**
     * true draws the legend over the plot, false keeps room for it below.
     */
    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
