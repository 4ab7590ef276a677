/*
 * Builds a two-field form: an authenticator code of exactly 6 characters and a password of at
 * least 8. Its submit goes through SubmitGoogleAuthHandler. The activity then watches the security
 * view model's result stream to drive the submit button and close the screen. While a request is
 * loading the button is disabled. An error re-enables it and toasts the message, and success
 * toasts and finishes. The view model is created lazily on the first getValue, and the button is
 * fetched through a per-id view cache.
 */
package io.bithumb.android.user.security;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.afollestad.vvalidator.VvalidatorKt;
import com.afollestad.vvalidator.form.Form;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.security.PageHolder;
import app.security.SubmitGoogleAuthHandler;
import app.user.account.UserSecurityViewModel;

import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Turns the Google authenticator off: the current authenticator code (6 digits) and the login
 * password (at least 8 characters) are sent; on success the security settings are reloaded and
 * the screen closes.
 */
public final class TurnOffGoogleAuthActivity extends BaseActivity {
    /**
     * Created on the first findCachedView call.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Koin resolves the view model, scoped to this activity, when getValue first runs in onCreate.
     */
    public final Lazy<UserSecurityViewModel> viewModelDelegate = LazyKt.lazy(() ->
            (UserSecurityViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(UserSecurityViewModel.class), null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_off_google_auth);
        app.util.ViewUtils.setupToolbar(this, getString(R.string.title_turn_off_google_auth), false, null, 6);
        VvalidatorKt.form(this, new PageHolder(this) {
            @Override
            public Unit invoke(Form form) {
                form.inputLayout(R.id.text_input_google_authenticator, null, false, field -> {
                    // exactly(6) accepts only a 6-character code: "12345" and "1234567" both fail
                    // before the submit handler runs.
                    field.length().exactly(6).description(getString(R.string.form_desc_length_at_least, 6));
                    return Unit.INSTANCE;
                });
                form.inputLayout(R.id.text_input_password, null, false, field -> {
                    // atLeast(8): "pass1234" (8 characters) passes and "pass123" (7) fails.
                    field.length().atLeast(8).description(getString(R.string.form_desc_length_at_least, 8));
                    return Unit.INSTANCE;
                });
                form.submitWith(R.id.btn_submit, new SubmitGoogleAuthHandler(this));
                return Unit.INSTANCE;
            }
        });
        // onLoading and onError toggle the same submit button, so a failed request leaves the
        // button usable again.
        viewModelDelegate.getValue().userSecurityResult.observe(this, new BaseObserver<Unit>() {
            @Override
            public void onError(Throwable throwable) {
                findCachedView(R.id.btn_submit).setEnabled(true);
                Toast.makeText(TurnOffGoogleAuthActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading(kotlin.jvm.functions.Function0<Unit> cancel) {
                // Disabled while the request is pending, so further taps send nothing until a
                // result arrives.
                findCachedView(R.id.btn_submit).setEnabled(false);
            }

            @Override
            public void onSuccess(Unit data) {
                Toast.makeText(TurnOffGoogleAuthActivity.this, R.string.toast_google_auth_off, Toast.LENGTH_SHORT).show();
                // Reached only on success; an error keeps the entered values on screen.
                finish();
            }
        });
    }

    /**
     * A found view is reused. A null result is stored but, being null, is looked up again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
