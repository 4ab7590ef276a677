// Stand-in for cn.iwgang:countdownview 2.1.x (CountdownView; no registry serves it): a view that
// counts down from a number of milliseconds, shows the time left as [d天 ]HH:mm:ss and tells its
// listener when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

public class CountdownView extends View {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long remainTime;
    private long endAt;
    private boolean running;
    private OnCountdownEndListener endListener;
    private OnCountdownIntervalListener intervalListener;
    private long interval;
    private long lastInterval;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long left = Math.max(0, endAt - SystemClock.elapsedRealtime());
            updateShow(left);
            if (intervalListener != null && interval > 0 && lastInterval - left >= interval) {
                lastInterval = left;
                intervalListener.onInterval(CountdownView.this, left);
            }
            if (left == 0) {
                running = false;
                if (endListener != null) endListener.onEnd(CountdownView.this);
            } else {
                postDelayed(this, Math.min(1000, left % 1000 == 0 ? 1000 : left % 1000));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub always draws plain black 12sp text and ignores the attributes in attrs, unlike the
     * library, which takes its time format, suffixes, text sizes and colours from its XML
     * attributes.
     */
    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** Starts counting down from millis (0 or less ends at once). */
    public void start(long millis) {
        removeCallbacks(tick);
        if (millis <= 0) {
            running = false;
            updateShow(0);
            if (endListener != null) endListener.onEnd(this);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        lastInterval = millis;
        running = true;
        updateShow(millis);
        postDelayed(tick, Math.min(1000, millis));
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void pause() {
        if (!running) return;
        remainTime = Math.max(0, endAt - SystemClock.elapsedRealtime());
        stop();
    }

    public void restart() {
        if (!running && remainTime > 0) start(remainTime);
    }

    public void allShowZero() {
        stop();
        updateShow(0);
    }

    public long getRemainTime() {
        return running ? Math.max(0, endAt - SystemClock.elapsedRealtime()) : remainTime;
    }

    public void updateShow(long ms) {
        remainTime = ms;
        requestLayout();
        invalidate();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        intervalListener = listener;
    }

    /** The time left as shown: "[d天 ]HH:mm:ss". */
    public String getText() {
        long seconds = (remainTime + 999) / 1000;
        long days = seconds / 86400;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
        return days > 0 ? days + "天 " + hms : hms;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) post(tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText(getText())) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(getText(), getPaddingLeft(), getPaddingTop() - fm.ascent, paint);
    }
}
