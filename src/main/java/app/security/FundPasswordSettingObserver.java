/*
 * Drives the fund-password screen around a save request. onStart disables the authenticator input,
 * the fund password input, the confirm password input and the SMS/email row, then puts the save
 * button into loading. onError re-enables those same four views and shows the error on the button.
 * onSuccess shows the save-success message on the button and finishes the activity. Because of
 * that, the inputs are only unlocked again on the error path.
 */
package app.security;

import android.widget.LinearLayout;
import app.base.BaseObserver;
import com.google.android.material.textfield.TextInputLayout;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;

public final class FundPasswordSettingObserver extends BaseObserver {
    public final FundPasswordSettingActivity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
        // The base class handles the error before the views are touched. The inputs are then
        // unlocked so the user can edit them and retry.
        super.onError(throwable);
        FundPasswordSettingActivity activity = this.activity;
        FundPasswordSettingActivity.Companion companion = FundPasswordSettingActivity.companion;
        TextInputLayout text_input_google_authenticator = (TextInputLayout) activity.findViewCached(R.id.text_input_google_authenticator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_google_authenticator, "text_input_google_authenticator");
        // The views enabled in onError must be exactly the ones disabled in onStart. Any input
        // newly locked there must also be unlocked here, or it stays disabled after a failure.
        text_input_google_authenticator.setEnabled(true);
        TextInputLayout text_input_fund_password = (TextInputLayout) activity.findViewCached(R.id.text_input_fund_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_fund_password, "text_input_fund_password");
        text_input_fund_password.setEnabled(true);
        TextInputLayout text_input_confirm_password = (TextInputLayout) activity.findViewCached(R.id.text_input_confirm_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_confirm_password, "text_input_confirm_password");
        text_input_confirm_password.setEnabled(true);
        LinearLayout llyt_sms_email = (LinearLayout) activity.findViewCached(R.id.llyt_sms_email);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llyt_sms_email, "llyt_sms_email");
        llyt_sms_email.setEnabled(true);
        ((ProgressButtonLayout) activity.findViewCached(R.id.pbtn_save_fund_password)).showError(throwable);
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        FundPasswordSettingActivity activity = this.activity;
        FundPasswordSettingActivity.Companion companion = FundPasswordSettingActivity.companion;
        TextInputLayout text_input_google_authenticator = (TextInputLayout) activity.findViewCached(R.id.text_input_google_authenticator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_google_authenticator, "text_input_google_authenticator");
        text_input_google_authenticator.setEnabled(false);
        TextInputLayout text_input_fund_password = (TextInputLayout) activity.findViewCached(R.id.text_input_fund_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_fund_password, "text_input_fund_password");
        text_input_fund_password.setEnabled(false);
        TextInputLayout text_input_confirm_password = (TextInputLayout) activity.findViewCached(R.id.text_input_confirm_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_confirm_password, "text_input_confirm_password");
        text_input_confirm_password.setEnabled(false);
        LinearLayout llyt_sms_email = (LinearLayout) activity.findViewCached(R.id.llyt_sms_email);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llyt_sms_email, "llyt_sms_email");
        llyt_sms_email.setEnabled(false);
        ((ProgressButtonLayout) activity.findViewCached(R.id.pbtn_save_fund_password)).showLoading();
    }

    @Override
    public void onSuccess(Object o) {
        kotlin.Unit unit = (kotlin.Unit) o;
        FundPasswordSettingActivity activity = this.activity;
        FundPasswordSettingActivity.Companion companion = FundPasswordSettingActivity.companion;
        ((ProgressButtonLayout) activity.findViewCached(R.id.pbtn_save_fund_password)).showSuccess(activity.getString(R.string.c2c_message_save_success));
        // The screen closes right after the success text is set, which is why nothing re-enables
        // the inputs on this path.
        activity.finish();
    }

    public FundPasswordSettingObserver(FundPasswordSettingActivity activity) {
        this.activity = activity;
    }
}
