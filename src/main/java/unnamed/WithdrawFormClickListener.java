/*
 * Click handlers on a WithdrawActivity's form. Mode 0 fills et_min_amount with the activity's
 * minAmount formatted by BigDecimalUtils.formatDecimal at decimalScale with FLOOR rounding, then
 * moves the cursor to the end. Mode 1 checks that a coin is chosen and, when the address-type
 * selector is visible, that it is filled; it then launches the activity's LinkResultHandler, and
 * otherwise shows the matching toast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.web.navigation.starter.LinkResultHandler;

public final class WithdrawFormClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public WithdrawFormClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            WithdrawActivity withdrawActivity = (WithdrawActivity) this.owner;
            // RoundingMode.FLOOR rounds toward negative infinity, so a positive value is cut
            // rather than rounded: 0.123456 to four places becomes 0.1234, never 0.1235.
            String formatDecimal = app.util.BigDecimalUtils.formatDecimal(withdrawActivity.minAmount, withdrawActivity.decimalScale, RoundingMode.FLOOR, true, false);
            ((TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_min_amount)).setText(formatDecimal);
            // The cursor goes after the last character, with the length read back from the field
            // so it matches the text the EditText actually holds.
            EditText editText = (TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_min_amount);
            AppCompatEditText et_min_amount = (TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_min_amount);
            Intrinsics.checkNotNullExpressionValue(et_min_amount, "et_min_amount");
            editText.setSelection(String.valueOf(et_min_amount.getText()).length());
        } else if (i == 1) {
            String coinCode = ((WithdrawActivity) this.owner).coinCode;
            Activity toastActivity;
            String string;
            String expression;
            // Same rule as the address focus check: a null or empty coinCode blocks the action.
            if (coinCode == null || coinCode.length() == 0) {
                toastActivity = (WithdrawActivity) this.owner;
                string = toastActivity.getString(R.string.assets_please_select_token);
                expression = "getString(R.string.assets_please_select_token)";
            } else {
                // With a coin chosen, the selector decides: passing its check hands the activity
                // and 1001 to the LinkResultHandler from linkHandlerLazy, while a visible empty
                // selector falls through to the toast.
                View findViewCached = ((WithdrawActivity) this.owner).findViewCached(R.id.stlyt_address_type);
                Intrinsics.checkNotNullExpressionValue(findViewCached, "stlyt_address_type");
                // A hidden or already chosen address type lets the user continue
                if (findViewCached.getVisibility() != 0
                        || StringsKt.trim(String.valueOf(((SelectTextLayout) ((WithdrawActivity) this.owner).findViewCached(R.id.stlyt_address_type)).getText())).toString().length() != 0) {
                    ((LinkResultHandler) ((WithdrawActivity) this.owner).linkHandlerLazy.getValue()).launchForResult((WithdrawActivity) this.owner, 1001);
                    return;
                }
                toastActivity = (WithdrawActivity) this.owner;
                string = toastActivity.getString(R.string.assets_please_select_address_type);
                expression = "getString(R.string.asset…ease_select_address_type)";
            }
            // The label string only names the not-null check; the toast path ends the click
            // without launching anything.
            Intrinsics.checkNotNullExpressionValue(string, expression);
            app.util.ViewUtils.toast(toastActivity, string);
            return;
        } else {
            // Any other mode throws a NullPointerException.
            throw null;
        }
    }
}
