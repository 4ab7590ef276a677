/*
 * Drives the withdraw-to-wallet form around a submit request. Starting the request disables the
 * token, address, minimum-amount, payment-password and authenticator inputs, then puts the submit
 * button into its loading state. A failure re-enables the same five inputs and shows the throwable
 * on the button. Success shows the success string on the button, posts a "withdraw_success" event
 * and finishes the hosting activity. onStart and onError touch the same set of inputs, so a field
 * added to one needs the matching change in the other.
 */
package app.assets.ui;

import android.app.Activity;

import app.base.BaseObserver;
import com.google.android.material.textfield.TextInputLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import kotlin.Unit;

public final class WithdrawResultObserver extends BaseObserver {
    public final WithdrawToWalletFragment fragment;

    public WithdrawResultObserver(WithdrawToWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable throws before the form is restored, which leaves the inputs disabled.
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        WithdrawToWalletFragment walletFragment = this.fragment;
        int i = WithdrawToWalletFragment.DEFAULT_INDEX;
        TextInputLayout tilyt_token = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_token);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_token, "tilyt_token");
        // The inputs are re-enabled in the same order onStart disabled them, which makes the form
        // editable again.
        tilyt_token.setEnabled(true);
        TextInputLayout tilyt_address = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_address);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_address, "tilyt_address");
        tilyt_address.setEnabled(true);
        TextInputLayout tilyt_min_amount = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_min_amount);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_min_amount, "tilyt_min_amount");
        tilyt_min_amount.setEnabled(true);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_pay_pwd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_pay_pwd, "tilyt_pay_pwd");
        tilyt_pay_pwd.setEnabled(true);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_google_authenticator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_google_authenticator, "tilyt_google_authenticator");
        tilyt_google_authenticator.setEnabled(true);
        ((ProgressButtonLayout) this.fragment.getChildViewById(R.id.pbtn_submit)).showError(throwable);
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 block) {
        WithdrawToWalletFragment walletFragment = this.fragment;
        int i = WithdrawToWalletFragment.DEFAULT_INDEX;
        TextInputLayout tilyt_token = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_token);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_token, "tilyt_token");
        // Every input is disabled before the button shows loading, so the form cannot be edited
        // while the request is running.
        tilyt_token.setEnabled(false);
        TextInputLayout tilyt_address = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_address);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_address, "tilyt_address");
        tilyt_address.setEnabled(false);
        TextInputLayout tilyt_min_amount = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_min_amount);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_min_amount, "tilyt_min_amount");
        tilyt_min_amount.setEnabled(false);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_pay_pwd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_pay_pwd, "tilyt_pay_pwd");
        tilyt_pay_pwd.setEnabled(false);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) walletFragment.getChildViewById(R.id.tilyt_google_authenticator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_google_authenticator, "tilyt_google_authenticator");
        tilyt_google_authenticator.setEnabled(false);
        ((ProgressButtonLayout) this.fragment.getChildViewById(R.id.pbtn_submit)).showLoading();
    }

    @Override
    public void onSuccess(Object t) {
        Unit value = (Unit) t;
        // A null Unit result throws before any success feedback; otherwise the button shows the
        // toast_widthdrawal_success text.
        if (value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        ((ProgressButtonLayout) fragment.getChildViewById(R.id.pbtn_submit)).showSuccess(fragment.getString(R.string.toast_widthdrawal_success));
        // The event is posted on the "withdraw_success" key before the activity is finished.
        LiveEventBus.get("withdraw_success").post("withdraw_success");
        Activity activity = fragment.getActivity();
        // When the fragment is detached, getActivity() returns null and nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
