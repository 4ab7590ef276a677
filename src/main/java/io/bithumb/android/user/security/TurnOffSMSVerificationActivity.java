/*
 * Runs the screen that turns off SMS verification by unbinding the user's phone. In onCreate it
 * fills the phone field from the session's security info, wires the send-code button to the view
 * model's countdown, declares form validation, and keeps the submit button's enabled state in step
 * with the three text fields. Two view-model streams drive the screen: sendCodeResult goes to
 * SendCodeObserver, and unbindResult goes to SubmitResultObserver. Every view lookup, including
 * those in the nested classes, goes through the activity's id-keyed view cache.
 */
package io.bithumb.android.user.security;

import app.util.ViewUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.user.account.UserSecurityViewModel3;
import app.security.MinLength6RuleInitializer;
import app.security.MinLength8RuleInitializer;
import app.security.SendCodeObserver;
import app.security.UnbindPhoneAction;
import app.security.UnbindPhoneSubmitHandler;

import io.bithumb.android.common.widget.ProgressButtonLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



import kotlin.jvm.internal.Intrinsics;

public final class TurnOffSMSVerificationActivity extends BaseActivity {
    /**
     * Resolved through Koin the first time getViewModel() is called, so the view model is created
     * only when onCreate first needs it.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new TurnOffSmsViewModelInjector(this, null, null));
    /**
     * Holds the SessionManager from Koin's root scope. It is only resolved when UserInfoProvider
     * first runs.
     */
    public final Lazy repository$delegate = kotlin.LazyKt.lazy(new RepositoryInjector(this, null, null));
    /**
     * Built in the constructor but evaluated lazily. The first read happens in onCreate, when the
     * repository is resolved through the activity and the security info is read. Later reads
     * return the same cached object.
     */
    public final Lazy userInfo$delegate;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first lookup, not at construction.
     */
    public HashMap _$_findViewCache;

    public TurnOffSMSVerificationActivity() {
        userInfo$delegate = kotlin.LazyKt.lazy(new UserInfoProvider());
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(io.bithumb.android.user.R.layout.activity_turn_off_sms_verification);

        ViewUtils.setupToolbar(this, getString(io.bithumb.android.user.R.string.title_turn_off_sms_verification), false, null, 6);

        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(io.bithumb.android.user.R.id.text_input_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone_verify_code");
        // Connects the verification-code layout to the view model's countdown and gives
        // UnbindPhoneAction as the send action.
        ViewUtils.bindSendCode(this, textInputLayout, getViewModel().countdown, null, new UnbindPhoneAction(this), null);

        getViewModel().sendCodeResult.observe(this, new SendCodeObserver(this, getSupportFragmentManager()));

        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_phone);
        StringBuilder sb = new StringBuilder();
        // Shows the area code and the phone joined by one space. For example, areaCode "82" and
        // phone "10000" give "82 10000". Both reads hit the same cached Lazy value.
        sb.append(((UserSecurity) userInfo$delegate.getValue()).areaCode);
        sb.append(" ");
        sb.append(((UserSecurity) userInfo$delegate.getValue()).phone);
        textInputEditText.setText(sb.toString());

        // Validation is declared here but only runs on submit, through the handler registered in
        // SubmitFormInitializer.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new SubmitFormInitializer());

        // One updater instance serves all three fields. Each text change re-reads every field, so
        // the state never depends on which field changed.
        SubmitButtonStateUpdater stateUpdater = new SubmitButtonStateUpdater();

        TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_password");
        ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, stateUpdater);

        TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_phone");
        ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, stateUpdater);

        TextInputEditText textInputEditText4 = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "et_phone_verify_code");
        ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, stateUpdater);

        // Submit progress, failure and success all come back through unbindResult, not through the
        // submit call itself.
        getViewModel().unbindResult.observe(this, new SubmitResultObserver(this));
    }

    /**
     * Drives the inputs and the progress button from the unbind request's state. Loading locks the
     * inputs, an error unlocks them so the user can retry, and success closes the screen.
     */
    public static final class SubmitResultObserver extends BaseObserver<Unit> {
        public final TurnOffSMSVerificationActivity activity;

        public SubmitResultObserver(TurnOffSMSVerificationActivity turnOffSMSVerificationActivity) {
            this.activity = turnOffSMSVerificationActivity;
        }

        @Override
        public void onError (Throwable throwable) {
            // Checks the argument for null with Kotlin's checkNotNullParameter, which throws
            // before any view is touched.
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                throw null;
            }
            // The base observer handles the error first. After that, the three layouts are
            // re-enabled, undoing what onLoading did.
            super.onError(throwable);
            TurnOffSMSVerificationActivity turnOffSMSVerificationActivity = this.activity;
            TextInputLayout textInputLayout = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_phone);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone");
            textInputLayout.setEnabled(true);
            TextInputLayout textInputLayout2 = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_password);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_password");
            textInputLayout2.setEnabled(true);
            TextInputLayout textInputLayout3 = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_phone_verify_code);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "text_input_phone_verify_code");
            textInputLayout3.setEnabled(true);
            ((ProgressButtonLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.pbtn_submit_off_sms)).showError(throwable);
        }

        @Override
        public void onLoading (Function0 onLoading) {
            TurnOffSMSVerificationActivity turnOffSMSVerificationActivity = this.activity;
            TextInputLayout textInputLayout = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_phone);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone");
            textInputLayout.setEnabled(false);
            TextInputLayout textInputLayout2 = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_password);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_password");
            textInputLayout2.setEnabled(false);
            TextInputLayout textInputLayout3 = (TextInputLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.text_input_phone_verify_code);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "text_input_phone_verify_code");
            textInputLayout3.setEnabled(false);
            ((ProgressButtonLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.pbtn_submit_off_sms)).showLoading();
        }

        @Override
        public void onSuccess (Unit value) {
            if (value == null) {
                Intrinsics.checkNotNullParameter(value, "value");
                throw null;
            }
            TurnOffSMSVerificationActivity turnOffSMSVerificationActivity = this.activity;
            ((ProgressButtonLayout) turnOffSMSVerificationActivity._$_findCachedViewById(io.bithumb.android.user.R.id.pbtn_submit_off_sms)).showSuccess(turnOffSMSVerificationActivity.getString(io.bithumb.android.user.R.string.action_submit_success));
            // Inputs are not re-enabled on success because the activity finishes right away.
            turnOffSMSVerificationActivity.finish();
        }
    }

    // Declares the validated input layouts and the submit button of the form.
    public final class SubmitFormInitializer extends app.security.TurnOffSmsFormInitializer {
        public SubmitFormInitializer() {
            super(TurnOffSMSVerificationActivity.this);
        }

        @Override
        public Unit invoke (com.afollestad.vvalidator.form.Form form) {
            // A null form fails Kotlin's parameter check before any field is declared.
            if (form == null) {
                Intrinsics.checkNotNullParameter(form, "$receiver");
                throw null;
            }
            // Password uses the MinLength8RuleInitializer rule and the verification code uses the
            // MinLength6RuleInitializer rule. The phone layout is not declared, so it has no
            // validation rule.
            form.inputLayout(io.bithumb.android.user.R.id.text_input_password, null, false, new MinLength8RuleInitializer(this));
            form.inputLayout(io.bithumb.android.user.R.id.text_input_phone_verify_code, null, false, new MinLength6RuleInitializer(this));
            // The form submits through btn_submit_off_sms, while progress and results appear on
            // the separate pbtn_submit_off_sms layout.
            form.submitWith(io.bithumb.android.user.R.id.btn_submit_off_sms, new UnbindPhoneSubmitHandler(this));
            return Unit.INSTANCE;
        }
    }

    // Enables the submit button only when phone, verification code and password are all filled in.
    public final class SubmitButtonStateUpdater extends Lambda<Unit> implements Function1<String, Unit> {
        public SubmitButtonStateUpdater() {
            super(1);
        }

        @Override
        public Unit invoke (String str) {
            if (str != null) {
                Button button = (Button) _$_findCachedViewById(io.bithumb.android.user.R.id.btn_submit_off_sms);
                Intrinsics.checkNotNullExpressionValue(button, "btn_submit_off_sms");
                TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_phone);
                // z means "phone is empty". It starts true and turns false only when the phone
                // text is non-null and non-empty.
                boolean z = true;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_phone");
                CharSequence text = textInputEditText.getText();
                // Example: phone "82 10000", code "123456" and an empty password reach the
                // password check, so z2 stays false and the button is disabled. An empty phone
                // skips straight to setEnabled(false).
                if (text != null && text.length() != 0) {
                    z = false;
                }
                boolean z2 = false;
                if (!z) {
                    TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_phone_verify_code);
                    Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_phone_verify_code");
                    CharSequence text2 = textInputEditText2.getText();
                    if (!(text2 == null || text2.length() == 0)) {
                        TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(io.bithumb.android.user.R.id.et_password);
                        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_password");
                        CharSequence text3 = textInputEditText3.getText();
                        if (!(text3 == null || text3.length() == 0)) {
                            z2 = true;
                        }
                        button.setEnabled(z2);
                        return Unit.INSTANCE;
                    }
                }
                button.setEnabled(false);
                return Unit.INSTANCE;
            }
            // Only reached with a null argument, which Kotlin's parameter check rejects by
            // throwing.
            Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
            throw null;
        }
    }

    public final class UserInfoProvider extends Lambda<UserSecurity> implements Function0<UserSecurity> {
        public UserInfoProvider() {
            super(0);
        }

        @Override
        public UserSecurity invoke () {
            // The screen needs session security info. When it is missing, this returns nothing and
            // the throw below raises a NullPointerException if Intrinsics.throwJavaNpe() returns.
            UserSecurity securityInfo = ((SessionManager) repository$delegate.getValue()).getSecurityInfo();
            if (securityInfo != null) {
                return securityInfo;
            }
            // Kotlin's throwJavaNpe throws, so the throw null that follows is only a fallback and
            // does not run.
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    // Looks up views by id, caching each result.
    public View _$_findCachedViewById (int i) {
        // Each id's first call misses the cache, calls findViewById and stores the result. Later
        // calls return the stored view. A null result is stored too, but because get returns null,
        // the next call looks it up again.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View findViewById = (View) this._$_findViewCache.get(i);
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(i, findViewById);
        }
        return findViewById;
    }

    /** The form handlers' view lookup (the cached lookup above). */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Every call returns the same Lazy-backed instance, so the observers in onCreate and the form
     * handlers share one view model.
     */
    public final UserSecurityViewModel3 getViewModel() {
        return (UserSecurityViewModel3) viewModel$delegate.getValue();
    }
}
