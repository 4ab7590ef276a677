/*
 * Passes the entered phone verification code back to the hosting two-step verification activity
 * once a form result arrives. The form result is only null-checked; the code text comes from the
 * fragment's edit text. Nothing happens when the fragment has no activity or its activity is of
 * another type.
 */
package app.auth.ui;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import io.bithumb.android.basic.twostep.TwoStepVerificationActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.form.FormResult;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SendCodeAction extends Lambda<Unit> implements Function1<FormResult, Unit> {
    public final PhoneAuthenticationFragment.FormConfigurer this$0;

    @Override
    public Unit invoke(FormResult action) {
        // checkNotNullParameter throws for a null argument, so the following throw is never
        // reached.
        if (action == null) {
            Intrinsics.checkNotNullParameter(action, "it");
            throw null;
        }
        FragmentActivity activity = this.this$0.fragment.getActivity();
        // getActivity can return null for a detached fragment; both null and other activity types
        // end up null here and skip the finish.
        if (!(activity instanceof TwoStepVerificationActivity)) {
            activity = null;
        }
        TwoStepVerificationActivity twoStepVerificationActivity = (TwoStepVerificationActivity) activity;
        if (twoStepVerificationActivity != null) {
            EditText editText = this.this$0.fragment.etPhoneVerifyCode;
            if (editText != null) {
                // The text is passed as typed, even when empty, with result code 2000.
                twoStepVerificationActivity.finishWithResult(2000, editText.getText().toString());
            } else {
                // An unset edit text raises the Kotlin uninitialized-property error naming
                // mEtPhoneVerifyCode instead of a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("mEtPhoneVerifyCode");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public SendCodeAction(PhoneAuthenticationFragment.FormConfigurer fragment) {
        super(1);
        this.this$0 = fragment;
    }
}
