package app.chart.data;

import android.text.TextPaint;

/**
 * 图例数据点
 */
public class LegendEntry {

    /**
     * Three text slots, start, middle and end, each with its own paint. All are null until set.
     */
    public TextPaint startPaint;
    public String startText;

    public TextPaint middlePaint;
    public String middleText;

    public TextPaint endPaint;
    public String endText;

}
