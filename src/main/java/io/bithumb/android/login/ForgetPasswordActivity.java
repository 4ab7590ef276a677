/*
 * Runs the forgotten-password flow on one screen with two panels: the email panel sends a
 * captcha-gated code and checks it, and the new-password panel submits the new password. Button
 * handlers start requests on ResetPasswordViewModel or its data source. The emailResult,
 * ticketResult and resetResult observers move the screen forward, and the two-step branch leaves
 * for another activity and returns through onActivityResult. The view model's ticket and
 * resetTicket carry state between steps; they are saved in onSaveInstanceState and restored in
 * onCreate, so a recreated screen resumes on the same panel.
 */
package io.bithumb.android.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.TextViewKt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.netease.nis.captcha.Captcha;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.login.signin.ResetPasswordViewModel;
import app.login.signin.ResultMapper;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import app.web.navigation.external.ExternalLinkOpener;
import app.web.navigation.vcode.VCodeNavigator;

import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.model.remote.VCodeType;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Resets a forgotten login password in the three server steps: (1) the email and its emailed code
 * give a ticket; (2) with that ticket, and the Google or SMS code when the account has two-step
 * verification, the server gives a reset ticket; (3) the reset ticket and the new password set the
 * password. Then the screen closes and the user signs in again.
 */
public final class ForgetPasswordActivity extends BaseActivity {
    /** Opens this screen; bound in Koin as the app's ExternalLinkOpener. */
    public static final Companion Companion = new Companion();

    /** Request code of the two-step verification screen. */
    public static final int REQUEST_TWO_STEP = 11111;

