package com.drawing.text;

import android.text.TextPaint;

/**
 * Stands in for the text item of the drawing helper library com.drawing.text (no registry serves
 * it): a label and a value, each with the paint it is drawn with. Only the fields the chart's
 * information box (com.wk.chart.renderer.info.InfoBoxRenderer) sets are here.
 */
public class TextItem {
    public String label;
    public TextPaint labelPaint;
    public String value;
    public TextPaint valuePaint;
}
