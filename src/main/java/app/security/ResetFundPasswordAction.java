/*
 * Callback with no arguments that clears the verification code held by the activity's code view
 * model, passing null to clearCode. It keeps no state of its own, so each call clears the code
 * again.
 */
package app.security;

import io.bithumb.android.user.security.FundPasswordSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFundPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    public final FundPasswordSettingActivity this$0;

    public ResetFundPasswordAction(FundPasswordSettingActivity $outer) {
        super(0);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke() {
        FundPasswordSettingActivity activity = this.this$0;
        FundPasswordSettingActivity.Companion companion = FundPasswordSettingActivity.Companion;
        activity.getCodeViewModel().clearCode(null);
        return Unit.INSTANCE;
    }
}
