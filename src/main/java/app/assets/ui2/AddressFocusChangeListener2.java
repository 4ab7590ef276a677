/*
 * Gates the address input on the edit-withdraw-address screen. When focus arrives while the
 * stlyt_address_type selector is visible but its text is blank, it shows a toast asking for an
 * address type and takes focus away from et_address. Losing focus, or a hidden selector, leaves
 * everything as it is.
 */
package app.assets.ui2;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

public final class AddressFocusChangeListener2 implements View.OnFocusChangeListener {
    public final EditWithdrawAddressActivity activity;

    public AddressFocusChangeListener2(EditWithdrawAddressActivity editWithdrawAddressActivity) {
        this.activity = editWithdrawAddressActivity;
    }

    // The address can only be entered after a visible address type has been chosen.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Starts true, so only selector text that is non-empty after trimming turns it false; text
        // made only of spaces still counts as empty.
        boolean addressTypeEmpty = true;
        if (hasFocus) {
            SelectTextLayout selectTextLayout = (SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTextLayout, "stlyt_address_type");
            // 0 is View.VISIBLE. A GONE or INVISIBLE selector skips the check, so no type is
            // required.
            if (selectTextLayout.getVisibility() == 0) {
                if (kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type)).getText())).toString().length() != 0) {
                    addressTypeEmpty = false;
                }
                if (addressTypeEmpty) {
                    EditWithdrawAddressActivity editWithdrawAddressActivity = this.activity;
                    String string = editWithdrawAddressActivity.getString(R.string.assets_please_select_address_type);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.asset\u2026ease_select_address_type)");
                    // Focus is dropped right after the toast, so et_address cannot keep focus
                    // until the selector has text.
                    app.util.ViewUtils.showToast(editWithdrawAddressActivity, string);
                    ((TextInputEditText) this.activity.findCachedView(R.id.et_address)).clearFocus();
                }
            }
        }
    }
}
