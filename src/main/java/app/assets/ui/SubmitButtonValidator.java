package app.assets.ui;

import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on text changes in the withdraw form and switches the submit button on or off. The typed
 * string is ignored; each call reads the current state of the whole form.
 */
public final class SubmitButtonValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final WithdrawFragment $withdrawFragment;

    public SubmitButtonValidator(WithdrawFragment withdrawFragment2) {
        super(1);
        this.$withdrawFragment = withdrawFragment2;
    }

    @Override
    public final Unit invoke(String it) {
        Button btn_submit = (Button) this.$withdrawFragment.findCachedView(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(btn_submit, "btn_submit");
        boolean hasEmptyField = true;
        boolean enabled = false;
        // A single empty field among token, minimum amount, authenticator code and payment
        // password leaves hasEmptyField true, and the button stays disabled.
        if (!TextUtils.isEmpty(((TextInputEditText) this.$withdrawFragment.findCachedView(R.id.et_token)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) this.$withdrawFragment.findCachedView(R.id.et_min_amount)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) this.$withdrawFragment.findCachedView(R.id.et_google_authenticator)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) this.$withdrawFragment.findCachedView(R.id.et_pay_pwd)).getText())) {
            hasEmptyField = false;
        }
        if (!hasEmptyField) {
            TextInputLayout tilyt_min_amount = (TextInputLayout) this.$withdrawFragment.findCachedView(R.id.tilyt_min_amount);
            Intrinsics.checkNotNullExpressionValue(tilyt_min_amount, "tilyt_min_amount");
            // Even with every field filled, an error showing on the minimum-amount field keeps the
            // button disabled.
            if (!tilyt_min_amount.isErrorEnabled()) {
                enabled = true;
            }
        }
        btn_submit.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
