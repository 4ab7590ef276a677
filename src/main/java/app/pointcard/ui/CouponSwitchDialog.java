/*
 * Click handler for the coupon switch that asks for confirmation before anything changes. It reads
 * the current checked state of sw_coupon to pick a close or an open title and message. It then
 * builds a Material alert dialog with cancel and confirm buttons and shows it, leaving the switch
 * itself untouched. Confirm is handled by CouponSwitchConfirmListener, which reads the same switch
 * again and issues the request; cancel only dismisses through DismissDialogListener.
 */
package app.pointcard.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 开关
 */
public final class CouponSwitchDialog extends Lambda<Unit> implements Function1<View, Unit> {

    public final MyPointCardActivity activity;

    public CouponSwitchDialog(MyPointCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        View swCouponView = activity.findViewCached(R.id.sw_coupon);
        Intrinsics.checkNotNullExpressionValue(swCouponView, "sw_coupon");
        SwitchCompat switchCompat = (SwitchCompat) swCouponView;
        String dialogTitle;
        String dialogMessage;
        // Checked means the coupon is currently on, so the dialog asks about closing it; otherwise
        // it asks about opening it.
        if (switchCompat.isChecked()) {
            dialogTitle = activity.getString(R.string.user_coupon_switch_close_dialog_title);
            Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(R.string.user_…witch_close_dialog_title)");
            dialogMessage = activity.getString(R.string.user_coupon_switch_close_dialog_message);
            Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(R.string.user_…tch_close_dialog_message)");
        } else {
            dialogTitle = activity.getString(R.string.user_coupon_switch_open_dialog_title);
            Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(R.string.user_…switch_open_dialog_title)");
            dialogMessage = activity.getString(R.string.user_coupon_switch_close_dialog_title_message);
            Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(R.string.user_…ose_dialog_title_message)");
        }
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
        MaterialAlertDialogBuilder params = dialogBuilder;
        params.setTitle(dialogTitle);
        params.setMessage(dialogMessage);
        dialogBuilder.setNegativeButton(activity.getString(R.string.action_cancel), DismissDialogListener.instance);
        // Passing this lets the confirm listener reach the activity through owner.activity.
        dialogBuilder.setPositiveButton(activity.getString(R.string.action_confirm), new CouponSwitchConfirmListener(this));
        // Back press can dismiss the dialog without either button, in which case no request is
        // made.
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
        return Unit.INSTANCE;
    }
}
