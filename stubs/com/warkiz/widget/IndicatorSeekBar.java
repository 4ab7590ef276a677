// Stand-in for com.github.warkiz.widget:indicatorseekbar 2.1.x (no registry serves it): a seek bar
// with float progress between min and max, dragged by touch, reporting to an OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private java.util.List<android.util.Pair<Float, android.graphics.drawable.Drawable>> tickMarks;

    /** Marks drawn on the track at the given progress values (null: none). */
    public void setCustomTickMarksDrawables(java.util.List<android.util.Pair<Float, android.graphics.drawable.Drawable>> marks) {
        this.tickMarks = marks;
        invalidate();
    }

    public java.util.List<android.util.Pair<Float, android.graphics.drawable.Drawable>> getCustomTickMarksDrawables() { return tickMarks; }

    public float getMax() { return max; }

    public float getMin() { return min; }

    public synchronized void setMax(float max) {
        this.max = Math.max(min, max);
        setProgress(progress);
    }

    public synchronized void setMin(float min) {
        this.min = Math.min(max, min);
        setProgress(progress);
    }

    public int getProgress() { return Math.round(progress); }

    public synchronized float getProgressFloat() { return progress; }

    /** Sets the progress (clamped to min..max); the listener sees it with fromUser false. */
    public synchronized void setProgress(float value) {
        update(value, false);
    }

    private void update(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            // Only progress, progressFloat and fromUser are filled in here; thumbPosition and
            // tickText keep their defaults, unlike in the real library.
            SeekParams params = new SeekParams(this);
            params.progress = Math.round(progress);
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackLeft() { return getPaddingLeft() + 8 * density; }

    private float trackRight() { return getWidth() - getPaddingRight() - 8 * density; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = Math.max(1f, trackRight() - trackLeft());
        float value = min + (max - min) * (event.getX() - trackLeft()) / width;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (24 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * This stub draws only a grey track, its filled part up to the thumb and a round thumb, and it
     * leaves out the tick marks passed to setCustomTickMarksDrawables; the real seek bar also
     * draws its indicator, tick marks and tick texts.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = trackLeft();
        float right = trackRight();
        float x = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(isEnabled() ? Color.DKGRAY : Color.GRAY);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, 7 * density, paint);
    }
}
