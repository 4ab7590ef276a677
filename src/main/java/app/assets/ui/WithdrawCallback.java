/*
 * Moves the withdraw form through one submit request. b locks the token, minimum-amount,
 * pay-password and authenticator inputs and calls d on the submit button. A non-null result in c
 * calls e on the button with the success text, posts "withdraw_success" on the LiveEventBus
 * channel of the same name, and finishes the activity. a undoes the locking and passes the
 * throwable to the button's c. The fields locked in b and unlocked in a must remain the same four,
 * or a field stays disabled after a failure.
 */
package app.assets.ui;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import app.base.BaseObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawCallback extends BaseObserver<Unit> {
    public final WithdrawFragment fragment;

    @Override
    public void b(Function0<Unit> job) {
        // The inputs are disabled so their values cannot be edited while the request is running.
        TextInputLayout tilyt_token = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_token);
        Intrinsics.checkNotNullExpressionValue(tilyt_token, "tilyt_token");
        tilyt_token.setEnabled(false);
        TextInputLayout tilyt_min_amount = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_min_amount);
        Intrinsics.checkNotNullExpressionValue(tilyt_min_amount, "tilyt_min_amount");
        tilyt_min_amount.setEnabled(false);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_pay_pwd);
        Intrinsics.checkNotNullExpressionValue(tilyt_pay_pwd, "tilyt_pay_pwd");
        tilyt_pay_pwd.setEnabled(false);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(tilyt_google_authenticator, "tilyt_google_authenticator");
        tilyt_google_authenticator.setEnabled(false);
        ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).d();
    }

    @Override
    public void c(Unit unit) {
        Unit value = unit;
        if (value != null) {
            ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).e(this.fragment.getString(R.string.toast_widthdrawal_success));
            // Posted before finish, so observers elsewhere are told even as this screen closes;
            // the channel key and the payload are the same string.
            LiveEventBus.get("withdraw_success").post("withdraw_success");
            Activity activity = this.fragment.getActivity();
            // A detached fragment has no activity, and then only the event is posted.
            if (activity != null) {
                activity.finish();
            }
        } else {
            // A null value is rejected by Kotlin's parameter check, which throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
    }

    @Override
    public void a(Throwable throwable) {
        if (throwable != null) {
            // The base handling runs first; then the form is unlocked so the user can correct the
            // input and submit again.
            super.a(throwable);
            TextInputLayout tilyt_token = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_token);
            Intrinsics.checkNotNullExpressionValue(tilyt_token, "tilyt_token");
            tilyt_token.setEnabled(true);
            TextInputLayout tilyt_min_amount = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_min_amount);
            Intrinsics.checkNotNullExpressionValue(tilyt_min_amount, "tilyt_min_amount");
            tilyt_min_amount.setEnabled(true);
            TextInputLayout tilyt_pay_pwd = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_pay_pwd);
            Intrinsics.checkNotNullExpressionValue(tilyt_pay_pwd, "tilyt_pay_pwd");
            tilyt_pay_pwd.setEnabled(true);
            TextInputLayout tilyt_google_authenticator = (TextInputLayout) this.fragment.findCachedView(R.id.tilyt_google_authenticator);
            Intrinsics.checkNotNullExpressionValue(tilyt_google_authenticator, "tilyt_google_authenticator");
            tilyt_google_authenticator.setEnabled(true);
            ((ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_submit)).c(throwable);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    public WithdrawCallback(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }
}
