/*
 * Runs a sign-up screen where the user enters an email, an emailed code, a password twice and an
 * invite code, and ticks an agreement checkbox. Views are fetched through findCachedView, and the
 * view model and link navigator are resolved lazily through Koin-backed resolvers. onCreate wires
 * the send-code control to a captcha, builds a vvalidator form whose field setters and submit
 * handler get the inner classes as hosts, and adds text and checkbox listeners that call
 * updateSignUpButton. Two observers react to view model results: one toasts the outcome of
 * loginResult, and the other locks the form while signInResult loads, unlocks it on error and
 * closes the screen on success.
 */
package io.bithumb.android.login;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netease.nis.captcha.Captcha;

import app.base.ActivityRegistry;
import app.base.ApiSubscriber;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.ui.form.CountdownTimer;
import app.base.loadmore.PasswordStrengthView;
import app.login.form.EmailErrorSetter;
import app.login.form.MinLengthErrorSetter;
import app.login.form.MinLengthValidationSetter;
import app.login.form.NewPasswordValidator;
import app.login.form.OldPasswordMatchErrorSetter;
import app.login.form.PointCardPageHost;
import app.login.form.SignUpPageHost;
import app.login.form.SignUpEmailCodeSender;
import app.login.form.SignUpSubmitHandler;
import app.login.form.ValidationInitializer;
import app.login.signin.SignInViewModel;
import app.web.navigation.starter.AssetNavigator;

import io.bithumb.android.common.widget.ProgressButtonLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import com.afollestad.vvalidator.form.Form;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.captcha.CaptchaCallback;

public final class SignUpActivity extends BaseActivity {
    /**
     * Maps boxed Integer view ids to views; stays null until findCachedView first runs, which
     * creates it.
     */
    public HashMap viewCache;

    // Looks up a view by id and caches it for later calls.
    public View findCachedView(int key) {
        if (SignUpActivity.this.viewCache == null) {
            SignUpActivity.this.viewCache = new HashMap();
        }

        View view = (View) SignUpActivity.this.viewCache.get(key);
        // A null entry, from an id with no view, counts as a miss, so a missing view is looked up
        // again on every call rather than being remembered as absent.
        if (view == null) {
            view = findViewById(key);
            SignUpActivity.this.viewCache.put(key, view);
        }

        return view;
    }

