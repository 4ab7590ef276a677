/*
 * Amount watcher for the withdraw form, built by WithdrawFormSetup on top of DecimalInputWatcher.
 * After each edit it parses the trimmed text as a BigDecimal and checks it in order against the
 * activity's minWithdrawCount, then withdrawFee, then availableAmount. The availableAmount check
 * is made only when withdrawableAmount is non-zero. The first failing check puts its message on
 * tilyt_min_amount through WithdrawActivity.showFieldError.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import app.base.loadmore.DecimalInputWatcher;

import java.math.BigDecimal;

public final class AmountTextWatcher2 extends DecimalInputWatcher {
    public final WithdrawFormSetup parent;

    public AmountTextWatcher2(WithdrawFormSetup withdrawFormSetup, EditText editText, Integer num) {
        super(editText, num);
        this.parent = withdrawFormSetup;
    }

    // Shows the first violated limit on the amount field, or clears the error.
    @Override
    public void afterTextChanged(Editable editable) {
        // toBigDecimalOrNull returns null for blank or non-numeric text such as 1.2.3. That sends
        // control to the tail at the end of the method.
        BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString());
        if (amount != null) {
            WithdrawActivity withdrawActivity;
            TextInputLayout textInputLayout;
            String hint;
            String expression;
            // compareTo ignores scale, so 1.0 and 1.00 count as equal. An amount exactly equal to
            // minWithdrawCount passes this test.
            if (amount.compareTo(this.parent.activity.minWithdrawCount) < 0) {
                withdrawActivity = this.parent.activity;
                textInputLayout = (TextInputLayout) withdrawActivity.getCachedView(R.id.tilyt_min_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_min_amount");
                hint = this.parent.activity.getString(R.string.assets_withdraw_min_count_limit_hint);
                expression = "getString(R.string.asset\u2026raw_min_count_limit_hint)";
            } else if (amount.compareTo(this.parent.activity.withdrawFee) > 0) {
                withdrawActivity = this.parent.activity;
                textInputLayout = (TextInputLayout) withdrawActivity.getCachedView(R.id.tilyt_min_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_min_amount");
                hint = this.parent.activity.getString(R.string.assets_withdraw_available_count_limit_hint);
                expression = "getString(R.string.asset\u2026ailable_count_limit_hint)";
            } else if (this.parent.activity.withdrawableAmount.compareTo(BigDecimal.ZERO) == 0 || amount.compareTo(this.parent.activity.availableAmount) <= 0) {
                TextInputLayout textInputLayout3 = (TextInputLayout) this.parent.activity.getCachedView(R.id.tilyt_min_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_min_amount");
                textInputLayout3.setErrorEnabled(false);
                return;
            } else {
                withdrawActivity = this.parent.activity;
                textInputLayout = (TextInputLayout) withdrawActivity.getCachedView(R.id.tilyt_min_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_min_amount");
                hint = this.parent.activity.getString(R.string.assets_withdraw_daily_limit_hint);
                expression = "getString(R.string.asset\u2026ithdraw_daily_limit_hint)";
            }
            // Each failing branch leaves its layout, message and null-check text in these locals,
            // so one call reports the error.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, expression);
            WithdrawActivity.showFieldError(withdrawActivity, textInputLayout, hint);
            return;
        }
        // Unparsable text clears the error like a valid amount, but it also disables btn_submit.
        TextInputLayout textInputLayout4 = (TextInputLayout) this.parent.activity.getCachedView(R.id.tilyt_min_amount);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilyt_min_amount");
        textInputLayout4.setErrorEnabled(false);
        Button button = (Button) this.parent.activity.getCachedView(R.id.btn_submit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_submit");
        button.setEnabled(false);
    }
}
