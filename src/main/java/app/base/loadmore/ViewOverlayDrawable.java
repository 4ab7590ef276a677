/*
 * Lets an ordinary View stand in wherever a Drawable is expected: the view is laid out off-screen
 * once and then drawn onto the drawable's canvas. Its intrinsic size is the view's laid-out size,
 * alpha is forwarded to the view, and a TextView gets a watcher that invalidates the drawable
 * before its text changes.
 */
package app.base.loadmore;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewOverlayDrawable extends Drawable {
    public final View view;

    public static final class TextWatcher implements android.text.TextWatcher {
        public final ViewOverlayDrawable this$0;

        public TextWatcher(ViewOverlayDrawable viewOverlayDrawable) {
            this.this$0 = viewOverlayDrawable;
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            this.this$0.invalidateSelf();
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    public void draw(Canvas canvas) {
        if (canvas == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "canvas");
            throw null;
        } else if (this.view.getVisibility() == 0) {
            this.view.draw(canvas);
        }
    }

    public int getIntrinsicHeight() {
        return this.view.getHeight();
    }

    public int getIntrinsicWidth() {
        return this.view.getWidth();
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the view's pixels may be partly transparent.
        return -3;
    }

    public void setAlpha(int alpha) {
        // Maps the drawable's 0–255 alpha onto the view's 0–1 scale; for example, 128 becomes
        // about 0.502.
        this.view.setAlpha(((float) alpha) / 255.0f);
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public ViewOverlayDrawable(View view) {
        this.view = view;
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        frameLayout.addView(view);
        // Both specs are UNSPECIFIED with size 0, so the view takes its content size, which layout
        // then fixes as the intrinsic size. Later text changes redraw the view but do not measure
        // it again.
        frameLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        frameLayout.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(new TextWatcher(this));
        }
    }
}
