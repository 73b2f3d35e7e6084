// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting; not served by any registry here),
// written for this project from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Line chart view. It draws its data plainly: the x axis line and labels, the y axis lines, one
 * polyline per data set in the set's colour (with circles if enabled), the legend and the
 * description. Without data it shows the no-data text. The y range is the data range with 10%
 * room above and below. No touch, highlight or animation.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();

    private final YAxis axisLeft = new YAxis();

    private final YAxis axisRight = new YAxis();

    private final Legend legend = new Legend();

    private Description description = new Description();

    private LineData data;

    private String noDataText = "No chart data available.";

    private int noDataTextColor = Color.rgb(247, 189, 51);

    private boolean drawGridBackground;

    private boolean drawBorders;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Redraws after the data's values changed (call the data's notifyDataChanged first).
     */
    public void notifyDataSetChanged() {
        // Here this only redraws; the library's version recomputes the data range, axes, legend
        // and offsets, and by itself does not redraw.
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled();
        float bottomSpace = dp(10) + (xLabels ? dp(xAxis.getTextSize() + 5) : 0)
                + (legendBelow ? dp(legend.getTextSize() + 10) : 0);
        RectF content = new RectF(dp(15), dp(15), getWidth() - dp(15), getHeight() - bottomSpace);

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        float xMin = data.getXMin();
        float xRange = data.getXMax() - xMin;
        float yRange = data.getYMax() - data.getYMin();
        if (yRange == 0) {
            yRange = Math.abs(data.getYMax()) > 0 ? Math.abs(data.getYMax()) : 1;
        }
        float yMin = data.getYMin() - yRange * 0.1f;
        float yMax = data.getYMax() + yRange * 0.1f;

        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        // Only the axis lines are drawn for each y axis. The library draws y value labels and grid
        // lines by default, but this stub draws neither.
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                float x = axis == axisLeft ? content.left : content.right;
                paint.setColor(axis.getAxisLineColor());
                paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(content, paint);
        }

        ILineDataSet longest = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (longest == null || set.getValues().size() > longest.getValues().size()) {
                longest = set;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            path.reset();
            for (int j = 0; j < set.getValues().size(); j++) {
                Entry e = set.getValues().get(j);
                float px = xOf(e.getX(), xMin, xRange, content);
                float py = content.bottom - (e.getY() - yMin) / (yMax - yMin) * content.height();
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : set.getValues()) {
                    canvas.drawCircle(xOf(e.getX(), xMin, xRange, content),
                            content.bottom - (e.getY() - yMin) / (yMax - yMin) * content.height(),
                            dp(set.getCircleRadius()), paint);
                }
            }
        }

        paint.setStyle(Paint.Style.FILL);
        if (xLabels && longest != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float y = content.bottom + dp(5) + dp(xAxis.getTextSize());
            // A label is drawn at the x of every entry of the longest set, as a whole number when
            // the value is integral. The library instead places labels at computed intervals (six
            // by default) and formats them with the axis value formatter.
            for (Entry e : longest.getValues()) {
                String label = e.getX() == (int) e.getX() ? String.valueOf((int) e.getX())
                        : String.valueOf(e.getX());
                float x = xOf(e.getX(), xMin, xRange, content);
                // Every label is clamped inside the view width. The library moves only the first
                // and last labels.
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(label) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, paint);
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, content.left);
        }

        if (description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(5), paint);
        }
    }

    /**
     * A single point sits in the middle; otherwise x values spread over the plot's width.
     */
    private static float xOf(float x, float xMin, float xRange, RectF content) {
        if (xRange == 0) {
            return content.centerX();
        }
        return content.left + (x - xMin) / xRange * content.width();
    }

    private void drawLegend(Canvas canvas, float contentLeft) {
        float formWidth = legend.getForm() == Legend.LegendForm.NONE ? 0 : dp(8);
        float gap = dp(4);
        float entrySpace = dp(6);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            total += (formWidth > 0 ? formWidth + gap : 0)
                    + (label == null ? 0 : paint.measureText(label)) + entrySpace;
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - total + entrySpace) / 2f : contentLeft + dp(legend.getXOffset());
        float baseline = getHeight() - dp(5);
        float middle = baseline - dp(legend.getTextSize()) / 3f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (formWidth > 0) {
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(3));
                // Any form other than NONE is drawn as a 3dp line. The library draws a square,
                // circle or line according to the legend form, and its default is a square.
                canvas.drawLine(x, middle, x + formWidth, middle, paint);
                x += formWidth + gap;
            }
            if (set.getLabel() != null) {
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, baseline, paint);
                x += paint.measureText(set.getLabel());
            }
            x += entrySpace;
        }
    }
}
