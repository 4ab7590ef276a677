package app.auth.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.vvalidator.VvalidatorKt;
import com.afollestad.vvalidator.form.Form;

import app.base2.BaseFragment;

import io.bithumb.android.basic.R;
import io.bithumb.android.basic.twostep.TwoStepVerificationActivity;

import kotlin.Unit;

/**
 * Two-step verification with the Google authenticator: the 6-digit code from the authenticator app
 * is handed back to the two-step screen with result code 1000 (the code its IntentFactory reads as
 * a Google verification); the phone tab answers with 2000.
 */
public final class GoogleAuthenticationFragment extends BaseFragment {
    /** Result code of a code entered here. */
    public static final int RESULT_GOOGLE = 1000;

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_google_authentication);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The code needs at least 6 digits (FormDescriptionSetter); a valid form submits.
        VvalidatorKt.form(this, new AmountInputController(this) {
            @Override
            public Unit invoke(Form form) {
                form.inputLayout(R.id.text_input_google_authenticator, null, false, new FormDescriptionSetter(this));
                form.submitWith(R.id.btn_submit, new SubmitClickHandler(this));
                return Unit.INSTANCE;
            }
        });
    }

    /** Hands the entered code back to the two-step screen. */
    public final void submit() {
        EditText codeInput = requireView().findViewById(R.id.et_google_authenticator);
        FragmentActivity activity = getActivity();
        if (activity instanceof TwoStepVerificationActivity) {
            ((TwoStepVerificationActivity) activity).finishWithResult(RESULT_GOOGLE, codeInput.getText().toString().trim());
        }
    }
}