    /**
     * Resolved through Koin on first access; getViewModel is its only reader, so the call in
     * onCreate creates it.
     */
    public final Lazy<ResetPasswordViewModel> viewModel$delegate = LazyKt.lazy(() ->
            (ResetPasswordViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), null, null));
    /**
     * Fetched from Koin's root scope on first use; only the two-step branch and onActivityResult
     * read it.
     */
    public final Lazy<VCodeNavigator> vCodeNavigator$delegate = LazyKt.lazy(() ->
            (VCodeNavigator) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(VCodeNavigator.class), null, null));

    /** The reset ticket of step 2, needed by step 3. */
    public String resetTicket;

    public final ResetPasswordViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ViewUtils.setupToolbar(this, getString(R.string.title_forget_password), false, null, 6);
        ResetPasswordViewModel viewModel = getViewModel();
        // Both tickets come back from the bundle before showResetStep runs, so the shown panel
        // matches the step reached; on a fresh start resetTicket stays null and the email panel
        // shows.
        if (savedInstanceState != null) {
            viewModel.ticket = savedInstanceState.getParcelable("ResetPasswordViewModel.ticket");
            resetTicket = savedInstanceState.getString("ForgetPasswordActivity.resetTicket");
        }
        showResetStep(resetTicket != null);
        // Companion.showMessage puts its message here, and it prefills the email field.
        String presetEmail = getIntent().getStringExtra("email");
        if (presetEmail != null) {
            ((EditText) findViewById(R.id.et_email)).setText(presetEmail);
        }

        TextInputLayout emailLayout = (TextInputLayout) findViewById(R.id.text_input_email);
        // An e-mail typed after an empty try clears the error that try left.
        TextViewKt.doAfterTextChanged((EditText) findViewById(R.id.et_email), typed -> {
            // text() trims, so an email of only spaces counts as empty and the error stays.
            if (!text(R.id.et_email).isEmpty()) {
                emailLayout.setError(null);
            }
            return Unit.INSTANCE;
        });
        // While the sent code's countdown runs, the button shows the seconds left and sends nothing.
        Button sendCode = (Button) findViewById(R.id.btn_send_code);
        // The countdown lives in the view model's scope and is started by sendEmailCode only after
        // a successful send.
        MutableLiveData<Integer> secondsLeft = viewModel.scope.getValue().getRemainingSeconds();
        ViewUtils.bindCountdown(this, sendCode, secondsLeft);
        sendCode.setOnClickListener(v -> {
            String email = text(R.id.et_email);
            // A null value means no countdown has run, so sending goes ahead; for example 30
            // seconds left ignores the tap, while 0 lets it through.
            Integer seconds = secondsLeft.getValue();
            if (seconds != null && seconds > 0) {
                return;
            }
            if (email.isEmpty()) {
                emailLayout.setError(getString(R.string.form_invalid_email_address));
                return;
            }
            // The code is sent after the captcha passes, with its validate string.
            BigDecimalUtils.showCaptcha(Captcha.getInstance(), this, validate -> {
                sendEmailCode(email, validate);
                return kotlin.Unit.INSTANCE;
            });
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            String email = text(R.id.et_email);
            String code = text(R.id.et_mail_code);
            // Both trimmed fields must be non-empty or nothing is sent; the outcome of verifyEmail
            // arrives through ticketResult.
            if (email.isEmpty() || code.isEmpty()) {
                Toast.makeText(this, R.string.form_invalid_verify_code, Toast.LENGTH_SHORT).show();
                return;
            }
            getViewModel().verifyEmail(email, code);
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submitNewPassword());

        // The observers use this activity as lifecycle owner, so LiveData delivers results only
        // while the screen is active.
        viewModel.emailResult.observe(this, new BaseObserver<Unit>() {
            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(ForgetPasswordActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Unit data) {
                Toast.makeText(ForgetPasswordActivity.this, R.string.action_send_success, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.ticketResult.observe(this, new BaseObserver<TicketBean>() {
            @Override
            public void onError(Throwable throwable) {
                ((TextInputLayout) findViewById(R.id.text_input_mail_code)).setError(throwable.getMessage());
            }

            @Override
            public void onSuccess(TicketBean ticket) {
                // Step 2: accounts with two-step verification confirm it first.
                if (ticket.isNeedTwoStepVerification()) {
                    // The email is read from the field again at the moment the result arrives, and
                    // the ticket's flags decide which code types the next screen offers.
                    Intent intent = vCodeNavigator$delegate.getValue().buildVCodeIntent(ForgetPasswordActivity.this, text(R.id.et_email),
                            ticket.isBindGoogle(), ticket.isBindPhone(), VCodeType.FORGET_LOGIN_PWD_PHONE_VERIFICATION, ticket.getPhoneNumber());
                    startActivityForResult(intent, REQUEST_TWO_STEP);
                } else {
                    // Without two-step verification, step 2 runs at once with no type or codes;
                    // its result comes back through resetResult.
                    getViewModel().resetPassword(null, null, null);
                }
            }
        });
        viewModel.resetResult.observe(this, new BaseObserver<String>() {
            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(ForgetPasswordActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String ticket) {
                // Stored before the panel switches so submitNewPassword and onSaveInstanceState
                // both see it.
                resetTicket = ticket;
                showResetStep(true);
            }
        });
    }

    /** Step 1 (code): sends the emailed code for a forgotten password; the result goes to emailResult. */
    public final void sendEmailCode(String email, String validate) {
        ResetPasswordViewModel viewModel = getViewModel();
        // A pending value is posted before the request starts, so the emailResult observer sees
        // the send as under way.
        viewModel.emailResult.setValue(new PendingResult<>(null));
        Disposable disposable = BigDecimalUtils.applySchedulers(
                ApiResultKt.mapToData(viewModel.userDataSource.sendEmailVCode(email, VCodeType.FORGET_PWD, validate)).map(ResultMapper.INSTANCE),
                viewModel.appSchedulers)
                .subscribe(unit -> {
                    viewModel.emailResult.setValue(new Success<>(Unit.INSTANCE));
                    // The countdown starts only on success, so a failed send can be retried at
                    // once.
                    viewModel.scope.getValue().startCountdown();
                }, error -> viewModel.emailResult.setValue(new ErrorResource<>((Throwable) error)));
        // The subscription goes to the view model's addDisposable rather than being kept by the
        // activity.
        viewModel.addDisposable(disposable);
    }

    /** Step 3: the new password (twice, at least 8 characters) with the reset ticket. */
    public final void submitNewPassword() {
        String password = text(R.id.et_password);
        String confirm = text(R.id.et_password_confirm);
        TextInputLayout passwordLayout = (TextInputLayout) findViewById(R.id.text_input_password);
        TextInputLayout confirmLayout = (TextInputLayout) findViewById(R.id.text_input_password_confirm);
        // Both errors are cleared first so only the current failure shows; "abc12345" (8
        // characters) passes the length check, "abc1234" (7) fails it.
        passwordLayout.setError(null);
        confirmLayout.setError(null);
        if (password.length() < 8) {
            passwordLayout.setError(getString(R.string.form_desc_length_at_least, 8));
            return;
        }
        if (!password.equals(confirm)) {
            confirmLayout.setError(getString(R.string.error_password_not_match));
            return;
        }
        ResetPasswordViewModel viewModel = getViewModel();
        HashMap<String, String> params = new HashMap<>();
        // The ticket is the value step 2 returned, and the password is sent through
        // PasswordCodec.encryptPassword rather than as typed.
        params.put("ticket", resetTicket);
        params.put("password", app.util.PasswordCodec.encryptPassword(password));
        Button submit = (Button) findViewById(R.id.btn_submit);
        // Disabled while the request runs so a second tap can't submit twice; it is re-enabled
        // only on error, because success closes the screen.
        submit.setEnabled(false);
        Disposable disposable = BigDecimalUtils.applySchedulers(
                ApiResultKt.mapToData(viewModel.userDataSource.userService.submitForgetPasswordThird(params)).map(ResultMapper.INSTANCE),
                viewModel.appSchedulers)
                .subscribe(unit -> {
                    Toast.makeText(this, R.string.toast_reset_password_success, Toast.LENGTH_SHORT).show();
                    finish();
                }, error -> {
                    submit.setEnabled(true);
                    Toast.makeText(this, String.valueOf(((Throwable) error).getMessage()), Toast.LENGTH_SHORT).show();
                });
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two-step screen's result is handled here; every other request code stops after
        // super.
        if (requestCode != REQUEST_TWO_STEP) {
            return;
        }
        // Missing result data and a code the navigator can't parse both end as a cancel toast, and
        // no reset request is made.
        String code = data != null ? vCodeNavigator$delegate.getValue().parseVCode(data) : null;
        if (code == null) {
            Toast.makeText(this, R.string.cancelled, Toast.LENGTH_SHORT).show();
            return;
        }
        // The navigator's isSupported check on the result code picks GOOGLE; any other result code
        // is sent as PHONE.
        VerificationType type = vCodeNavigator$delegate.getValue().isSupported(resultCode) ? VerificationType.GOOGLE : VerificationType.PHONE;
        getViewModel().resetPassword(type, code, code);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model's current ticket is saved next to resetTicket under the same keys
        // onCreate reads back.
        outState.putParcelable("ResetPasswordViewModel.ticket", getViewModel().currentTicket());
        outState.putString("ForgetPasswordActivity.resetTicket", resetTicket);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen clears the shared captcha showing flag and destroys the captcha
        // instance.
        app.captcha.CaptchaCallback.showing = false;
        Captcha.getInstance().destroy();
    }

    /** Shows the email step or, once the reset ticket is known, the new-password step. */
    public final void showResetStep(boolean reset) {
        // The two panels are always opposite, so exactly one of them is visible.
        findViewById(R.id.ll_step_verify).setVisibility(reset ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_step_reset).setVisibility(reset ? View.VISIBLE : View.GONE);
    }

    private String text(int id) {
        CharSequence text = ((EditText) findViewById(id)).getText();
        // A null text becomes "" and any other text is trimmed; every empty check on this screen
        // depends on that.
        return text == null ? "" : text.toString().trim();
    }

    /** Starts the screen; bound in Koin under ExternalLinkOpener. */
    public static final class Companion implements ExternalLinkOpener {
        @Override
        public void showMessage(Context context, String title, String message) {
            // The title is ignored; a non-null message is passed on as the email to prefill.
            Intent intent = new Intent(context, ForgetPasswordActivity.class);
            if (message != null) {
                intent.putExtra("email", message);
            }
            context.startActivity(intent);
        }
    }
}
