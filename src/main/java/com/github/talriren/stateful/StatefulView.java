package com.github.talriren.stateful;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A container with three states: loading (a spinner), error (a message with a retry button) and
 * content (its own children, or the layout set with setContentLayoutId). The loading and error
 * views are built on first use; the view-created listeners get each one when it is built.
 */
public class StatefulView extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_CONTENT = 3;

    private int state;
    private boolean active = true;
    private View loadingView;
    private View errorView;
    private TextView errorMessageView;
    private View contentView;
    private Function1<? super View, Unit> onRetryListener;
    private Function1<? super View, Unit> onLoadingViewCreatedListener;
    private Function1<? super View, Unit> onErrorViewCreatedListener;
    private Function1<? super View, Unit> onContentViewCreatedListener;

    public StatefulView(Context context) {
        super(context);
    }

    public StatefulView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public Function1<? super View, Unit> getOnRetryListener() { return onRetryListener; }
    public void setOnRetryListener(Function1<? super View, Unit> listener) { this.onRetryListener = listener; }
    public void setOnLoadingViewCreatedListener(Function1<? super View, Unit> listener) { this.onLoadingViewCreatedListener = listener; }
    public void setOnErrorViewCreatedListener(Function1<? super View, Unit> listener) { this.onErrorViewCreatedListener = listener; }
    /** A content view that already exists (from the layout) is handed to the listener at once. */
    public void setOnContentViewCreatedListener(Function1<? super View, Unit> listener) {
        this.onContentViewCreatedListener = listener;
        if (contentView != null && listener != null) {
            listener.invoke(contentView);
        }
    }

    /** A child given in the layout is the content view. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /** Inflates the content layout into this view (replacing the former content view). */
    public void setContentLayoutId(int layoutId) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(contentView);
        if (onContentViewCreatedListener != null) {
            onContentViewCreatedListener.invoke(contentView);
        }
    }

    /** Shows the spinner (message is not shown). */
    public void showLoading(CharSequence message) {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            loadingView = progressBar;
            addView(loadingView, params);
            if (onLoadingViewCreatedListener != null) {
                onLoadingViewCreatedListener.invoke(loadingView);
            }
        }
        show(STATE_LOADING);
    }

    /** Shows the error message with a retry button; the button calls the retry listener. */
    public void showError(CharSequence message) {
        if (errorView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            errorMessageView = new TextView(getContext());
            errorMessageView.setGravity(Gravity.CENTER);
            Button retry = new Button(getContext());
            retry.setText("Retry");
            retry.setOnClickListener(v -> {
                if (onRetryListener != null) {
                    onRetryListener.invoke(v);
                }
            });
            layout.addView(errorMessageView);
            layout.addView(retry);
            errorView = layout;
            addView(errorView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (onErrorViewCreatedListener != null) {
                onErrorViewCreatedListener.invoke(errorView);
            }
        }
        errorMessageView.setText(message);
        show(STATE_ERROR);
    }

    /** Shows the content (animate is accepted for callers; the switch is immediate). */
    public void showContent(boolean animate) {
        show(STATE_CONTENT);
    }

    /** An inactive view stays on its content: loading and error states are not shown. */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            show(STATE_CONTENT);
        }
    }

    /** setActive under the name the commission records page calls it by. */
    public void setLoading(boolean active) {
        setActive(active);
    }

    private void show(int newState) {
        if (!active) {
            newState = STATE_CONTENT;
        }
        state = newState;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible;
            if (child == loadingView) {
                visible = newState == STATE_LOADING;
            } else if (child == errorView) {
                visible = newState == STATE_ERROR;
            } else {
                visible = newState == STATE_CONTENT;
            }
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    // Short names and Kotlin default-argument forms that callers use.
    public void b(boolean animate) { showContent(animate); }
    public void c() { showContent(false); }
    public void f() { showLoading(null); }
    public void d(CharSequence message) { showError(message); }

    public static void showLoading(StatefulView view, CharSequence message, int mask) { view.showLoading((mask & 1) != 0 ? null : message); }
    public static void f(StatefulView view, CharSequence message, int mask) { showLoading(view, message, mask); }
    public static void showContent(StatefulView view, boolean animate, int mask) { view.showContent((mask & 1) == 0 && animate); }
    public static void c(StatefulView view, boolean animate, int mask) { showContent(view, animate, mask); }
}
