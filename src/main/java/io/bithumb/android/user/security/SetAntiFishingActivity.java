/*
 * Fills in the user's current anti-phishing code from the security view model's session data and
 * sets up a vvalidator form whose submit button is handed to AntiFishingSubmit. It then listens on
 * the view model's event stream to report the outcome. The form and the observer are both
 * registered in onCreate. The observer, not the submit, closes the screen, so the activity
 * finishes only when the view model posts a success. An error leaves the screen open and shows the
 * exception message.
 */
package io.bithumb.android.user.security;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.afollestad.vvalidator.VvalidatorKt;
import com.afollestad.vvalidator.form.Form;
import com.google.android.material.textfield.TextInputEditText;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.security.AntiFishingSubmit;
import app.security.BuyCryptoChannelsHolder;
import app.security.FormMinLength4Rule;
import app.user.account.UserSecurityViewModel2;
import app.user.model.UserSecurity;

import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Sets the anti-phishing code (at least 4 characters) that the exchange shows in its emails. The
 * current code, if any, is filled in; on success the screen closes.
 */
public final class SetAntiFishingActivity extends BaseActivity {
    /**
     * Created by the first findViewByIdCached call and null until then.
     */
    public HashMap<Integer, View> viewCache;

    /** The security view model, resolved from Koin on first use. */
    public final Lazy<UserSecurityViewModel2> viewModelLiveData = LazyKt.lazy(() ->
            (UserSecurityViewModel2) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(UserSecurityViewModel2.class), null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_anti_fishing);
        app.util.ViewUtils.setupToolbar(this, getString(R.string.title_anti_fishing_code), false, null, 6);
        // The first getValue creates the view model through Koin, scoped to this activity.
        UserSecurityViewModel2 viewModel = viewModelLiveData.getValue();
        UserSecurity security = viewModel.userSessionManager.getSecurityInfo();
        // With no stored security info or no code yet, the field stays empty for a first-time
        // setup.
        if (security != null && security.antiFishing != null) {
            ((TextInputEditText) findViewByIdCached(R.id.et_anti_fishing)).setText(security.antiFishing);
        }
        VvalidatorKt.form(this, new BuyCryptoChannelsHolder(this) {
            @Override
            public Unit invoke(Form form) {
                form.inputLayout(R.id.text_input_anti_fishing, null, false, new FormMinLength4Rule(this));
                form.submitWith(R.id.btn_submit, new AntiFishingSubmit(this));
                return Unit.INSTANCE;
            }
        });
        viewModel.event.observe(this, new BaseObserver<Unit>() {
            @Override
            public void onError(Throwable throwable) {
                // String.valueOf keeps a null exception message from throwing; the toast then
                // reads "null".
                Toast.makeText(SetAntiFishingActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Unit data) {
                Toast.makeText(SetAntiFishingActivity.this, R.string.toast_anti_fishing_saved, Toast.LENGTH_SHORT).show();
                // Finishing only after success keeps the typed code on screen when a save fails,
                // so the user can retry.
                finish();
            }
        });
    }

    /**
     * Memoises findViewById per id. A found view is reused; a null result is stored but, being
     * null, is looked up again on the next call.
     */
    public View findViewByIdCached(int id) {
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
