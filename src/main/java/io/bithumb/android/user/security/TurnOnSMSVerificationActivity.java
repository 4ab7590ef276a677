/*
 * Screen that binds a phone number to the account to turn on SMS verification. onCreate wires the
 * views: a send-code control, a vvalidator form whose submit goes through
 * SmsVerificationSubmitHandler, debounced watchers that recompute whether submit is enabled, and
 * observers on two view-model results. Binding takes two steps: phoneTicketResult yields a ticket,
 * which is sent to bindPhone together with the Google code when the ticket says Google is bound.
 * bindPhoneResult then shows success and closes the screen. The chosen country survives recreation
 * through the saved-state bundle.
 */
package io.bithumb.android.user.security;

import app.util.ViewUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.android.client.web.navigation.Alarm;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.user.account.BindPhoneViewModel;
import app.security.BindPhoneVerifyAction;
import app.security.ConfirmPasswordMinLength6Rule;
import app.security.CountryAlpha3Supplier;
import app.security.CountryCodeBinding;
import app.security.FormNotEmptyRule;
import app.security.GoogleAuthVisibilityObserver;
import app.security.MinLengthRuleInitializer;
import app.security.SendSmsCodeClickHandler;
import app.security.SmsSendObserver;
import app.security.SmsVerificationSubmitHandler;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;



