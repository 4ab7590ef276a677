package app.di.definitions;

import app.account.remote.AppUpgradeHolder;
import app.agreement.UpgradeChecker;
import app.concurrent.dispatch.SchedulerPair;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for UpgradeChecker, built from AppUpgradeHolder and SchedulerPair. No session manager is
 * involved.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceServiceDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UpgradeChecker> {
    public static final BalanceServiceDefinition INSTANCE = new BalanceServiceDefinition();

    public BalanceServiceDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i naming it. The second
    // argument is only checked.
    @Override
    public final UpgradeChecker invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Constructor order is the upgrade holder first, then the scheduler pair. Both are
            // resolved by type only.
            return new UpgradeChecker((AppUpgradeHolder) $receiver.b(Reflection.a(AppUpgradeHolder.class), null, null), (SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
