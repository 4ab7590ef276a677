/*
 * Runs the screen where a signed-in user binds an email: they request a code for the typed
 * address, enter it, and submit through a vvalidator form. Two view models drive it:
 * LoggedVCodeViewModel sends the code and reports back through resultLiveData, and
 * TicketVerifyViewModel emits a ticket on ticketResult and the final outcome on verifyResult. When
 * a ticket needs two-step verification, a verification screen is opened with request code 11111,
 * and its result comes back through onActivityResult, resultRegistry and ActivityResultHandler,
 * which submits the code or restores the form. Success on verifyResult closes the screen. The
 * current ticket is carried across recreation in the saved-state bundle.
 */
package io.bithumb.android.user.security;

import app.util.ViewUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import app.base.ApiSubscriber;
import app.base.BaseObserver;
import app.ui.form.ActivityResultRegistry;
import app.ui.form.CountdownTimer;
import app.base2.BaseActivity;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.user.account.TicketVerifyViewModel;
import app.security.BindEmailSubmitAction;
import app.security.EmailFormErrorBinder;
import app.security.SixCharMinLengthRule;
import app.verification.viewmodel.LoggedVCodeViewModel;
import app.web.navigation.vcode.VCodeNavigator;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SmartHintInputEditText;
import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



public final class BindEmailActivity extends BaseActivity {
    /**
     * Map from view id to the view found for it, filled by findView. It stays null until the first
     * lookup.
     */
    public HashMap viewCache;
    /**
     * Assigned in the constructor rather than at declaration so that the lazy can carry
     * EmailBindQualifierProvider as the Koin parameter source.
     */
    public final Lazy loggedVCodeViewModel;

    /**
     * Despite its name, this resolves a TicketVerifyViewModel on the first getValue;
     * getTicketVerifyViewModel is the typed accessor.
     */
    public final Lazy bindEmailViewModel = kotlin.LazyKt.lazy(new BindEmailViewModelProvider(this, null, null));
    /**
     * Resolved on first use. It builds the two-step verification intent and parses the code from
     * its result.
     */
    public final Lazy verificationHelper = kotlin.LazyKt.lazy(new VerificationHelperProvider(this, null, null));
    /**
     * Each instance gets its own registry, so onCreate must register the 11111 callback again
     * after every recreation.
     */
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry();
    /**
     * Only read when a ticket arrives without a phone number.
     */
    public final Lazy sessionManager = kotlin.LazyKt.lazy(new UserInfoProvider(this, null, null));
    public static final int DEFAULT_FLAG = 0;

    public BindEmailActivity() {
        EmailBindQualifierProvider qualifierProvider = EmailBindQualifierProvider.INSTANCE;
        // The LoggedVCodeViewModel definition receives parametersOf(EMAIL_BIND) from the provider.
        loggedVCodeViewModel = kotlin.LazyKt.lazy(new SecondaryViewModelProvider(this, null, qualifierProvider));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bind_email);
        ViewUtils.setupToolbar(this, getString(R.string.title_enable_email_verification), false, null, 6);
        TicketVerifyViewModel ticketViewModel = getTicketVerifyViewModel();
        // On recreation this restores the ticket that onSaveInstanceState stored under the same
        // key; on a first start it sets cachedTicket to null.
        ticketViewModel.cachedTicket = bundle != null ? (TicketBean) bundle.getParcelable("BindEmailViewModel.TicketBean") : null;
        
        TextInputLayout emailLayout = (TextInputLayout) findView(R.id.text_input_mail_code);
        // The remaining seconds are read once, here, and handed to bindSendCode with both input
        // layouts and the send-code action.
        CountdownTimer countdownTimer = (CountdownTimer) getLoggedVCodeViewModel().viewModelLazy.getValue();
        final TextInputLayout emailInputLayout = (TextInputLayout) findView(R.id.text_input_email);
        
        final OnSendCodeClick sendCodeAction = new OnSendCodeClick(this);
        ViewUtils.bindSendCode(this, emailLayout, countdownTimer.getRemainingSeconds(), emailInputLayout, sendCodeAction);
        
