// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.components;

/**
 * A text drawn at the bottom right of the chart; nothing when empty.
 */
public class Description extends ComponentBase {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
