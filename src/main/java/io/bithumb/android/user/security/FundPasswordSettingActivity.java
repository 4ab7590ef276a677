/*
 * Screen for setting a fund password, or for changing it once the session's security info marks
 * capital setup complete. onCreate installs a validated form, debounced watchers that rerun one
 * save-button check, send-code controls for the phone and email code fields, and observers on the
 * results of three view models. Those view models are resolved lazily through the provider
 * lambdas, the two code view models with the CAPITAL_CODE_OPERATION parameter. The verification
 * methods offered come from the account's security info, and setVerifyType switches which code
 * field is shown. The form handlers and dialog actions in app.security receive this activity as
 * their argument.
 */
package io.bithumb.android.user.security;

import app.util.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.verification.viewmodel.LoggedVCodeViewModel;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.base2.BaseActivity;
import app.ui.form.CountdownTimer;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.user.account.UserSessionViewModel;
import app.security.FundPasswordFormInit;
import app.security.FundPasswordSendCallback;
import app.security.FundPasswordSendObserver;
import app.security.FundPasswordSettingObserver;
import app.security.FunVerifyTypeDialogAction;
import app.security.ResetFundPasswordAction;
import app.security.SaveButtonEnabler;
import app.security.ShowDialogAction;
import app.android.client.web.navigation.FundPasswordSettingStarter;

import io.bithumb.android.model.FunVeriftyType;
import io.bithumb.android.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