        FormSetup formSetup = new FormSetup(this);
        // Builds the form that FormSetup describes, with the activity as its owner.
        com.afollestad.vvalidator.VvalidatorKt.form(this, formSetup);
        
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> loggedVCodeResult = getLoggedVCodeViewModel().resultLiveData;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After ApiSubscriber's own success handling, a toast confirms that the code was sent.
        loggedVCodeResult.observe(this, new ApiSubscriber(fragmentManager, null, 2) {
            @Override
            public void onSuccess(Object value) {
                Unit unit = (Unit) value;
                super.onSuccess(unit);
                BindEmailActivity activity = BindEmailActivity.this;
                String successMessage = activity.getString(R.string.action_send_success);
                ViewUtils.showToast(activity, successMessage);
            }
        });
        
        TicketVerifyViewModel viewModel = getTicketVerifyViewModel();
        viewModel.ticketResult.observe(this, new BaseObserver() {
            @Override
            public void onSuccess(Object value) {
                TicketBean ticketBean = (TicketBean) value;
                // Two-step path: request code 11111 must match the callback registered at the end
                // of onCreate, or the result is never handled.
                if (ticketBean.isNeedTwoStepVerification()) {
                    BindEmailActivity activity = BindEmailActivity.this;
                    VCodeNavigator navigator = (VCodeNavigator) activity.verificationHelper.getValue();
                    boolean bindGoogle = ticketBean.isBindGoogle();
                    boolean bindPhone = ticketBean.isBindPhone();
                    LoggedVCodeType type = LoggedVCodeType.EMAIL_BIND_VERIFICATION;
                    String phoneNumber = ticketBean.getPhoneNumber();
                    // Falls back to the phone in the session's security info. If that info is
                    // missing too, the intent gets a null phone.
                    if (phoneNumber == null) {
                        SessionManager sessionManager = (SessionManager) activity.sessionManager.getValue();
                        UserSecurity security = sessionManager.getSecurityInfo();
                        phoneNumber = security != null ? security.phone : null;
                    }
                    activity.startActivityForResult(navigator.buildLoggedVCodeIntent(activity, bindGoogle, bindPhone, type, phoneNumber, ticketBean.getTicket()), 11111);
                } else {
                    BindEmailActivity.this.getTicketVerifyViewModel().submitVerification(null, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                BindEmailActivity.showError(BindEmailActivity.this, throwable);
            }

            @Override
            public void onLoading(Function0 action) {
                BindEmailActivity activity = BindEmailActivity.this;
                TextInputLayout emailInputLayout = (TextInputLayout) activity.findView(R.id.text_input_email);
                emailInputLayout.setEnabled(false);
                TextInputLayout emailInputLayout2 = (TextInputLayout) activity.findView(R.id.text_input_mail_code);
                emailInputLayout2.setEnabled(false);
                ((ProgressButtonLayout) activity.findView(R.id.pbtn_submit)).showLoading();
            }
        });
        
        TicketVerifyViewModel verifyViewModel = getTicketVerifyViewModel();
        verifyViewModel.verifyResult.observe(this, new BaseObserver() {
            @Override
            public void onSuccess(Object value) {
                ((ProgressButtonLayout) BindEmailActivity.this.findView(R.id.pbtn_submit)).showSuccess(null);
                // Verification succeeded, so the screen closes once the button shows success.
                BindEmailActivity.this.finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                BindEmailActivity.showError(BindEmailActivity.this, throwable);
            }
        });
        
        ActivityResultHandler callback = new ActivityResultHandler(this);
        // Ties request code 11111, used when launching the verification screen, to the handler
        // that reads its result.
        resultRegistry.registerCallback(11111, callback);
    }

    // Handles the result of the two-step verification screen.
    public final class ActivityResultHandler extends Lambda implements Function2 {
        public final BindEmailActivity host;

        /**
         * Gets the two values that resultRegistry passes for request code 11111: a number and the
         * returned intent, which may be null.
         */
        @Override
        public Object invoke(Object requestCode, Object data) {
            int code = ((Number) requestCode).intValue();
            Intent intent = (Intent) data;
            // The flow counts as cancelled when there is no intent or when parseVCode yields null.
            String verificationCode = null;
            if (intent != null) {
                VCodeNavigator navigator = (VCodeNavigator) host.verificationHelper.getValue();
                verificationCode = navigator.parseVCode(intent);
            }
            if (verificationCode == null) {
                // Cancel path: shows a toast, unlocks both fields and resets the button that
                // onLoading put into loading.
                ViewUtils.showToast(host, R.string.cancelled);
                TextInputLayout emailInputLayout = (TextInputLayout) host.findView(R.id.text_input_email);
                emailInputLayout.setEnabled(true);
                TextInputLayout emailInputLayout2 = (TextInputLayout) host.findView(R.id.text_input_mail_code);
                emailInputLayout2.setEnabled(true);
                ((ProgressButtonLayout) host.findView(R.id.pbtn_submit)).reset();
            } else {
                VCodeNavigator navigator = (VCodeNavigator) host.verificationHelper.getValue();
                // The first argument decides the type. If the navigator reports it as supported,
                // the type is GOOGLE, otherwise PHONE.
                VerificationType verificationType = navigator.isSupported(code) ? VerificationType.GOOGLE : VerificationType.PHONE;
                // The parsed code is passed as both the second and the third argument.
                host.getTicketVerifyViewModel().submitVerification(verificationType, verificationCode, verificationCode);
            }
            return Unit.INSTANCE;
        }

        public ActivityResultHandler(BindEmailActivity activity) {
            super(2);
            this.host = activity;
        }
    }

    /**
     * Form block for vvalidator's form(). The validators and the submit action receive this
     * FormSetup, and through host they reach the activity.
     */
    public static final class FormSetup extends Lambda implements Function1 {
        public final BindEmailActivity host;

        @Override
        public Object invoke(Object receiver) {
            com.afollestad.vvalidator.form.Form builder = (com.afollestad.vvalidator.form.Form) receiver;
            // Checks fields as they change, with a zero debounce and submit disabled while the
            // form is invalid.
            builder.useRealTimeValidation(0, true);
            builder.inputLayout(R.id.text_input_email, null, false, new EmailFormErrorBinder(this));
            builder.inputLayout(R.id.text_input_mail_code, null, false, new SixCharMinLengthRule(this));
            // btn_submit triggers BindEmailSubmitAction only when the form validates.
            builder.submitWith(R.id.btn_submit, new BindEmailSubmitAction(this));
            return Unit.INSTANCE;
        }

        public FormSetup(BindEmailActivity activity) {
            super(1);
            this.host = activity;
        }
    }

    /**
     * Action given to bindSendCode. It requests a code for whatever text et_email holds when it
     * runs.
     */
    public final class OnSendCodeClick extends Lambda implements Function0 {
        public final BindEmailActivity host;

        @Override
        public Object invoke() {
            BindEmailActivity activity = host;
            LoggedVCodeViewModel viewModel = activity.getLoggedVCodeViewModel();
            SmartHintInputEditText emailInput = (SmartHintInputEditText) activity.findView(R.id.et_email);
            viewModel.requestCode(String.valueOf(emailInput.getText()));
            return Unit.INSTANCE;
        }

        public OnSendCodeClick(BindEmailActivity activity) {
            super(0);
            this.host = activity;
        }
    }

    /**
     * Shared by the onError handlers of both ticketResult and verifyResult. It unlocks both fields
     * and lets the submit button show the error, undoing onLoading.
     */
    public static final void showError(BindEmailActivity activity, Throwable throwable) {
        TextInputLayout emailInputLayout = (TextInputLayout) activity.findView(R.id.text_input_email);
        emailInputLayout.setEnabled(true);
        TextInputLayout emailInputLayout2 = (TextInputLayout) activity.findView(R.id.text_input_mail_code);
        emailInputLayout2.setEnabled(true);
        ((ProgressButtonLayout) activity.findView(R.id.pbtn_submit)).showError(throwable);
    }

    public final TicketVerifyViewModel getTicketVerifyViewModel() {
        return (TicketVerifyViewModel) bindEmailViewModel.getValue();
    }

    public final LoggedVCodeViewModel getLoggedVCodeViewModel() {
        return (LoggedVCodeViewModel) loggedVCodeViewModel.getValue();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pairs with the restore in onCreate; the two keys must stay identical.
        bundle.putParcelable("BindEmailViewModel.TicketBean", getTicketVerifyViewModel().getCurrentTicket());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result, whatever its request code, goes to the registry. Only 11111 has a callback
        // registered here.
        resultRegistry.dispatchActivityResult(requestCode, resultCode, intent);
    }

    /** findView under the name the form's submit action calls it by. */
    public View findCachedView(int id) {
        return findView(id);
    }

    // Looks up views by id and caches them.
    public View findView(int id) {
        // The map is created on the first call only.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A miss stores whatever findViewById returns. An id that finds no view stores null, so it
        // is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