    /**
     * Click handler for the sign-in link; it opens the sign-in screen and then closes the sign-up
     * and forgot-password screens.
     */
    private final class SignInLinkClick extends Lambda<Unit> implements Function1<View, Unit> {
        public SignInLinkClick() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View view) {
            ActivityRegistry.CurrentActivityHolder.track(SignInActivity.class);
            SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, SignInActivity.class));

            Class[] activities2Destroy = new Class[]{
                    SignUpActivity.class,
                    ForgetPasswordActivity.class
            };
            // Walks every activity in ActivityRegistry.activities and finishes any whose exact
            // class is SignUpActivity or ForgetPasswordActivity, which includes this one.
            // ArraysKt.contains compares Class objects with equals, so subclasses of these two are
            // not matched.
            for (Activity activity : ActivityRegistry.activities) {
                if (kotlin.collections.ArraysKt.contains(activities2Destroy, activity.getClass())) {
                    activity.finish();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The same instance is shared by four text watchers; it ignores the new text and recomputes
     * the button state from all fields.
     */
    private final class InputChangeAction extends Lambda<Unit> implements Function1<String, Unit> {
        public InputChangeAction() {
            super(1);
        }

        @Override
        public Unit invoke(String s) {
            updateSignUpButton(SignUpActivity.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the vvalidator form; each setter gets this host, which also carries the
     * PasswordStrengthView passed to PointCardPageHost.
     */
    private final class ValidationSetup extends PointCardPageHost {

        public ValidationSetup(PasswordStrengthView passwordStrengthView) {
            super(SignUpActivity.this, passwordStrengthView);
        }

        @Override
        public Unit invoke(Form dslBuilder) {
            Form $receiver = dslBuilder;
            $receiver.useRealTimeValidation(0, false);
            TextInputLayout text_input_email = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_email);
            // Each inputLayout call attaches one setter to one TextInputLayout, so the field order
            // here is the order the form registers them in.
            $receiver.inputLayout(text_input_email, null, false, new EmailErrorSetter(this));

            TextInputLayout text_input_mail_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_mail_code);
            $receiver.inputLayout(text_input_mail_code, null, false, new MinLengthErrorSetter(this));

            TextInputLayout text_input_password = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password);
            $receiver.inputLayout(text_input_password, null, false, new NewPasswordValidator(this));

            TextInputLayout text_input_password_confirm = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password_confirm);
            $receiver.inputLayout(text_input_password_confirm, null, false, new OldPasswordMatchErrorSetter(this));

            TextInputLayout text_input_invite_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_invite_code);
            $receiver.inputLayout(text_input_invite_code, null, false, new MinLengthValidationSetter(this));

            CheckBox cb_agreement = (CheckBox) SignUpActivity.this.findCachedView(R.id.cb_agreement);
            $receiver.checkable(cb_agreement, null, ValidationInitializer.instance);

            Button btn_sign_up = (Button) SignUpActivity.this.findCachedView(R.id.btn_sign_up);
            // Hands the click on btn_sign_up to SignUpSubmitHandler through the form rather than
            // through a plain click listener.
            $receiver.submitWith(btn_sign_up, new SignUpSubmitHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Static nested span that holds the navigator, so it keeps no reference to the activity; a tap
     * opens the user agreement using the tapped view's context.
     */
    public static final class LinksSpan extends ClickableSpan {
        public final AssetNavigator linksStarter;

        public LinksSpan(AssetNavigator linksStarter) {
            this.linksStarter = linksStarter;
        }

        @Override
        public void onClick(View widget) {
            AssetNavigator assetNavigator = linksStarter;
            Context context = widget.getContext();
            assetNavigator.openUserAgreement(context);
        }
    }

    /**
     * Runs when the send-code control fires: it shows the shared Captcha instance, and
     * SignUpEmailCodeSender, built with this host, is the callback that gets the captcha result.
     */
    private final class CaptchaAction extends SignUpPageHost {
        public CaptchaAction() {
            super(SignUpActivity.this);
        }

        @Override
        public Unit invoke() {
            Captcha captcha = Captcha.getInstance();
            BigDecimalUtils.showCaptcha(captcha, SignUpActivity.this, new SignUpEmailCodeSender(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Both delegates resolve on first getValue, not at construction. The view model is first read
     * in onCreate through getViewModel, and the navigator when the agreement span is built.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelResolver(this, null, null));
    public final Lazy linksStarter$delegate = kotlin.LazyKt.lazy(new LinksStarterResolver(this, null, null));

    public SignUpActivity() {
    }

    public final SignInViewModel getViewModel() {
        return (SignInViewModel) viewModel$delegate.getValue();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        ViewUtils.setupToolbar(this, getString(R.string.title_sign_up), false, null, 6);

        // Binds the code field's send-code control to the email field and to the countdown's
        // remaining seconds, which come from the view model's scope value; the control's action is
        // CaptchaAction.
        ViewUtils.bindSendCode(this, (TextInputLayout) findCachedView(R.id.text_input_mail_code), ((CountdownTimer) getViewModel().scope.getValue()).getRemainingSeconds(), (TextInputLayout) findCachedView(R.id.text_input_email), new CaptchaAction());

        /*초기화 영역*/
        PasswordStrengthView passwordStrengthView = new PasswordStrengthView(this, null, 0, 6);
        TextInputLayout text_input_password = (TextInputLayout) findCachedView(R.id.text_input_password);
        // The password field's end icon shows the strength view's drawable, and bindEditText ties
        // that view to et_password.
        text_input_password.setEndIconDrawable(passwordStrengthView.getStrengthDrawable());

        TextInputEditText et_password = (TextInputEditText) findCachedView(R.id.et_password);
        passwordStrengthView.bindEditText(et_password);

        TextView action_sign_in = (TextView) findCachedView(R.id.action_sign_in);
        ViewUtils.setOnThrottledClickListener(action_sign_in, new SignInLinkClick());

        String text = getString(R.string.message_have_read_agreement);
        SpannableString span = new SpannableString(text);
        String clickable = getString(R.string.message_have_read_agreement_clickable_span);
        LinksSpan linksSpan = new LinksSpan((AssetNavigator) linksStarter$delegate.getValue());

        span.setSpan(linksSpan,
                kotlin.text.StringsKt.indexOf(text, clickable, 0, false),
                kotlin.text.StringsKt.indexOf(text, clickable, 0, false) + clickable.length(),
                33);

        CheckBox cb_agreement = (CheckBox) findCachedView(R.id.cb_agreement);
        // Without LinkMovementMethod, taps on the checkbox text would not reach LinksSpan.onClick.
        cb_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        CheckBox cb_agreement1 = (CheckBox) findCachedView(R.id.cb_agreement);
        cb_agreement1.setText(span);
        // The form is built only after the views, icon and span are set up, because
        // ValidationSetup looks up the same cached views.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new ValidationSetup(passwordStrengthView));
        InputChangeAction inputChangeAction = new InputChangeAction();

        TextInputEditText et_email = (TextInputEditText) findCachedView(R.id.et_email);
        // Email, code, password and confirm each get a debounced watcher with delay 300. The
        // invite code has no watcher, so it never changes the button state.
        ViewUtils.addDebouncedTextWatcher(et_email, 300, inputChangeAction);

        TextInputEditText et_mail_code = (TextInputEditText) findCachedView(R.id.et_mail_code);
        ViewUtils.addDebouncedTextWatcher(et_mail_code, 300, inputChangeAction);

        TextInputEditText et_password1 = (TextInputEditText) findCachedView(R.id.et_password);
        ViewUtils.addDebouncedTextWatcher(et_password1, 300, inputChangeAction);

        TextInputEditText et_password_confirm = (TextInputEditText) findCachedView(R.id.et_password_confirm);
        ViewUtils.addDebouncedTextWatcher(et_password_confirm, 300, inputChangeAction);

        ((CheckBox) findCachedView(R.id.cb_agreement)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // The checkbox has no text, so its check changes refresh the button here instead.
                SignUpActivity.updateSignUpButton(SignUpActivity.this);
            }
        });

        LiveDataResult<Resource<Unit>> resource = getViewModel().loginResult;
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // The subscriber gets the fragment manager, a null second argument and 2; the constructor
        // passes them straight to ApiSubscriber.
        SignUpActivity.unitApiSubscriber unitApiSubscriber = new SignUpActivity.unitApiSubscriber(supportFragmentManager, null, 2);
        resource.observe(this, unitApiSubscriber);

        // This stream drives the form lock and unlock states in SignInBaseObserver.
        LiveDataResult signInResult = this.getViewModel().signInResult;
        SignInBaseObserver signInBaseObserver = new SignInBaseObserver();
        signInResult.observe(this, signInBaseObserver);
    }

    /**
     * Enables btn_sign_up only when email, code, password and confirm are all non-empty and the
     * agreement box is checked. For example, if all four fields are filled but the box is
     * unchecked, z becomes false.
     */
    public static final void updateSignUpButton(SignUpActivity signUpActivity) {
        Button button = (Button) signUpActivity.findCachedView(R.id.btn_sign_up);

        AppCompatEditText et_email = (TextInputEditText) signUpActivity.findCachedView(R.id.et_email);
        Editable text = et_email.getText();
        // A null Editable counts as empty, the same as length 0.
        boolean isEmpty = text != null && text.length() != 0 ? false : true;
        boolean z = false;
        // The nested checks stop at the first empty field, so z keeps its default false, and
        // isChecked is read only when all four fields have text.
        if (!isEmpty) {
            AppCompatEditText et_mail_code = (TextInputEditText) signUpActivity.findCachedView(R.id.et_mail_code);
            Editable text2 = et_mail_code.getText();
            if (text2 != null && text2.length() != 0) {
                AppCompatEditText et_password = (TextInputEditText) signUpActivity.findCachedView(R.id.et_password);
                Editable text3 = et_password.getText();
                if (text3 != null && text3.length() != 0) {
                    AppCompatEditText et_password_confirm = (TextInputEditText) signUpActivity.findCachedView(R.id.et_password_confirm);
                    Editable text4 = et_password_confirm.getText();
                    if (text4 != null && text4.length() != 0) {
                        CheckBox cb_agreement = (CheckBox) signUpActivity.findCachedView(R.id.cb_agreement);
                        z = cb_agreement.isChecked();
                    }
                }
            }
        }
        button.setEnabled(z);
    }

    /**
     * Observes loginResult and shows a toast after the base class has handled the result: on
     * failure the text comes from BigDecimalUtils.errorMessage, and on success it is
     * R.string.action_send_success.
     */
    private final class unitApiSubscriber extends ApiSubscriber<Unit> {
        public unitApiSubscriber(FragmentManager activity, Context function0, int i) {
            super(activity, function0, i);
        }

        @Override
        public void onError(Throwable th) {
            super.onError(th);
            SignUpActivity activity = SignUpActivity.this;
            ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(th, activity, null, 2));
        }

        @Override
        public void onSuccess(Unit unit) {
            super.onSuccess(unit);
            ViewUtils.showToast(SignUpActivity.this, R.string.action_send_success);
        }
    }

    /**
     * Observes signInResult. The loading and error handlers switch the same six controls off and
     * on, so they must list the same views to stay in balance.
     */
    private final class SignInBaseObserver extends BaseObserver<Unit> {
        public SignInBaseObserver() {
        }

        @Override
        public void onError(Throwable th) {
            super.onError(th);

            // Undoes onLoading: it re-enables every field and the checkbox, then the progress
            // button shows the error.
            TextInputLayout text_input_email = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_email);
            text_input_email.setEnabled(true);

            TextInputLayout text_input_mail_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_mail_code);
            text_input_mail_code.setEnabled(true);

            TextInputLayout text_input_password = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password);
            text_input_password.setEnabled(true);

            TextInputLayout text_input_password_confirm = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password_confirm);
            text_input_password_confirm.setEnabled(true);

            TextInputLayout text_input_invite_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_invite_code);
            text_input_invite_code.setEnabled(true);

            CheckBox cb_agreement = (CheckBox) SignUpActivity.this.findCachedView(R.id.cb_agreement);
            cb_agreement.setEnabled(true);

            ((ProgressButtonLayout) SignUpActivity.this.findCachedView(R.id.pbtn_sign_up)).showError(th);
        }

        @Override
        public void onLoading(Function0 function0) {
            // Disables all five input layouts and the checkbox so the user cannot edit the form
            // while the request runs, then puts the progress button into its loading state.
            TextInputLayout text_input_email = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_email);
            text_input_email.setEnabled(false);

            TextInputLayout text_input_mail_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_mail_code);
            text_input_mail_code.setEnabled(false);

            TextInputLayout text_input_password = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password);
            text_input_password.setEnabled(false);

            TextInputLayout text_input_password_confirm = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_password_confirm);
            text_input_password_confirm.setEnabled(false);

            TextInputLayout text_input_invite_code = (TextInputLayout) SignUpActivity.this.findCachedView(R.id.text_input_invite_code);
            text_input_invite_code.setEnabled(false);

            CheckBox cb_agreement = (CheckBox) SignUpActivity.this.findCachedView(R.id.cb_agreement);
            cb_agreement.setEnabled(false);

            ((ProgressButtonLayout) SignUpActivity.this.findCachedView(R.id.pbtn_sign_up)).showLoading();
        }

        /**
         * Shows the register-success text on the progress button and then finishes this activity.
         */
        @Override
        public void onSuccess(Unit unit) {
            ((ProgressButtonLayout) SignUpActivity.this.findCachedView(R.id.pbtn_sign_up)).showSuccess(SignUpActivity.this.getString(R.string.action_register_success));
            SignUpActivity.this.finish();
            ActivityRegistry.CurrentActivityHolder.track(ForgetPasswordActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // Runs after the base teardown. It clears the captcha flag and releases the shared Captcha.
        super.onDestroy();
        CaptchaCallback.showing = false;
        Captcha.getInstance().destroy();
    }

    public static final int DEFAULT_VALUE = 0;
}
