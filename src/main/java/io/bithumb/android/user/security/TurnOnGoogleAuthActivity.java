/*
 * Screen that turns on authenticator-based verification: it loads a binding secret and QR code,
 * collects the authenticator code, the password and, when shown, an SMS code, then submits the
 * binding. onCreate wires everything: the BindGoogleViewModel feeds the QR card through
 * bindGoogleLiveData and reports the submit through bindGoogleEvent, and the PhoneVerifyViewModel
 * sends SMS codes and reports the send result. Each text edit and each QR load reruns
 * updateConfirmButton, which gates the confirm button, and a form validator checks the three
 * fields before the submit action runs. Both view models and both services are lazy and are
 * resolved from Koin on first use.
 */
package io.bithumb.android.user.security;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ApiSubscriber;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.agreement.UserSecurityLoader;
import app.navigation.starter.ClientAuthModel;
import app.web.navigation.starter.AssetNavigator;
import app.session.SessionManager;
import app.user.account.BindGoogleViewModel;
import app.security.BindGoogleAuthAction;
import app.security.ClipboardCopyListener;
import app.security.ConfirmPasswordLengthRule;
import app.security.PasswordLengthRule8;
import app.security.GoogleAuthPasswordRule;
import app.security.PhoneVerifyCodeVisibilityObserver;
import app.security.SecretKeyCopyClickHandler;
import app.security.ShowQrCodeCoroutine;
import app.verification.viewmodel.PhoneVerifyViewModel;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.BindGoogleInfo;
import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.ui.resource.Success;


import kotlinx.coroutines.GlobalScope;

public final class TurnOnGoogleAuthActivity extends BaseActivity {
    /**
     * Its start() opens this screen, and it implements ClientAuthModel so callers can launch the
     * screen through that interface.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first lookup and maps a view id to its view; an id that found no view is stored
     * as null and is looked up again on the next call.
     */
    public HashMap _$_findViewCache;
    /**
     * The first read happens in onCreate after super.onCreate, so Koin binds the view model to an
     * attached owner.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new GoogleAuthViewModelProvider(this, null, null));
    public final Lazy configService = kotlin.LazyKt.lazy(new ConfigServiceProvider(this, null, null));
    /**
     * Assigned in the constructor because it needs ParameterProvider.INSTANCE to pass the
     * NEW_BINDING_GG type.
     */
    public final Lazy bindingService;
    public final Lazy policyService;

