/*
 * Turns a UserSecurity, which may be null, into a Boolean using two flags of BithWithdrawActivity.
 */
package app.assets.ui2;

import app.user.model.UserSecurity;
import io.bithumb.android.assets.activity.BithWithdrawActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateMapper extends Lambda<Boolean> implements Function1<UserSecurity, Boolean> {
    public final BithWithdrawActivity activity;

    public ErrorStateMapper(BithWithdrawActivity bithWithdrawActivity) {
        super(1);
        this.activity = bithWithdrawActivity;
    }

    // True when a bound security item still has to be verified by the activity.
    @Override
    public Boolean invoke(UserSecurity userSecurity) {
        boolean needed = false;
        // The isGoogleBound check comes first. If it is bound and googleVerificationNeeded is set,
        // the result is true without looking further. Otherwise capitalSetupCompleted and
        // payPasswordNeeded must both be true. A null UserSecurity always gives false.
        if ((userSecurity != null ? userSecurity.isGoogleBound() : false) && this.activity.googleVerificationNeeded) {
            needed = true;
        } else {
            if (userSecurity != null) {
                needed = userSecurity.capitalSetupCompleted;
            }
            needed = needed && this.activity.payPasswordNeeded;
        }
        return needed;
    }
}
