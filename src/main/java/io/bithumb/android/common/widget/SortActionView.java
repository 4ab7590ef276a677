/*
 * A horizontal row of a label and up and down arrow icons, inflated from a layout, that holds an
 * integer sort state and can report a reset to an optional listener. The constructor reads the
 * label from XML, draws the neutral look through updateState, and makes a SortActionClickListener
 * its click handler. Both updateState and reset restore the tertiary text color and unselected
 * arrows. Only updateState can notify the listener, and only when the state was nonzero.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.base.loadmore.SortActionClickListener;

import io.bithumb.android.common.R;

import app.util.ViewUtils;
public final class SortActionView extends LinearLayout {

    /**
     * Theme colors resolved once in the constructor from textColorTertiary and textColorPrimary.
     * The tertiary color is the neutral, unsorted look.
     */
    @ColorInt
    public final int tertiaryTextColor;
    @ColorInt
    public final int primaryTextColor;

    /**
     * 0 is the neutral state. The code here only tests it for being nonzero, and setState may
     * store any value.
     */
    public int state;
    public final TextView textView;
    public final ImageView arrowUpView;
    public final ImageView arrowDownView;

    public SortActionView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        tertiaryTextColor = ViewUtils.getThemeColor(context, android.R.attr.textColorTertiary);
        primaryTextColor = ViewUtils.getThemeColor(context, android.R.attr.textColorPrimary);

        // Horizontal by Default
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(LinearLayout.HORIZONTAL);

        // Inflate Layout and Initialize
        LayoutInflater.from(context).inflate(R.layout.view_sort_action, this, true);
        this.textView = this.findViewById(R.id.tv_sort_action);
        this.arrowUpView = this.findViewById(R.id.iv_arrow_sort_action_up);
        this.arrowDownView = this.findViewById(R.id.iv_arrow_sort_action_down);

        // Gives the view wrap_content layout params when none were set.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Attributes
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SortActionView);
            this.textView.setText(a.getString(R.styleable.SortActionView_sort_text));
            a.recycle();
        }

        // At construction state is still 0, so this only draws the neutral look and never calls
        // the listener.
        updateState(this, false, 1);

        this.setOnClickListener(new SortActionClickListener(this));
    }

    /**
     * Bit 0 of defaultMask forces notification. For example, with state 2, updateState(v, false,
     * 0) resets the colors and arrows but keeps state 2 and stays silent. updateState(v, false, 1)
     * also sets state to 0 and calls the listener with 0.
     */
    public static void updateState(final SortActionView view, final boolean isNew, final int defaultMask) {
        // Bit 0 of defaultMask makes isNew fall back to true
        final boolean shouldNotify = (defaultMask & 1) != 0 ? true : isNew;

        // Color
        view.textView.setTextColor(view.tertiaryTextColor);

        // Icon
        view.arrowDownView.setSelected(false);
        view.arrowUpView.setSelected(false);

        // Reset state and notify the listener
        final boolean notify = view.state != 0;
        if (shouldNotify && notify) {
            view.state = 0;
            final OnStateChangeListener listener = view.onStateChangeListener;
            if (listener != null) {
                listener.onStateChanged(0);
            }
        }

    }

    /**
     * Same neutral display as updateState, but it sets state to 0 directly and never calls the
     * listener.
     */
    public final void reset() {
        // State
        this.state = 0;

        // Update Displayed State
        this.textView.setTextColor(tertiaryTextColor);
        this.arrowDownView.setSelected(false);
        this.arrowUpView.setSelected(false);
    }

    // OnStateChangeListener
    public OnStateChangeListener onStateChangeListener;

    public final OnStateChangeListener getOnStateChangeListener() {
        return onStateChangeListener;
    }

    public final int getState() {
        return state;
    }

    public final void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Stores the value only. Text color and arrows are not redrawn.
     */
    public final void setState(int state) {
        this.state = state;
    }

    public final void setText(CharSequence text) {
        this.textView.setText(text);
    }

    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

}
