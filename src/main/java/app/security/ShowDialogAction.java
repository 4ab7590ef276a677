/*
 * Callback with no arguments that asks the activity's main view model, a PhoneVerifyViewModel, to
 * send a verification code. It passes null for all three of its arguments and reads nothing from
 * the screen.
 */
package app.security;

import io.bithumb.android.user.security.FundPasswordSettingActivity;

import app.verification.viewmodel.PhoneVerifyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final FundPasswordSettingActivity this$0;

    public ShowDialogAction(FundPasswordSettingActivity $outer) {
        super(0);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke() {
        FundPasswordSettingActivity activity = this.this$0;
        FundPasswordSettingActivity.Companion companion = FundPasswordSettingActivity.Companion;
        PhoneVerifyViewModel.sendVerificationCode$default(activity.getMainViewModel(), null, null, null, 7);
        return Unit.INSTANCE;
    }
}
