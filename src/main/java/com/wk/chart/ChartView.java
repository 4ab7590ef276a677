package com.wk.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import s0.d0.a.b.a;
import s0.d0.a.f.c;
import s0.d0.a.f.g;

/**
 * The view of the options chart engine: draws the adapter's closes as a line and its reference
 * line over them, both scaled between the lowest and highest value shown; it redraws whenever the
 * adapter gets new data. (The engine's adapter and entries keep the R8 names their callers use,
 * s0.d0.a.*; no caller names this view.)
 */
public class ChartView extends View implements Observer {
    private final Paint closePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint referencePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private a adapter;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = getResources().getDisplayMetrics().density;
        closePaint.setStyle(Paint.Style.STROKE);
        closePaint.setStrokeWidth(width);
        closePaint.setColor(0xFF2F80ED);
        referencePaint.setStyle(Paint.Style.STROKE);
        referencePaint.setStrokeWidth(width);
        referencePaint.setColor(0xFFF2994A);
    }

    /** Shows this adapter's candles, and follows its new data. */
    public void setAdapter(a adapter) {
        if (this.adapter != null) {
            this.adapter.deleteObserver(this);
        }
        this.adapter = adapter;
        adapter.addObserver(this);
        invalidate();
    }

    @Override
    public void update(Observable observable, Object arg) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.m == 0) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < adapter.m; i++) {
            c entry = (c) adapter.d(i);
            min = Math.min(min, Math.min(entry.g.b, reference(entry).b));
            max = Math.max(max, Math.max(entry.g.b, reference(entry).b));
        }
        drawLine(canvas, min, max, false, closePaint);
        drawLine(canvas, min, max, true, referencePaint);
    }

    private void drawLine(Canvas canvas, float min, float max, boolean referenceLine, Paint paint) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        float range = max - min;
        path.rewind();
        for (int i = 0; i < adapter.m; i++) {
            c entry = (c) adapter.d(i);
            float value = referenceLine ? reference(entry).b : entry.g.b;
            // one slot per candle, the point in the middle of its slot; a flat series in the middle
            float x = left + width * (i + 0.5f) / adapter.m;
            float y = top + (range == 0 ? height / 2 : height * (max - value) / range);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }

    private static g reference(c entry) {
        g[] values = entry.k.get(a.REFERENCE);
        return values[values.length - 1];
    }
}
