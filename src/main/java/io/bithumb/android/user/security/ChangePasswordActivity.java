/*
 * Runs the change-password screen, which has four inputs: old password, new password, confirmation
 * and an emailed code. A vvalidator form checks the fields, and text watchers enable the submit
 * button only when all four are non-empty. The view model's ticketResults stream drives the next
 * step: while it loads, the inputs are locked; on success the activity either starts a
 * verification screen for request code 11111 or calls resetPassword directly. That screen's result
 * returns through onActivityResult and activityResultHelper to the callback registered for 11111.
 * resetLiveData then reports the outcome, and every view lookup goes through findViewByIdCached.
 */
package io.bithumb.android.user.security;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ApiSubscriber;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.ui.form.CountdownTimer;
import app.base.loadmore.PasswordStrengthView;
import app.agreement.UserSecurityLoader;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.starter.NoticePage;
import app.web.navigation.vcode.VCodeNavigator;
import app.security.ChangePasswordSubmit;
import app.security.NewPasswordLengthRule;
import app.security.NewPasswordFormInitializer;
import app.security.FormMinLength6Rule;
import app.security.NewPasswordFormRules;
import app.security.NewPasswordMinLengthRule;
import app.account.remote.ApiResultUnitMapper;
import app.user.account.CancelDisposableAction;
import app.user.account.RefreshSuccessConsumer2;
import app.user.account.ResetPasswordViewModel;
import app.user.account.ErrorLiveDataConsumer;
import app.session.SessionManager;
import app.user.model.UserSecurity;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.common.widget.ProgressButtonLayout;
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



public final class ChangePasswordActivity extends BaseActivity {

    public static final int REQUEST_CODE_DEFAULT;
    /**
     * Lazily created map from view id to View, filled by findViewByIdCached; it stays null until
     * the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Each Lazy delegate runs its injector on the first getValue and returns that same instance
     * afterwards, so no Koin lookup happens when the activity is constructed.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelInjector(this, null, null));
    public final Lazy verificationHelper$delegate = kotlin.LazyKt.lazy(new VerificationHelperInjector(this, null, null));
    /**
     * Maps request codes to callbacks; onActivityResult forwards every result here, and only the
     * callback registered under the matching code runs.
     */
    public final ActivityResultRegistry activityResultHelper = new ActivityResultRegistry();
    public final Lazy dialogHandler$delegate = kotlin.LazyKt.lazy(new DialogHandlerInjector(this, null, null));
    public final Lazy navigator$delegate = kotlin.LazyKt.lazy(new NavigatorInjector(this, null, null));
    public final Lazy sessionInfo$delegate = kotlin.LazyKt.lazy(new SessionInfoInjector(this, null, null));
    public final Lazy preferences$delegate = kotlin.LazyKt.lazy(new PreferencesInjector(this, null, null));

    static {
        REQUEST_CODE_DEFAULT = 0;
    }

