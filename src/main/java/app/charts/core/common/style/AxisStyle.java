package app.charts.core.common.style;

import android.graphics.Color;
import android.graphics.Paint;

import app.chart.config.Alignment;
import app.chart.config.Placement;
import app.charts.core.axis.AxisPosition;

/**
 * Layout and axis settings shared by every chart render (sizes in pixels).
 */
public class AxisStyle {

    /** Padding around each indicator area and the gap between two areas. */
    public float padding = 8f;
    public float gap = 16f;
    /** Room under the time labels' baseline, at the bottom of their strip. */
    public float bottomMargin = 8f;
    /** Heights of the indicator areas, by kind (candle, volume, line, depth, other): the chart view scales them to share its height. */
    public float highStyle = 480f;
    public float midStyle = 120f;
    public float fillStyle = 480f;
    public float depthStyle = 480f;
    public float baseStyle = 160f;
    /** Bars shown at once, and the free space kept left and right of the data. */
    public float visibleBars = 60f;
    public float offsetLeft = 0f;
    public float offsetRight = 120f;
    /** Value labels and grid lines. */
    public AxisPosition position = AxisPosition.RIGHT;
    public int count = 5;
    public int labelCount = 5;
    public float tickWidth = 1f;
    public boolean hideTicks = false;
    public boolean skipFirst = false;
    public float labelOffset = 4f;
    public float pointSize = 6f;
    public float textSize = 24f;
    public int textColor = Color.parseColor("#8A8FA3");
    public float strokeWidth = 1f;
    public int lineColor = Color.parseColor("#262B3A");

    /** The frame of the chart's boxes (the side and top/bottom tooltips, the candle tooltip). */
    public Paint.Style borderStyle = Paint.Style.STROKE;
    public int borderColor = Color.parseColor("#8A8FA3");
    public float borderWidth = 1f;
    public float cornerRadius = 4f;
    /** The tooltips' padding around their text, and where they sit (by default: away from the touch). */
    public float horizontalPadding = 8f;
    public float verticalPadding = 4f;
    public Alignment alignment = Alignment.AUTO;
    public Placement placement = Placement.AUTO;
}
