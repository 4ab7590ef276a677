/*
 * Makes the user pick an address type before entering a withdraw address. When the watched view
 * gains focus while the address type selector is visible but blank, it shows a toast asking for an
 * address type and clears focus from the address field.
 */
package app.assets.ui2;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

public final class AddressFocusChangeListener implements View.OnFocusChangeListener {
    public final AddWithdrawAddressActivity activity;

    public AddressFocusChangeListener(AddWithdrawAddressActivity addWithdrawAddressActivity) {
        this.activity = addWithdrawAddressActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus is ignored, so the check runs only when focus arrives.
        if (hasFocus) {
            SelectTextLayout selectTextLayout = (SelectTextLayout) activity.getCachedView(R.id.stlyt_address_type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTextLayout, "stlyt_address_type");
            boolean addressTypeMissing = false;
            // Visibility 0 is View.VISIBLE, so a hidden or gone selector skips the check. The text
            // is trimmed first, so a value of only spaces counts as blank.
            if ((selectTextLayout.getVisibility() == 0) && kotlin.text.StringsKt.trim(String.valueOf(((SelectTextLayout) activity.getCachedView(R.id.stlyt_address_type)).getText())).toString().length() == 0) {
                addressTypeMissing = true;
            }
            if (addressTypeMissing) {
                AddWithdrawAddressActivity addWithdrawAddressActivity = activity;
                String string = addWithdrawAddressActivity.getString(R.string.assets_please_select_address_type);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.asset…ease_select_address_type)");
                app.util.ViewUtils.showToast(addWithdrawAddressActivity, string);
                ((TextInputEditText) activity.getCachedView(R.id.et_address)).clearFocus();
            }
        }
    }
}