    public ChangePasswordActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: keep the password screen out of screenshots and recents
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(R.layout.activity_change_password);
        ViewUtils.setupToolbar(this, this.getString(R.string.title_change_password), false, null, 6);
        ResetPasswordViewModel viewModel = this.getViewModel();
        // Restores the ticket saved by onSaveInstanceState under the same key; on a fresh start
        // the bundle is null, so the ticket is set to null.
        viewModel.ticket = bundle != null ? (TicketBean) bundle.getParcelable("ChangePasswordViewModel.TicketBean") : null;
        final PasswordStrengthView passwordStrengthView = new PasswordStrengthView(this, null, 0, 6);
        TextInputLayout newPasswordLayout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_new_password);
        // The strength view's drawable becomes the end icon of the new-password layout, and
        // bindEditText attaches the view to that field's text.
        newPasswordLayout.setEndIconDrawable(passwordStrengthView.getStrengthDrawable());
        TextInputEditText newPasswordText = (TextInputEditText) this.findViewByIdCached(R.id.et_new_password);
        passwordStrengthView.bindEditText(newPasswordText);
        TextInputLayout mailCodeLayout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_mail_code);
        // Asks for an emailed code of type MODIFY_PWD and reports progress on resetResults. A
        // PendingResult is posted first, then the subscription feeds success or error into the
        // same LiveData. EMPTY_ACTION means completion itself posts nothing.
        final class SendMailCodeAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ResetPasswordViewModel viewModel = ChangePasswordActivity.this.getViewModel();
                Observable request = viewModel.userDataSource.sendLoggedEmailVCode(LoggedVCodeType.MODIFY_PWD, null).map(ApiResultUnitMapper.INSTANCE);
                Observable scheduled = BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
                LiveDataResult<Resource<Unit>> results = viewModel.resetResults;
                PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                // The pending state is posted before subscribing, so the observer sees loading
                // before any result can arrive.
                app.util.ViewUtils.setValue(results, pending);
                io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new RefreshSuccessConsumer2<>(results, viewModel), new ErrorLiveDataConsumer<>(results), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                // The cancel action can only be built after subscribe returns the disposable; it
                // disposes the request and is given resetResults as well.
                pending.cancelAction = new CancelDisposableAction(disposable, results);
                // Registering the disposable with the view model ties the request's lifetime to
                // the view model rather than to this activity instance.
                viewModel.addDisposable(disposable);
                return Unit.INSTANCE;
            }

            SendMailCodeAction() {
                super(0);
            }
        }

        // The send-code action is bound to the mail code field, starting from the remaining
        // seconds of the countdown held by the view model.
        ViewUtils.bindSendCode(this, mailCodeLayout, ((CountdownTimer) this.getViewModel().lazyLoader.getValue()).getRemainingSeconds(), null, new SendMailCodeAction());
        // Ignores the text it is handed and rechecks all four fields, so the same instance can
        // serve every watcher. The checks run in the order old, new, confirm, mail code, and the
        // first null or empty field disables the button. For example, with old and new filled but
        // confirm empty, the third check sets enabled to false and the mail code is never read.
        final class SubmitButtonUpdater extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String text) {
                ChangePasswordActivity activity = ChangePasswordActivity.this;
                Button button = (Button) activity.findViewByIdCached(R.id.btn_submit_change_password);
                boolean enabled = true;
                TextInputEditText oldPassword = (TextInputEditText) activity.findViewByIdCached(R.id.et_old_password);
                CharSequence oldText = oldPassword.getText();
                if (oldText != null && oldText.length() != 0) {
                    TextInputEditText newPassword = (TextInputEditText) activity.findViewByIdCached(R.id.et_new_password);
                    CharSequence newText = newPassword.getText();
                    if (newText != null && newText.length() != 0) {
                        TextInputEditText confirmPassword = (TextInputEditText) activity.findViewByIdCached(R.id.et_confirm_new_password);
                        CharSequence confirmText = confirmPassword.getText();
                        if (confirmText != null && confirmText.length() != 0) {
                            TextInputEditText mailCode = (TextInputEditText) activity.findViewByIdCached(R.id.et_mail_code);
                            CharSequence mailText = mailCode.getText();
                            if (mailText == null || mailText.length() == 0) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                button.setEnabled(enabled);
                return Unit.INSTANCE;
            }

            SubmitButtonUpdater() {
                super(1);
            }
        }

        SubmitButtonUpdater submitButtonUpdater = new SubmitButtonUpdater();
        TextInputEditText oldPasswordEdit = (TextInputEditText) this.findViewByIdCached(R.id.et_old_password);
        // All four fields share the one updater with the same 300 argument, so editing any field
        // re-evaluates the button from the current state of every field.
        ViewUtils.addDebouncedTextWatcher(oldPasswordEdit, 300, submitButtonUpdater);
        TextInputEditText newPasswordEdit = (TextInputEditText) this.findViewByIdCached(R.id.et_new_password);
        ViewUtils.addDebouncedTextWatcher(newPasswordEdit, 300, submitButtonUpdater);
        TextInputEditText confirmPasswordEdit = (TextInputEditText) this.findViewByIdCached(R.id.et_confirm_new_password);
        ViewUtils.addDebouncedTextWatcher(confirmPasswordEdit, 300, submitButtonUpdater);
        TextInputEditText mailCodeEdit = (TextInputEditText) this.findViewByIdCached(R.id.et_mail_code);
        ViewUtils.addDebouncedTextWatcher(mailCodeEdit, 300, submitButtonUpdater);
        // resetResults is the LiveData that SendMailCodeAction writes to. Success shows the
        // send-success toast, and an error shows a message built from the throwable; both run
        // after ApiSubscriber's own handling.
        LiveDataResult<Resource<Unit>> resetResults = this.getViewModel().resetResults;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        resetResults.observe(this, new ApiSubscriber<Unit>(supportFragmentManager, null, 2) {
            @Override
            public void onSuccess(Unit value) {
                super.onSuccess(value);
                Activity activity = ChangePasswordActivity.this;
                String message = activity.getString(R.string.action_send_success);
                ViewUtils.showToast(activity, message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ChangePasswordActivity activity = ChangePasswordActivity.this;
                ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(throwable, activity, null, 2));
            }
        });
        // Declares the form: each of the four input layouts gets its own rule object, and the
        // submit button is bound to ChangePasswordSubmit. Every rule object and the submit handler
        // receive this builder, whose superclass holds the activity and the strength view.
        final class FormBuilder extends NewPasswordFormInitializer {

            @Override
            public Unit invoke(com.afollestad.vvalidator.form.Form form) {
                TextInputLayout oldPasswordLayout = (TextInputLayout) ChangePasswordActivity.this.findViewByIdCached(R.id.text_input_old_password);
                form.inputLayout(oldPasswordLayout, null, false, new NewPasswordMinLengthRule(this));
                TextInputLayout newPasswordLayout = (TextInputLayout) ChangePasswordActivity.this.findViewByIdCached(R.id.text_input_new_password);
                form.inputLayout(newPasswordLayout, null, false, new NewPasswordFormRules(this));
                TextInputLayout confirmPasswordLayout = (TextInputLayout) ChangePasswordActivity.this.findViewByIdCached(R.id.text_input_confirm_new_password);
                form.inputLayout(confirmPasswordLayout, null, false, new NewPasswordLengthRule(this));
                TextInputLayout mailCodeLayout = (TextInputLayout) ChangePasswordActivity.this.findViewByIdCached(R.id.text_input_mail_code);
                form.inputLayout(mailCodeLayout, null, false, new FormMinLength6Rule(this));
                Button button = (Button) ChangePasswordActivity.this.findViewByIdCached(R.id.btn_submit_change_password);
                form.submitWith(button, new ChangePasswordSubmit(this));
                return Unit.INSTANCE;
            }

            FormBuilder(PasswordStrengthView passwordStrengthView) {
                super(ChangePasswordActivity.this, passwordStrengthView);
            }
        }

        // Runs the builder against this activity; the strength view created above is passed into
        // the builder's superclass.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new FormBuilder(passwordStrengthView));
        // Handles the verification screen's result. A null data intent or a null parsed code
        // counts as cancellation: it shows a toast, re-enables the four inputs and resets the
        // progress button, undoing what the ticket observer's onLoading locked. Otherwise the
        // result code picks the verification type: GOOGLE when the navigator reports the code as
        // supported, PHONE in every other case.
        final class VerificationResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
            @Override
            public Unit invoke(Integer resultCode, Intent data) {
                int code = resultCode.intValue();
                // parseVCode is only called when data is present, so a missing intent falls
                // straight into the cancel branch.
                String vCode = data != null ? ((VCodeNavigator) ChangePasswordActivity.this.verificationHelper$delegate.getValue()).parseVCode(data) : null;
                VerificationType type;
                if (vCode == null) {
                    ViewUtils.showToast(ChangePasswordActivity.this, R.string.cancelled);
                    final ChangePasswordActivity activity = ChangePasswordActivity.this;
                    TextInputLayout layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_old_password);
                    layout.setEnabled(true);
                    layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_new_password);
                    layout.setEnabled(true);
                    layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_confirm_new_password);
                    layout.setEnabled(true);
                    layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_mail_code);
                    layout.setEnabled(true);
                    ((ProgressButtonLayout) activity.findViewByIdCached(R.id.pbtn_submit_change_password)).reset();
                } else {
                    if (((VCodeNavigator) ChangePasswordActivity.this.verificationHelper$delegate.getValue()).isSupported(code)) {
                        type = VerificationType.GOOGLE;
                    } else {
                        type = VerificationType.PHONE;
                    }

                    ChangePasswordActivity.this.getViewModel().resetPassword(type, vCode, vCode);
                }
                return Unit.INSTANCE;
            }

            VerificationResultCallback() {
                super(2);
            }
        }

        // Registered under 11111, the same request code the ticket observer passes to
        // startActivityForResult; the two must match or the result reaches no callback.
        this.activityResultHelper.registerCallback(11111, new VerificationResultCallback());
        this.getViewModel().ticketResults.observe(this, new BaseObserver<TicketBean>() {
            @Override
            public void onLoading(Function0<Unit> cancel) {
                final ChangePasswordActivity activity = ChangePasswordActivity.this;
                TextInputLayout layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_old_password);
                layout.setEnabled(false);
                layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_new_password);
                layout.setEnabled(false);
                layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_confirm_new_password);
                layout.setEnabled(false);
                layout = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_mail_code);
                layout.setEnabled(false);
                ((ProgressButtonLayout) activity.findViewByIdCached(R.id.pbtn_submit_change_password)).showLoading();
            }

            @Override
            public void onSuccess(TicketBean bean) {
                String phone;
                if (bean.isNeedTwoStepVerification()) {
                    ChangePasswordActivity activity = ChangePasswordActivity.this;
                    VCodeNavigator navigator = (VCodeNavigator) activity.verificationHelper$delegate.getValue();
                    boolean bindGoogle = bean.isBindGoogle();
                    boolean bindPhone = bean.isBindPhone();
                    LoggedVCodeType type = LoggedVCodeType.MODIFY_PASSWORD_PHONE_VERIFICATION;
                    UserSecurity security = activity.getSessionInfo().getSecurityInfo();
                    if (security != null) {
                        phone = security.phone;
                    } else {
                        phone = null;
                    }

                    Intent intent = navigator.buildLoggedVCodeIntent(activity, bindGoogle, bindPhone, type, phone, null);
                    activity.startActivityForResult(intent, 11111);
                } else {
                    ChangePasswordActivity.this.getViewModel().resetPassword((VerificationType) null, (String) null, (String) null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed ticket request first gets the base observer's handling, then
                // showErrorState unlocks the form.
                super.onError(throwable);
                ChangePasswordActivity.this.showErrorState(throwable);
            }
        });
        this.getViewModel().resetLiveData.observe(this, new BaseObserver<Unit>() {
            @Override
            public void onSuccess(Unit value) {
                final ChangePasswordActivity activity = ChangePasswordActivity.this;
                ((ProgressButtonLayout) activity.findViewByIdCached(R.id.pbtn_submit_change_password)).showSuccess(activity.getString(R.string.toast_change_pasword_success));
                UserSecurity security = activity.getSessionInfo().getSecurityInfo();
                if (security != null && security.isBkUnbound()) {
                    ((UserSecurityLoader) activity.preferences$delegate.getValue()).loadUserSecurity(true);
                    activity.finish();
                } else {
                    activity.getSessionInfo().clear();
                    ((NoticePage) activity.navigator$delegate.getValue()).open(activity);
                    ((IntentLauncher) activity.dialogHandler$delegate.getValue()).launch(activity, null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed reset unlocks the form through showErrorState after the base handling.
                super.onError(throwable);
                ChangePasswordActivity.this.showErrorState(throwable);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current ticket under the key onCreate reads back, so a recreated activity
        // starts with the same ticket.
        outState.putParcelable("ChangePasswordViewModel.TicketBean", this.getViewModel().getTicketBean());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; activityResultHelper decides which
        // callback, if any, runs.
        this.activityResultHelper.dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delegates to findViewByIdCached.
     */
    public View findCachedView(int id) {
        return findViewByIdCached(id);
    }

    /**
     * Creates the cache on first use, then returns the stored view for the id or looks it up with
     * findViewById and stores it. A null lookup is stored too, but get returns null for it, so the
     * next call looks it up again. For example, the first call for the submit button's id hits
     * findViewById, and later calls return the stored entry.
     */
    public View findViewByIdCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The first call runs SessionInfoInjector's Koin lookup; later calls return the same
     * SessionManager.
     */
    public final SessionManager getSessionInfo() {
        return (SessionManager) this.sessionInfo$delegate.getValue();
    }

    /**
     * The first call runs ViewModelInjector; later calls return the same view model instance.
     */
    public final ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Restores the form after a failed ticket or reset request: the four inputs are re-enabled,
     * and the progress button is given the throwable to show as its error state.
     */
    public final void showErrorState(Throwable throwable) {
        TextInputLayout layout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_old_password);
        layout.setEnabled(true);
        layout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_new_password);
        layout.setEnabled(true);
        layout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_confirm_new_password);
        layout.setEnabled(true);
        layout = (TextInputLayout) this.findViewByIdCached(R.id.text_input_mail_code);
        layout.setEnabled(true);
        ((ProgressButtonLayout) this.findViewByIdCached(R.id.pbtn_submit_change_password)).showError(throwable);
    }
}
