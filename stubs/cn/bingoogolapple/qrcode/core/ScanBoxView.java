// Stand-in for cn.bingoogolapple:bga-qrcode-zxing 1.3.x (BGAQRCode; no registry serves it): the
// scan frame drawn over the camera preview, with a tip text below it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int rectWidth;
    private String tipText;

    public ScanBoxView(Context context) {
        super(context);
        rectWidth = (int) (200 * context.getResources().getDisplayMetrics().density);
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    /** The frame in view coordinates (centred square of rectWidth). */
    public Rect getFramingRect() {
        int size = Math.min(rectWidth, Math.min(getWidth(), getHeight()));
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    /**
     * This stub draws only a dimmed surround, a thin white border and the tip text, unlike the
     * library, which also draws corner marks and a moving scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFramingRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        canvas.drawRect(0, 0, getWidth(), r.top, paint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
        if (tipText != null && !tipText.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tipText, getWidth() / 2f, r.bottom + paint.getTextSize() * 2, paint);
        }
    }
}