public final class FundPasswordSettingActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /** The form handlers of app/security name the companion and the view lookup under these names. */
    public static final Companion companion = Companion;
    /**
     * Id-to-view map, created on the first call to _$_findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getSettingViewModel call; it provides the session manager and the
     * session events that onCreate reads and observes.
     */
    public final Lazy settingViewModel$delegate = kotlin.LazyKt.lazy(new FundPasswordViewModelProvider(this, null, null));
    /**
     * Stays null until setVerifyType runs, which onCreate does only when at least one verification
     * method is available.
     */
    public FunVeriftyType selectedVerifyType;
    /** The code-length validators read the selection under this name; setVerifyType keeps both. */
    public FunVeriftyType verifyType;
    /**
     * Phone code view model resolved with the CAPITAL_CODE_OPERATION parameter; its
     * remainingSeconds drives the phone field's send-code control.
     */
    public final Lazy mainViewModel$delegate = kotlin.LazyKt.lazy(new VerifyViewModelProvider(this, null, CapitalCodeTypeFactory.INSTANCE));
    /**
     * Logged code view model with the same parameter; its timer drives the email field's send-code
     * control.
     */
    public final Lazy codeViewModel$delegate = kotlin.LazyKt.lazy(new CodeViewModelProvider(this, null, CapitalCodeTypeProvider.INSTANCE));
    /**
     * Root-scope SessionManager, read in onCreate to build verifyTypes.
     */
    public final Lazy configHolder$delegate = kotlin.LazyKt.lazy(new ConfigProvider(this, null, null));

    /**
     * Entry point for other modules: start opens this activity from the given context.
     */
    public static final class Companion implements FundPasswordSettingStarter {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, FundPasswordSettingActivity.class));
            } else {
                // A null context makes checkNotNullParameter throw, so throw null is never reached
                // and no activity starts.
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
        }
    }
    /**
     * Methods offered to the user, at most two: position 0 of FunVeriftyType.values() first, then
     * position 1; filled in onCreate.
     */
    public ArrayList<FunVeriftyType> verifyTypes = new ArrayList<>(2);

    public final PhoneVerifyViewModel getMainViewModel() {
        return (PhoneVerifyViewModel) this.mainViewModel$delegate.getValue();
    }

    public final LoggedVCodeViewModel getCodeViewModel() {
        return (LoggedVCodeViewModel) this.codeViewModel$delegate.getValue();
    }

    public final UserSessionViewModel getSettingViewModel() {
        return (UserSessionViewModel) this.settingViewModel$delegate.getValue();
    }

    /**
     * Looks up a view once per id and keeps it. For example, the first call for R.id.tv_warn runs
     * findViewById and stores the result, and later calls return the stored view. A null result is
     * stored as well but reads back as a miss, so findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public View findViewCached(int id) {
        return _$_findCachedViewById(id);
    }

    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen out of screenshots and recent-apps previews.
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_fund_password_setting);
        // A missing security info counts as not set up, so that user sees the set-password title
        // and warning; the modify texts appear only when capitalSetupCompleted is true.
        UserSecurity securityInfo = getSettingViewModel().sessionManager.getSecurityInfo();
        if (securityInfo == null || !securityInfo.capitalSetupCompleted) {
            ViewUtils.setupToolbar(this, getString(R.string.title_set_fund_password), false, null, 6);
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_warn);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_warn");
            textView.setText(getString(R.string.warn_fund_password_setting));
        } else {
            ViewUtils.setupToolbar(this, getString(R.string.title_modify_fund_password), false, null, 6);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_warn);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_warn");
            textView2.setText(getString(R.string.warn_fund_password_edit));
        }
        // Validation rules for the form are installed by FundPasswordFormInit, which targets this
        // activity.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new FundPasswordFormInit(this));
        // One SaveButtonEnabler serves all five input fields, so an edit in any of them runs the
        // same check after the 300 debounce.
        SaveButtonEnabler saveButtonEnabler = new SaveButtonEnabler(this);
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_fund_password);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_fund_password");
        ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, saveButtonEnabler);
        TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(R.id.et_confirm_password);
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_confirm_password");
        ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, saveButtonEnabler);
        TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(R.id.et_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_phone_verify_code");
        ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, saveButtonEnabler);
        TextInputEditText textInputEditText4 = (TextInputEditText) _$_findCachedViewById(R.id.et_email_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "et_email_verify_code");
        ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, saveButtonEnabler);
        TextInputEditText textInputEditText5 = (TextInputEditText) _$_findCachedViewById(R.id.et_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "et_google_authenticator");
        ViewUtils.addDebouncedTextWatcher(textInputEditText5, 300, saveButtonEnabler);
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(R.id.text_input_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone_verify_code");
        // The phone field counts down from the phone view model's remainingSeconds and hands its
        // action to ShowDialogAction; the email field below uses the logged code view model's
        // timer and ResetFundPasswordAction instead.
        ViewUtils.bindSendCode(this, textInputLayout, getMainViewModel().remainingSeconds, null, new ShowDialogAction(this), null);
        TextInputLayout textInputLayout2 = (TextInputLayout) _$_findCachedViewById(R.id.text_input_email_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_email_verify_code");
        ViewUtils.bindSendCode(this, textInputLayout2, ((CountdownTimer) getCodeViewModel().timer$delegate.getValue()).getRemainingSeconds(), null, new ResetFundPasswordAction(this));
        // All three observers are bound to this activity as lifecycle owner, so LiveData stops
        // delivering to them once it is destroyed.
        getMainViewModel().resultLiveData.observe(this, new FundPasswordSendObserver(this, getSupportFragmentManager()));
        getCodeViewModel().resultLiveData.observe(this, new FundPasswordSendCallback(this, getSupportFragmentManager()));
        getSettingViewModel().sessionEvent.observe(this, new FundPasswordSettingObserver(this));
        // Security info is read a second time, from the root-scope SessionManager; if it is null,
        // verifyTypes stays empty and no method is selected.
        UserSecurity securityInfo2 = ((SessionManager) this.configHolder$delegate.getValue()).getSecurityInfo();
        if (securityInfo2 != null) {
            this.verifyTypes.clear();
            // Methods are taken by position in values(): index 0 if the account has a phone, index
            // 1 if emailDisplay is non-empty. With both, the list holds both and index 0 becomes
            // the default; with only an email, index 1 is selected.
            List<FunVeriftyType> allTypes = kotlin.collections.ArraysKt.toMutableList(FunVeriftyType.values());
            if (securityInfo2.hasPhone()) {
                this.verifyTypes.add(allTypes.get(0));
            }
            String emailDisplay = securityInfo2.emailDisplay;
            if (!(emailDisplay == null || emailDisplay.length() == 0)) {
                this.verifyTypes.add(allTypes.get(1));
            }
            if (!this.verifyTypes.isEmpty()) {
                setVerifyType(this.verifyTypes.get(0));
            }
        }
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.llyt_verify_code);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_verify_code");
        // Taps on the verify-type row are throttled and passed to FunVerifyTypeDialogAction.
        ViewUtils.setOnThrottledClickListener(linearLayout, new FunVerifyTypeDialogAction(this));
    }

    /**
     * Stores the choice in both selection fields, then updates the label and the code fields.
     * PHONE shows only the phone code field, and any other value shows only the email code field.
     * A null choice clears both fields and leaves every view unchanged. For example, with both
     * passwords typed, choosing PHONE hides the email field and moves focus to
     * et_phone_verify_code.
     */
    public final void setVerifyType(FunVeriftyType funVeriftyType) {
        int i;
        this.selectedVerifyType = funVeriftyType;
        this.verifyType = funVeriftyType;
        if (funVeriftyType != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_verify_type);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_verify_type");
            textView.setText(getString(funVeriftyType.getStringRes()));
            if (this.selectedVerifyType == FunVeriftyType.PHONE) {
                TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(R.id.text_input_email_verify_code);
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_email_verify_code");
                // 8 is View.GONE and 0 is View.VISIBLE, so only the code field for the chosen
                // method is shown.
                textInputLayout.setVisibility(8);
                TextInputLayout textInputLayout2 = (TextInputLayout) _$_findCachedViewById(R.id.text_input_phone_verify_code);
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_phone_verify_code");
                textInputLayout2.setVisibility(0);
                TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_fund_password);
                // While either password field is empty, focus stays where it is.
                if (textInputEditText.length() > 0) {
                    TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(R.id.et_confirm_password);
                    if (textInputEditText2.length() > 0) {
                        i = R.id.et_phone_verify_code;
                        ((TextInputEditText) _$_findCachedViewById(i)).requestFocus();
                    }
                }
            } else {
                TextInputLayout textInputLayout3 = (TextInputLayout) _$_findCachedViewById(R.id.text_input_phone_verify_code);
                Intrinsics.checkNotNullExpressionValue(textInputLayout3, "text_input_phone_verify_code");
                textInputLayout3.setVisibility(8);
                TextInputLayout textInputLayout4 = (TextInputLayout) _$_findCachedViewById(R.id.text_input_email_verify_code);
                Intrinsics.checkNotNullExpressionValue(textInputLayout4, "text_input_email_verify_code");
                // Same switch as the PHONE branch, with the roles of the two code fields swapped.
                textInputLayout4.setVisibility(0);
                TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(R.id.et_fund_password);
                if (textInputEditText3.length() > 0) {
                    TextInputEditText textInputEditText4 = (TextInputEditText) _$_findCachedViewById(R.id.et_confirm_password);
                    if (textInputEditText4.length() > 0) {
                        i = R.id.et_email_verify_code;
                        ((TextInputEditText) _$_findCachedViewById(i)).requestFocus();
                    }
                }
            }
        }
    }
}