    // Confirm needs the authenticator code, the password, the SMS code while it is shown and a loaded QR code.
    public static final void updateConfirmButton(TurnOnGoogleAuthActivity activity) {
        TextInputLayout verifyCodeLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_phone_verify_code);
        // Stays false while the SMS layout is hidden, so a hidden empty field never blocks
        // confirm.
        boolean isVerifyCodeMissing = false;
        if (verifyCodeLayout.getVisibility() == View.VISIBLE) {
            TextInputEditText verifyCodeInput = (TextInputEditText) activity._$_findCachedViewById(R.id.et_phone_verify_code);
            CharSequence verifyCode = verifyCodeInput.getText();
            isVerifyCodeMissing = verifyCode == null || verifyCode.length() == 0;
        }
        boolean enabled = false;
        Button confirmButton = (Button) activity._$_findCachedViewById(R.id.btn_confirm_turn_on_google_auth);
        TextInputEditText authCodeInput = (TextInputEditText) activity._$_findCachedViewById(R.id.et_google_authenticator);
        CharSequence authCode = authCodeInput.getText();
        if (authCode != null && authCode.length() != 0) {
            TextInputEditText passwordInput = (TextInputEditText) activity._$_findCachedViewById(R.id.et_password);
            CharSequence password = passwordInput.getText();
            if (password != null && password.length() != 0 && !isVerifyCodeMissing) {
                // Any value other than Success, including null before the first load, keeps the
                // button disabled; for example, with an authenticator code and a password typed,
                // the SMS field hidden and the value Success, the result is enabled, and with the
                // value still null it is disabled.
                Object value = activity.getViewModel().bindGoogleLiveData.getValue();
                if (value instanceof Success) {
                    enabled = true;
                }
            }
        }
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_on_google_auth);
        ViewUtils.setupToolbar(this, getString(R.string.title_turn_on_google_authenticator), false, null, 6);
        ((UserSecurityLoader) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null)).loadUserSecurity(false);
        LiveData userLiveData = ((SessionManager) configService.getValue()).getSecurityLiveData();
        // Reacts to the session's security data for the SMS-code field and reaches views through
        // findCachedView.
        PhoneVerifyCodeVisibilityObserver visibilityObserver = new PhoneVerifyCodeVisibilityObserver<>(this);
        userLiveData.observe(this, visibilityObserver);
        getViewModel().bindGoogleLiveData.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable throwable) {
                // Runs BaseObserver's handling first, then hands the error text to the QR state
                // view, whose retry listener calls bindGoogle again.
                super.onError(throwable);
                ((StatefulView) _$_findCachedViewById(R.id.stateful_qr_code))
                        .d(BigDecimalUtils.errorMessage(throwable, TurnOnGoogleAuthActivity.this, null, 2));
            }

            @Override
            public void onData(Object data) {
                BindGoogleInfo info = (BindGoogleInfo) data;
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                String content = info.getContent();
                String secretKey = info.getSecretKey();
                int qrSize = ViewUtils.dpToPx(activity, 160.0F);
                ((MaterialCardView) activity._$_findCachedViewById(R.id.card_qr_code)).setOnClickListener(new ClipboardCopyListener(activity, secretKey));
                TextView copyAction = (TextView) activity._$_findCachedViewById(R.id.tv_action_copy);
                ViewUtils.setOnThrottledClickListener(copyAction, new SecretKeyCopyClickHandler(activity, secretKey));
                // The content string and the pixel size go to the coroutine, which produces the QR
                // image outside this callback.
                new ShowQrCodeCoroutine(activity, content, qrSize).launch();
                ((TextView) activity._$_findCachedViewById(R.id.tv_google_auth_key))
                        .setText(activity.getString(R.string.format_google_auth_key, info.getSecretKey()));
                ((StatefulView) activity._$_findCachedViewById(R.id.stateful_qr_code)).b(false);
                // Rechecked here because the button also depends on the QR having loaded, which no
                // text watcher would notice.
                TurnOnGoogleAuthActivity.updateConfirmButton(activity);
            }

            @Override
            public void onAttemptToPost(Function0 retry) {
                StatefulView.f((StatefulView) _$_findCachedViewById(R.id.stateful_qr_code), null, 1);
            }
        });
        // Fetches only when nothing is held yet, so a recreated activity that gets back the same
        // view model keeps its loaded QR instead of calling bindGoogle again.
        if (getViewModel().bindGoogleLiveData.getValue() == null) {
            getViewModel().bindGoogle();
        }
        // Retry from the QR state view repeats the same bindGoogle request.
        final class RetryClick extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                getViewModel().bindGoogle();
                return Unit.INSTANCE;
            }

            public RetryClick() {
                super(1);
            }
        }
        ((StatefulView) _$_findCachedViewById(R.id.stateful_qr_code)).setOnRetryListener(new RetryClick());
        TextInputLayout verifyCodeLayout = (TextInputLayout) _$_findCachedViewById(R.id.text_input_phone_verify_code);
        final class RequestVerifyCode extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                // Calls the Kotlin default-argument bridge with mask 7 (1+2+4), which marks all
                // three leading arguments as defaulted.
                PhoneVerifyViewModel.sendVerificationCode$default(getBindingService(), null, null, null, 7);
                return Unit.INSTANCE;
            }

            public RequestVerifyCode() {
                super(0);
            }
        }
        // Hooks the send-code action into the SMS field layout, together with the attempt-count
        // live data of the phone view model.
        ViewUtils.bindSendCode(this, verifyCodeLayout, getBindingService().attemptCountLiveData, null, new RequestVerifyCode(), null);
        // Delivers the send outcome: an error shows its message in a toast, and a success shows a
        // fixed confirmation toast.
        app.ui.livedata.LiveDataResult sendResult = getBindingService().resultLiveData;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        sendResult.observe(this, new ApiSubscriber(supportFragmentManager, null, 2) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(throwable, activity, null, 2));
            }

            @Override
            public void onNext(Object value) {
                Unit unit = (Unit) value;
                super.onNext(unit);
                Activity activity = TurnOnGoogleAuthActivity.this;
                String message = activity.getString(R.string.action_send_success);
                ViewUtils.showToast(activity, message);
            }
        });
        // The submit lifecycle: onAttemptToPost locks the inputs and starts the button progress,
        // onError unlocks them and shows the error on the button, and onData completes the button
        // and closes the screen.
        getViewModel().bindGoogleEvent.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                TextInputLayout authCodeLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_google_authenticator);
                // Re-enables exactly the four controls that onAttemptToPost disabled, so the user
                // can correct the input and submit again.
                authCodeLayout.setEnabled(true);
                TextInputLayout verifyCodeLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_phone_verify_code);
                verifyCodeLayout.setEnabled(true);
                TextInputLayout passwordLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_password);
                passwordLayout.setEnabled(true);
                Button googlePlayButton = (MaterialButton) activity._$_findCachedViewById(R.id.btn_get_on_google_play);
                googlePlayButton.setEnabled(true);
                ((ProgressButtonLayout) activity._$_findCachedViewById(R.id.pbtn_confirm_turn_on_google_auth)).error(throwable);
            }

            @Override
            public void onAttemptToPost(Function0 retry) {
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                TextInputLayout authCodeLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_google_authenticator);
                // The inputs stay locked while the request is in flight, so the submitted values
                // cannot change under it.
                authCodeLayout.setEnabled(false);
                TextInputLayout verifyCodeLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_phone_verify_code);
                verifyCodeLayout.setEnabled(false);
                TextInputLayout passwordLayout = (TextInputLayout) activity._$_findCachedViewById(R.id.text_input_password);
                passwordLayout.setEnabled(false);
                Button googlePlayButton = (MaterialButton) activity._$_findCachedViewById(R.id.btn_get_on_google_play);
                googlePlayButton.setEnabled(false);
                ((ProgressButtonLayout) activity._$_findCachedViewById(R.id.pbtn_confirm_turn_on_google_auth)).start();
            }

            @Override
            public void onData(Object data) {
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                ((ProgressButtonLayout) activity._$_findCachedViewById(R.id.pbtn_confirm_turn_on_google_auth))
                        .complete(activity.getString(R.string.action_submit_success));
                // Closes the screen right after the success label is shown; no result is set for
                // the caller.
                activity.finish();
            }
        });
        // One handler is shared by all three fields; it ignores the text it receives and rechecks
        // every condition from the views.
        final class InputChanged extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String text) {
                TurnOnGoogleAuthActivity.updateConfirmButton(TurnOnGoogleAuthActivity.this);
                return Unit.INSTANCE;
            }

            public InputChanged() {
                super(1);
            }
        }
        InputChanged textChangeHandler = new InputChanged();
        TextInputEditText authCodeInput = (TextInputEditText) _$_findCachedViewById(R.id.et_google_authenticator);
        // Each field gets the same handler with the same 300 argument, so an edit in any of them
        // leads back to updateConfirmButton.
        ViewUtils.addDebouncedTextWatcher(authCodeInput, 300, textChangeHandler);
        TextInputEditText verifyCodeInput = (TextInputEditText) _$_findCachedViewById(R.id.et_phone_verify_code);
        ViewUtils.addDebouncedTextWatcher(verifyCodeInput, 300, textChangeHandler);
        TextInputEditText passwordInput = (TextInputEditText) _$_findCachedViewById(R.id.et_password);
        ViewUtils.addDebouncedTextWatcher(passwordInput, 300, textChangeHandler);
        // Declares the validation form, in which each layout gets its rule and
        // BindGoogleAuthAction runs only through the form's submit on the confirm button.
        final class ValidationSetup extends app.security.GoogleAuthClickListener {
            @Override
            public Unit invoke(com.afollestad.vvalidator.form.Form builder) {
                TextInputLayout authCodeLayout = (TextInputLayout) _$_findCachedViewById(R.id.text_input_google_authenticator);
                builder.inputLayout(authCodeLayout, null, false, new ConfirmPasswordLengthRule(this));
                TextInputLayout verifyCodeLayout = (TextInputLayout) _$_findCachedViewById(R.id.text_input_phone_verify_code);
                builder.inputLayout(verifyCodeLayout, null, false, new GoogleAuthPasswordRule(this));
                // The password layout is passed by id rather than by view, unlike the two layouts
                // above.
                builder.inputLayout(R.id.text_input_password, null, false, new PasswordLengthRule8(this));
                Button confirmButton = (Button) _$_findCachedViewById(R.id.btn_confirm_turn_on_google_auth);
                builder.submitWith(confirmButton, new BindGoogleAuthAction(this));
                return Unit.INSTANCE;
            }

            public ValidationSetup() {
                super(TurnOnGoogleAuthActivity.this);
            }
        }
        // vvalidator builds the form against this activity, and submitWith ties submission to the
        // confirm button, whose enabled state updateConfirmButton still controls.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new ValidationSetup());
        TextView manageAction = (TextView) _$_findCachedViewById(R.id.action_manage_google_authentication_better);
        final class ManageAuthClick extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                // The navigator is resolved on first click and opens the external page in this
                // activity's context.
                AssetNavigator navigator = (AssetNavigator) policyService.getValue();
                TurnOnGoogleAuthActivity activity = TurnOnGoogleAuthActivity.this;
                navigator.openUrl(activity, "https://authy.com/");
                return Unit.INSTANCE;
            }

            public ManageAuthClick() {
                super(1);
            }
        }
        ViewUtils.setOnThrottledClickListener(manageAction, new ManageAuthClick());
        MaterialButton googlePlayButton = (MaterialButton) _$_findCachedViewById(R.id.btn_get_on_google_play);
        final class GooglePlayClick extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                // Resolves the navigator before the store page is opened
                policyService.getValue();
                Context context = TurnOnGoogleAuthActivity.this;
                try {
                    // Prefer the Play Store app, fall back to the store web page
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=" + "com.google.android.apps.authenticator2"));
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.apps.authenticator2"));
                        // If neither the store app nor the web page resolves, the click does
                        // nothing and shows nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    } else {
                        context.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // Reached when startActivity throws despite a resolved intent; the toast is
                    // guarded itself, so a failure there cannot escape the click.
                    try {
                        Toast.makeText(context, "GoogleMarket Intent not found", Toast.LENGTH_SHORT).show();
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }

            public GooglePlayClick() {
                super(1);
            }
        }
        ViewUtils.setOnThrottledClickListener(googlePlayButton, new GooglePlayClick());
    }

    /**
     * Runs before onCreate; the lazy fields only capture this, so nothing is resolved from Koin
     * until the first getValue.
     */
    public TurnOnGoogleAuthActivity() {
        ParameterProvider parameters = ParameterProvider.INSTANCE;
        // ParameterProvider supplies the NEW_BINDING_GG type to the phone-verification view model.
        bindingService = kotlin.LazyKt.lazy(new BindingServiceProvider(this, null, parameters));
        policyService = kotlin.LazyKt.lazy(new PolicyServiceProvider(this, null, null));
    }

    /**
     * Finds each view once and caches it by id; the cache is never cleared, so it relies on the
     * content view set in onCreate staying in place.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * The first call resolves the view model through BindingServiceProvider, and later calls
     * return the instance the lazy holds.
     */
    public final PhoneVerifyViewModel getBindingService() {
        return (PhoneVerifyViewModel) bindingService.getValue();
    }

    /** _$_findCachedViewById under the name the SMS-code visibility observer calls it by. */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Resolved through GoogleAuthViewModelProvider on the first call; updateConfirmButton and the
     * observers all read the same instance.
     */
    public final BindGoogleViewModel getViewModel() {
        return (BindGoogleViewModel) viewModel.getValue();
    }

    /**
     * Built once as the static Companion field; the constructor takes only a marker argument and
     * keeps no state.
     */
    public static final class Companion implements ClientAuthModel {
        public Companion(DefaultConstructorMarker marker) {
        }

        @Override
        public void start(Context context) {
            // Starts this screen with a plain explicit intent that carries no extras.
            context.startActivity(new Intent(context, TurnOnGoogleAuthActivity.class));
        }
    }
}
