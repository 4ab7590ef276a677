package app.chart.data;

import android.text.TextPaint;

/**
 * 图例数据点
 */
public class LegendEntry {

    /**
     * Three text slots, label, value and suffix, each with its own paint. All are null until set.
     */
    public TextPaint labelPaint;
    public String label;

    public TextPaint valuePaint;
    public String value;

    public TextPaint suffixPaint;
    public String suffix;

}
