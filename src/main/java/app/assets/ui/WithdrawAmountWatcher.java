/*
 * Validates the withdraw amount on every edit and shows the result on the tilyt_min_amount layout
 * of host.withdrawFragment. The checks run in order, and only the first that matches applies.
 * Below minWithdrawCount shows the minimum-count hint. Above minAmount shows the available-count
 * hint. A zero withdrawFee or an amount within balance clears the error. Anything else shows the
 * daily-limit hint. Text that does not parse to a number clears the error and disables btn_submit.
 */
package app.assets.ui;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.base.loadmore.DecimalInputWatcher;

import io.bithumb.android.assets.R$id;
import io.bithumb.android.assets.R$string;

import java.math.BigDecimal;

public final class WithdrawAmountWatcher extends DecimalInputWatcher {
    public final WithdrawFragment2 host;

    public WithdrawAmountWatcher(WithdrawFragment2 withdrawFragment, EditText editText, Integer num) {
        super(editText, num);
        this.host = withdrawFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is converted to a BigDecimal through the helpers; a null result leads to the
        // final else branch.
        BigDecimal amount = w0.b0.t.b.w0.m.o1.c.Y0(w0.d0.i.Q(String.valueOf(editable)).toString());
        if (amount != null) {
            // Example with minWithdrawCount 0.01, minAmount 5, balance 3 and a nonzero fee: 0.005
            // is below the minimum, 6 exceeds minAmount, 2 clears the error, and 4 shows the
            // daily-limit hint.
            if (amount.compareTo(this.host.withdrawFragment.minWithdrawCount) < 0) {
                TextInputLayout textInputLayout = (TextInputLayout) this.host.withdrawFragment.findCachedView(R$id.tilyt_min_amount);
                w0.x.c.i.c(textInputLayout, "tilyt_min_amount");
                WithdrawFragment.showFieldError(this.host.withdrawFragment, textInputLayout, this.host.withdrawFragment.getString(R$string.assets_withdraw_min_count_limit_hint));
            } else if (amount.compareTo(this.host.withdrawFragment.minAmount) > 0) {
                TextInputLayout textInputLayout2 = (TextInputLayout) this.host.withdrawFragment.findCachedView(R$id.tilyt_min_amount);
                w0.x.c.i.c(textInputLayout2, "tilyt_min_amount");
                WithdrawFragment.showFieldError(this.host.withdrawFragment, textInputLayout2, this.host.withdrawFragment.getString(R$string.assets_withdraw_available_count_limit_hint));
            } else if (this.host.withdrawFragment.withdrawFee.compareTo(BigDecimal.ZERO) == 0 || amount.compareTo(this.host.withdrawFragment.balance) <= 0) {
                TextInputLayout textInputLayout3 = (TextInputLayout) this.host.withdrawFragment.findCachedView(R$id.tilyt_min_amount);
                w0.x.c.i.c(textInputLayout3, "tilyt_min_amount");
                textInputLayout3.setErrorEnabled(false);
            } else {
                TextInputLayout textInputLayout4 = (TextInputLayout) this.host.withdrawFragment.findCachedView(R$id.tilyt_min_amount);
                w0.x.c.i.c(textInputLayout4, "tilyt_min_amount");
                WithdrawFragment.showFieldError(this.host.withdrawFragment, textInputLayout4, this.host.withdrawFragment.getString(R$string.assets_withdraw_daily_limit_hint));
            }
        } else {
            TextInputLayout textInputLayout5 = (TextInputLayout) this.host.withdrawFragment.findCachedView(R$id.tilyt_min_amount);
            w0.x.c.i.c(textInputLayout5, "tilyt_min_amount");
            textInputLayout5.setErrorEnabled(false);
            // Only this unparseable branch touches btn_submit; the numeric branches leave its
            // enabled state unchanged.
            Button button = (Button) this.host.withdrawFragment.findCachedView(R$id.btn_submit);
            w0.x.c.i.c(button, "btn_submit");
            button.setEnabled(false);
        }
    }
}
