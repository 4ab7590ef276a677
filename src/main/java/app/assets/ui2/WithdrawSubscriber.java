/*
 * Observes a withdrawal submission on WithdrawActivity and locks the form while it runs. onStart
 * disables the token, address, minimum-amount, pay-password and authenticator input layouts and
 * puts pbtn_submit into loading. onError re-enables the same five layouts and shows the error on
 * the button. onSuccess shows the success message, posts withdraw_success on LiveEventBus and
 * finishes the activity. The disable and enable lists must stay in step, or a field can remain
 * locked after a failure.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import app.base.BaseObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawSubscriber extends BaseObserver {
    /**
     * Screen whose input layouts and submit button are toggled here, and which is closed on
     * success.
     */
    public final WithdrawActivity activity;

    public WithdrawSubscriber(WithdrawActivity withdrawActivity) {
        super();
        this.activity = withdrawActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            // The base handler runs before the fields are unlocked, so its reaction to the error
            // comes first.
            super.onError(th);
            WithdrawActivity withdrawActivity = this.activity;
            WithdrawActivity.Launcher launcher = WithdrawActivity.Companion;
            TextInputLayout textInputLayout = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_token);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_token");
            // Re-enabling lets the user correct the input and submit again after a failure.
            textInputLayout.setEnabled(true);
            TextInputLayout textInputLayout2 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_address);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_address");
            textInputLayout2.setEnabled(true);
            TextInputLayout textInputLayout3 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_min_amount);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_min_amount");
            textInputLayout3.setEnabled(true);
            TextInputLayout textInputLayout4 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_pay_pwd);
            Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilyt_pay_pwd");
            textInputLayout4.setEnabled(true);
            TextInputLayout textInputLayout5 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_google_authenticator);
            Intrinsics.checkNotNullExpressionValue(textInputLayout5, "tilyt_google_authenticator");
            textInputLayout5.setEnabled(true);
            ((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_submit)).showError(th);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
        WithdrawActivity withdrawActivity = this.activity;
        WithdrawActivity.Launcher launcher = WithdrawActivity.Companion;
        TextInputLayout textInputLayout = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_token);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_token");
        // Disabling keeps the inputs from being edited while the request is in flight, so what is
        // on screen stays what was submitted.
        textInputLayout.setEnabled(false);
        TextInputLayout textInputLayout2 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_address);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_address");
        textInputLayout2.setEnabled(false);
        TextInputLayout textInputLayout3 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_min_amount);
        Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_min_amount");
        textInputLayout3.setEnabled(false);
        TextInputLayout textInputLayout4 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_pay_pwd);
        Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilyt_pay_pwd");
        textInputLayout4.setEnabled(false);
        TextInputLayout textInputLayout5 = (TextInputLayout) withdrawActivity.findCachedViewById(R.id.tilyt_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(textInputLayout5, "tilyt_google_authenticator");
        // The loading state is set only after all five fields are locked.
        textInputLayout5.setEnabled(false);
        ((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_submit)).showLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The value is Unit, so only its presence matters; a null value throws instead of
        // finishing.
        if (((Unit) obj) != null) {
            ((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_submit)).showSuccess(this.activity.getString(R.string.toast_widthdrawal_success));
            // Any LiveEventBus observer of the withdraw_success key receives the event with that
            // same string as payload, so other screens can react without holding a reference to
            // this one.
            LiveEventBus.get("withdraw_success").post("withdraw_success");
            // finish comes after the post, so the event is sent while this activity still exists.
            this.activity.finish();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }
}
