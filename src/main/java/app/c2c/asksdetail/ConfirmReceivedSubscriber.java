/*
 * Observer for the confirm-received request started from ConfirmReceivedDialog, keeping the
 * password field, the confirm checkbox and the progress button in step with it. onStart locks the
 * two inputs and sets the button loading. onError unlocks them and shows the throwable on the
 * button. onSuccess unlocks them, marks the button done, posts a confirm_order_received event on
 * LiveEventBus and dismisses the dialog. Every view is reached through the dialog's
 * findViewCached, so the dialog's view must exist when a callback fires, or the null checks throw.
 */
package app.c2c.asksdetail;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmReceivedSubscriber extends BaseObserver {
    public final /* synthetic */ ConfirmReceivedDialog dialog;

    public ConfirmReceivedSubscriber(ConfirmReceivedDialog confirmReceivedDialog) {
        this.dialog = confirmReceivedDialog;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            ConfirmReceivedDialog confirmReceivedDialog = this.dialog;
            int i = ConfirmReceivedDialog.ZERO_VALUE;
            TextInputEditText textInputEditText = (TextInputEditText) confirmReceivedDialog.findViewCached(R.id.et_password);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_password");
            // Unlocked again after a failure so the user can change the password or checkbox and
            // resubmit.
            textInputEditText.setEnabled(true);
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) confirmReceivedDialog.findViewCached(R.id.cb_confirm);
            Intrinsics.checkNotNullExpressionValue(materialCheckBox, "cb_confirm");
            materialCheckBox.setEnabled(true);
            ((ProgressButtonLayout) confirmReceivedDialog.findViewCached(R.id.pbtn_confirm_received)).showError(throwable);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
        ConfirmReceivedDialog confirmReceivedDialog = this.dialog;
        int i = ConfirmReceivedDialog.ZERO_VALUE;
        TextInputEditText textInputEditText = (TextInputEditText) confirmReceivedDialog.findViewCached(R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_password");
        // Locked for the length of the request, so the submitted password and checkbox state
        // cannot change while it runs.
        textInputEditText.setEnabled(false);
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) confirmReceivedDialog.findViewCached(R.id.cb_confirm);
        Intrinsics.checkNotNullExpressionValue(materialCheckBox, "cb_confirm");
        materialCheckBox.setEnabled(false);
        ((ProgressButtonLayout) confirmReceivedDialog.findViewCached(R.id.pbtn_confirm_received)).showLoading();
    }

    @Override
    public void onSuccess(Object result) {
        ConfirmReceivedDialog confirmReceivedDialog = this.dialog;
        int i = ConfirmReceivedDialog.ZERO_VALUE;
        TextInputEditText textInputEditText = (TextInputEditText) confirmReceivedDialog.findViewCached(R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_password");
        textInputEditText.setEnabled(true);
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) confirmReceivedDialog.findViewCached(R.id.cb_confirm);
        Intrinsics.checkNotNullExpressionValue(materialCheckBox, "cb_confirm");
        // Inputs are unlocked here too, leaving the dialog usable if dismissal below does not take
        // effect at once.
        materialCheckBox.setEnabled(true);
        ((ProgressButtonLayout) confirmReceivedDialog.findViewCached(R.id.pbtn_confirm_received)).showSuccess(null);
        // The key and the payload are the same string; listeners on this channel are notified
        // while the dialog still exists, before the dismiss.
        LiveEventBus.get("confirm_order_received").post("confirm_order_received");
        confirmReceivedDialog.dismiss();
    }
}
