/*
 * Positive-button listener for the coupon switch confirmation dialog; it closes the dialog and
 * asks the record view model to switch the coupon, reaching the activity through the owning
 * CouponSwitchDialog.
 */
package app.pointcard.ui;

import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;

import io.bithumb.android.user.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 确认按钮
 */
public final class CouponSwitchConfirmListener implements DialogInterface.OnClickListener {

    public final CouponSwitchDialog owner;

    public CouponSwitchConfirmListener(CouponSwitchDialog couponSwitchDialog) {
        this.owner = couponSwitchDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SwitchCompat switchCompat = (SwitchCompat) owner.activity.findViewCached(R.id.sw_coupon);
        Intrinsics.checkNotNullExpressionValue(switchCompat, "sw_coupon");
        // The switch is read before any request is made, so the value sent depends on the state
        // being left: checked sends 0, unchecked sends 1.
        if (switchCompat.isChecked()) {
            owner.activity.getRecordViewModel().switchCoupon(0);
        } else {
            owner.activity.getRecordViewModel().switchCoupon(1);
        }
    }
}
