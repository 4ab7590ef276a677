/*
 * Touch listener that shows the fragment's popup window while a finger is down and hides it when
 * the touch ends or is cancelled. The popup is anchored to the amount input layout. The listener
 * always returns false, so the touched view still gets the event for its own handling.
 */
package app.trade.lever;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoanPopupTouchListener implements View.OnTouchListener {
    public final LeverTradeFragment fragment;

    public LoanPopupTouchListener(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        // 0 is ACTION_DOWN; 1 and 3 below are ACTION_UP and ACTION_CANCEL.
        if (motionEvent.getAction() == 0) {
            PopupWindow popupWindow = LeverTradeFragment.getPopupWindow(this.fragment);
            TextInputLayout amountLayout = LeverTradeFragment.getAmountLayout(this.fragment);
            int width = LeverTradeFragment.getAmountLayout(this.fragment).getWidth();
            View contentView = LeverTradeFragment.getPopupWindow(this.fragment).getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView, "closeLoanPopupWindow.contentView");
            // A 900px-wide field and a 300px-wide popup give an x offset of 600. A 120px-high
            // field with 30dp as 60px gives a y offset of -180.
            int measuredWidth = width - contentView.getMeasuredWidth();
            int height = LeverTradeFragment.getAmountLayout(this.fragment).getHeight();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // shown above the amount field, aligned to its right edge
            popupWindow.showAsDropDown(amountLayout, measuredWidth, -(height + ViewUtils.dp2px(requireContext, 30.0f)), 48);
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            LeverTradeFragment.getPopupWindow(this.fragment).dismiss();
        }
        return false;
    }
}
