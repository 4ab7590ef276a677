/*
 * Button handlers for an OptionOrderConfirmDialog. Modes 0 and 1 only dismiss the dialog; mode 2
 * confirms the order by saving the don't-ask-again choice when ticked, finding a ConfirmListener
 * in the hosting activity or else the parent fragment, passing it the direction, option name and
 * amount, and then dismissing. If neither host implements ConfirmListener, mode 2 returns without
 * notifying anyone or dismissing.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.bithumb.android.model.option.enums.OptionDirection;

import app.base.config.AppPreferences;
import app.trading.options.OptionOrderConfirmDialog;

public final class OrderWarnConfirmListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public OrderWarnConfirmListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ((OptionOrderConfirmDialog) this.owner).dismissDialog(false, false);
        } else if (i == 1) {
            ((OptionOrderConfirmDialog) this.owner).dismissDialog(false, false);
        } else if (i == 2) {
            // Reading the box before the dialog binds it throws Kotlin's uninitialized-property
            // exception, with cbNoAsk as the reported name.
            CheckBox checkBox = ((OptionOrderConfirmDialog) this.owner).noAskCheckBox;
            if (checkBox == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbNoAsk");
                throw null;
            }
            // Only a ticked box writes the preference, and only ever as true; an unticked box
            // leaves any earlier value in place.
            if (checkBox.isChecked()) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // SharedPreferences apply() updates memory at once and writes to disk in the
                // background, so the flag is readable before onConfirm runs.
                AppPreferences.getPreferences().edit().putBoolean("no_ask_place_option_order_warn_1", true).apply();
            }
            // The listener is either the hosting activity or the parent fragment
            FragmentActivity activity = ((OptionOrderConfirmDialog) this.owner).getActivity();
            OptionOrderConfirmDialog.ConfirmListener confirmListener;
            OptionOrderConfirmDialog dialog;
            OptionDirection optionDirection;
            // When both the activity and the parent fragment implement ConfirmListener, only the
            // activity is notified.
            if (activity instanceof OptionOrderConfirmDialog.ConfirmListener) {
                confirmListener = (OptionOrderConfirmDialog.ConfirmListener) activity;
                dialog = (OptionOrderConfirmDialog) this.owner;
                optionDirection = dialog.optionDirection;
                // optionDirection must be set before the click, or this throws before onConfirm
                // and the dialog stays open.
                if (optionDirection == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("optionDirection");
                    throw null;
                }
            } else {
                Fragment parentFragment = ((OptionOrderConfirmDialog) this.owner).getParentFragment();
                if (!(parentFragment instanceof OptionOrderConfirmDialog.ConfirmListener)) {
                    return;
                }
                confirmListener = (OptionOrderConfirmDialog.ConfirmListener) parentFragment;
                dialog = (OptionOrderConfirmDialog) this.owner;
                optionDirection = dialog.optionDirection;
                if (optionDirection == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("optionDirection");
                    throw null;
                }
            }
            // Dismissal comes after onConfirm returns, so an exception thrown from the callback
            // leaves the dialog showing.
            confirmListener.onConfirm(optionDirection, dialog.getOptionName(), ((OptionOrderConfirmDialog) this.owner).getAmount());
            ((OptionOrderConfirmDialog) this.owner).dismissDialog(false, false);
        } else {
            throw null;
        }
    }
}