public final class TurnOnSMSVerificationActivity extends BaseActivity {
    /**
     * Opens this screen from elsewhere; start needs only a Context and puts no extras in the
     * intent.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Chosen country, null until picked or restored. Only setCountry writes it, keeping it equal
     * to countryInfo, and onSaveInstanceState saves it under "country".
     */
    public CountryInfo country;
    /**
     * View lookups keyed by id, created on the first findViewCached call.
     */
    public HashMap viewCache;
    /**
     * Country picker taken from Koin's root scope on first access; countryPickerLazy is the same
     * Lazy object.
     */
    public final Lazy configLazy = kotlin.LazyKt.lazy(new CountryPickerProvider(this, null, null));
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the registry must only be reached from one
     * thread; here onCreate and onActivityResult both run on the main thread.
     */
    public final Lazy resultHelperLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ResultHelperProvider.INSTANCE);
    /**
     * BindPhoneViewModel resolved through Koin with this activity as lifecycle owner, created on
     * the first getViewModel call.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelProvider(this, null, null));
    /**
     * Session manager from Koin's root scope, read for the current security info and its live
     * data.
     */
    public final Lazy smsStoreLazy = kotlin.LazyKt.lazy(new SmsStoreProvider(this, null, null));
    /** The names the form handlers (app/security) use: the chosen country, the result registry, the picker. */
    public CountryInfo countryInfo;
    /**
     * Aliases of the same Lazy objects, so both names yield one registry and one picker.
     */
    public final Lazy resultRegistryLazy = resultHelperLazy;
    public final Lazy countryPickerLazy = configLazy;

    /**
     * Same view model as getViewModel, under another name.
     */
    public final BindPhoneViewModel getBindPhoneViewModel() {
        return getViewModel();
    }

    /**
     * Same lookup and cache as findViewCached.
     */
    public View findCachedView(int i) {
        return findViewCached(i);
    }

    // Submit is enabled only when phone, code and country are filled and, if shown, the Google code too.
    public static final void updateSubmitButton(TurnOnSMSVerificationActivity activity) {
        // A visibility of 0 means VISIBLE. Only a visible, empty Google field sets z, and that
        // blocks submit; a hidden field leaves z false and is ignored.
        TextInputLayout textInputLayout = (TextInputLayout) activity.findViewCached(R.id.text_input_google_authenticator);
        boolean z = false;
        if (textInputLayout.getVisibility() == 0) {
            TextInputEditText textInputEditText = (TextInputEditText) activity.findViewCached(R.id.et_google_authenticator);
            CharSequence text = textInputEditText.getText();
            z = text == null || text.length() == 0;
        }
        boolean z2 = false;
        Button button = (Button) activity.findViewCached(R.id.btn_submit_kyc_lv1);
        TextInputEditText textInputEditText2 = (TextInputEditText) activity.findViewCached(R.id.et_phone);
        CharSequence text2 = textInputEditText2.getText();
        if (!(text2 == null || text2.length() == 0)) {
            TextInputEditText textInputEditText3 = (TextInputEditText) activity.findViewCached(R.id.et_phone_verify_code);
            CharSequence text3 = textInputEditText3.getText();
            if (!(text3 == null || text3.length() == 0)) {
                CharSequence text4 = ((SelectTextLayout) activity.findViewCached(R.id.select_text_country)).getText();
                // Example: phone and code filled and country text set. With the Google field
                // hidden, the button is enabled. With the field shown but empty, z is true and the
                // button stays disabled until a Google code is typed.
                if (!(text4 == null || text4.length() == 0) && !z) {
                    z2 = true;
                }
            }
        }
        button.setEnabled(z2);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The superclass runs first; then every result is passed on to the registry, so anything
        // registered with it receives the result.
        super.onActivityResult(i, i2, intent);
        ((ActivityResultRegistry) this.resultHelperLazy.getValue()).dispatchActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewCached calls below, which would otherwise get null views.
        setContentView(R.layout.activity_turn_on_sms_verification);
        String string = getString(R.string.title_turn_on_sms_verification);
        boolean z = false;
        ViewUtils.setupToolbar(this, string, false, null, 6);
        TextInputLayout textInputLayout = (TextInputLayout) findViewCached(R.id.text_input_phone_verify_code);
        // Ties the code field's send-code control to the view model's smsVerifyEntry and to the
        // phone field, passing this activity to the verify action and to the country supplier.
        ViewUtils.bindSendCode(this, textInputLayout, getViewModel().smsVerifyEntry, (TextInputLayout) findViewCached(R.id.text_input_phone), new BindPhoneVerifyAction(this), new CountryAlpha3Supplier(this));
        LiveData liveData = ((SessionManager) this.smsStoreLazy.getValue()).getSecurityLiveData();
        GoogleAuthVisibilityObserver googleAuthVisibilityObserver = new GoogleAuthVisibilityObserver<>(this);
        // The observer is bound to this activity's lifecycle. The next lines also set the Google
        // field's visibility from the current snapshot at once.
        liveData.observe(this, googleAuthVisibilityObserver);
        TextInputLayout textInputLayout3 = (TextInputLayout) findViewCached(R.id.text_input_google_authenticator);
        UserSecurity securityInfo = ((SessionManager) this.smsStoreLazy.getValue()).getSecurityInfo();
        // Shown only when security info exists and reports Google bound; null info hides the
        // field.
        ViewUtils.setVisible(textInputLayout3, securityInfo != null && securityInfo.isGoogleBound() ? true : z);
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> smsSend = getViewModel().smsSend;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // SmsSendObserver handles the SMS-send results and gets this activity and its fragment
        // manager.
        smsSend.observe(this, new SmsSendObserver(this, supportFragmentManager));
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class FormSetup extends app.security.TurnOnSmsFormInitializer {
            @Override
            public Unit invoke(com.afollestad.vvalidator.form.Form form) {
                form.inputLayout(R.id.text_input_country, null, false, FormNotEmptyRule.instance);
                form.inputLayout(R.id.text_input_phone, null, false, new CountryCodeBinding(this));
                form.inputLayout(R.id.text_input_phone_verify_code, null, false, new ConfirmPasswordMinLength6Rule(this));
                TextInputLayout textInputLayout = (TextInputLayout) TurnOnSMSVerificationActivity.this.findViewCached(R.id.text_input_google_authenticator);
                // The Google field is given as a view, found through the activity's cache, rather
                // than by id.
                form.inputLayout(textInputLayout, null, false, new MinLengthRuleInitializer(this));
                form.submitWith(R.id.btn_submit_kyc_lv1, new SmsVerificationSubmitHandler(this));
                return Unit.INSTANCE;
            }

            public FormSetup() {
                super(TurnOnSMSVerificationActivity.this);
            }
        }
        // Builds the form on this activity; FormSetup.invoke receives the form and registers the
        // rules above.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new FormSetup());
        // The bundle is non-null only on recreation. A missing "country" entry yields null, which
        // clears the country text.
        if (bundle != null) {
            setCountry((CountryInfo) bundle.getParcelable("country"));
        }
        SelectTextLayout selectTextLayout = (SelectTextLayout) findViewCached(R.id.select_text_country);
        // Clicks on the country selector are throttled before SendSmsCodeClickHandler runs.
        ViewUtils.setOnThrottledClickListener(selectTextLayout, new SendSmsCodeClickHandler(this));
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class InputChangeListener extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String text) {
                TurnOnSMSVerificationActivity.updateSubmitButton(TurnOnSMSVerificationActivity.this);
                return Unit.INSTANCE;
            }

            public InputChangeListener() {
                super(1);
            }
        }
        InputChangeListener r0 = new InputChangeListener();
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.et_country);
        // One listener instance is shared by the four watchers, each debounced with the value 300.
        ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, r0);
        TextInputEditText textInputEditText2 = (TextInputEditText) findViewCached(R.id.et_google_authenticator);
        ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, r0);
        TextInputEditText textInputEditText3 = (TextInputEditText) findViewCached(R.id.et_phone);
        ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, r0);
        TextInputEditText textInputEditText4 = (TextInputEditText) findViewCached(R.id.et_phone_verify_code);
        ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, r0);
        getViewModel().phoneTicketResult.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                TurnOnSMSVerificationActivity.this.showError(th);
            }

            @Override
            public void onLoading(Function0 action) {
                // Disables all four inputs and shows progress on the submit button while the
                // ticket request runs.
                TurnOnSMSVerificationActivity activity = TurnOnSMSVerificationActivity.this;
                TextInputLayout textInputLayout = (TextInputLayout) activity.findViewCached(R.id.text_input_google_authenticator);
                textInputLayout.setEnabled(false);
                TextInputLayout textInputLayout2 = (TextInputLayout) activity.findViewCached(R.id.text_input_phone);
                textInputLayout2.setEnabled(false);
                TextInputLayout textInputLayout3 = (TextInputLayout) activity.findViewCached(R.id.text_input_phone_verify_code);
                textInputLayout3.setEnabled(false);
                TextInputLayout textInputLayout4 = (TextInputLayout) activity.findViewCached(R.id.text_input_country);
                textInputLayout4.setEnabled(false);
                ((ProgressButtonLayout) activity.findViewCached(R.id.pbtn_submit_kyc_lv1)).showProgress();
            }

            @Override
            public void onSuccess(Object obj) {
                TicketBean ticketBean = (TicketBean) obj;
                // When the ticket says Google is bound and the Google field is visible, its text
                // goes out with the ticket. When the field is hidden, it is revealed and the
                // attempt ends as an error so a code can be entered.
                if (ticketBean.isBindGoogle()) {
                    TurnOnSMSVerificationActivity activity = TurnOnSMSVerificationActivity.this;
                    int googleAuthenticatorId = R.id.text_input_google_authenticator;
                    TextInputLayout textInputLayout = (TextInputLayout) activity.findViewCached(googleAuthenticatorId);
                    if (textInputLayout.getVisibility() == 0) {
                        BindPhoneViewModel viewModel = TurnOnSMSVerificationActivity.this.getViewModel();
                        String ticket = ticketBean.getTicket();
                        TextInputLayout textInputLayout2 = (TextInputLayout) TurnOnSMSVerificationActivity.this.findViewCached(googleAuthenticatorId);
                        EditText editText = textInputLayout2.getEditText();
                        // Sends whatever the Google field holds at this moment together with the
                        // ticket.
                        viewModel.bindPhone(ticket, editText.getText().toString());
                    } else {
                        TextInputLayout textInputLayout3 = (TextInputLayout) TurnOnSMSVerificationActivity.this.findViewCached(googleAuthenticatorId);
                        textInputLayout3.setVisibility(0);
                        // Recomputed at once, because revealing an empty Google field must disable
                        // submit.
                        TurnOnSMSVerificationActivity.updateSubmitButton(TurnOnSMSVerificationActivity.this);
                        Activity activity1 = TurnOnSMSVerificationActivity.this;
                        String string = activity1.getString(R.string.please_input_google_verification_code);
                        // showError re-enables the inputs that onLoading disabled and toasts the hint.
                        TurnOnSMSVerificationActivity.this.showError(new Throwable(string));
                    }
                } else {
                    TurnOnSMSVerificationActivity activity = TurnOnSMSVerificationActivity.this;
                    // Without Google binding, only the ticket is sent and the Google code is null.
                    activity.getViewModel().bindPhone(ticketBean.getTicket(), null);
                }
            }
        });
        // Second step: an error re-enables the inputs through showError, and success ends the
        // screen.
        getViewModel().bindPhoneResult.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                TurnOnSMSVerificationActivity.this.showError(th);
            }

            @Override
            public void onSuccess(Object obj) {
                TurnOnSMSVerificationActivity activity = TurnOnSMSVerificationActivity.this;
                ((ProgressButtonLayout) activity.findViewCached(R.id.pbtn_submit_kyc_lv1))
                        .showSuccess(activity.getString(R.string.action_submit_success));
                // Finishes right after showing the success text; no result is set for the caller.
                activity.finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the country only once one is chosen; otherwise the key is absent and restoring
        // gives null.
        super.onSaveInstanceState(bundle);
        CountryInfo countryInfo = this.country;
        if (countryInfo != null) {
            bundle.putParcelable("country", countryInfo);
        }
    }

    public View findViewCached(int i) {
        // A null from findViewById is stored, but the next call sees null again and repeats the
        // lookup, so a missing view is never served from the cache.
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

    public final BindPhoneViewModel getViewModel() {
        return (BindPhoneViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Keeps country and countryInfo equal and shows "name(areaCode)". For example, name Kenya and
     * code 254 give "Kenya(254)". A null country or either part null clears the text.
     */
    public final void setCountry(CountryInfo countryInfo) {
        String str;
        String str2;
        this.country = countryInfo;
        this.countryInfo = countryInfo;
        if (countryInfo != null) {
            str = countryInfo.getCountryName();
        } else {
            str = null;
        }
        if (countryInfo != null) {
            str2 = countryInfo.getAreaCode();
        } else {
            str2 = null;
        }
        if (!(str == null || str2 == null)) {
            ((SelectTextLayout) findViewCached(R.id.select_text_country)).setText(str + "(" + str2 + ")");
            return;
        }
        ((SelectTextLayout) findViewCached(R.id.select_text_country)).setText(null);
    }

    // Re-enables the inputs after a failed request.
    public final void showError(Throwable th) {
        // Enables all four inputs, the Google field too even when hidden, and passes the throwable
        // to the progress button to show.
        TextInputLayout textInputLayout = (TextInputLayout) findViewCached(R.id.text_input_google_authenticator);
        textInputLayout.setEnabled(true);
        TextInputLayout textInputLayout2 = (TextInputLayout) findViewCached(R.id.text_input_phone);
        textInputLayout2.setEnabled(true);
        TextInputLayout textInputLayout3 = (TextInputLayout) findViewCached(R.id.text_input_phone_verify_code);
        textInputLayout3.setEnabled(true);
        TextInputLayout textInputLayout4 = (TextInputLayout) findViewCached(R.id.text_input_country);
        textInputLayout4.setEnabled(true);
        ((ProgressButtonLayout) findViewCached(R.id.pbtn_submit_kyc_lv1)).showError(th);
    }

    public static final class Launcher implements Alarm {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void start(Context context) {
            // Starts this activity with an intent that carries no extras and no flags.
            context.startActivity(new Intent(context, TurnOnSMSVerificationActivity.class));
        }
    }
}
