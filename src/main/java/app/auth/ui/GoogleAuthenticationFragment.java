package app.auth.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment;

import io.bithumb.android.basic.R;
import io.bithumb.android.basic.twostep.TwoStepVerificationActivity;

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
        EditText codeInput = view.findViewById(R.id.et_google_authenticator);
        Button submit = view.findViewById(R.id.btn_submit);
        submit.setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (code.length() != 6) {
                codeInput.setError(getString(R.string.form_desc_length_at_least, 6));
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof TwoStepVerificationActivity) {
                ((TwoStepVerificationActivity) activity).finishWithResult(RESULT_GOOGLE, code);
            }
        });
    }
}
