package app.di.definitions3;

import io.bithumb.android.user.staking.StakingActivity;
import w0.x.b.Function2;
import w0.x.c.Lambda;

/**
 * Factory that ignores both the scope and the parameters and always hands back the same
 * StakingActivity.Launcher object.
 */
public final class StakingModuleFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, StakingActivity.Launcher> {
    public static final StakingModuleFactory INSTANCE = new StakingModuleFactory();

    public StakingModuleFactory() {
        super(2);
    }

    @Override
    public final StakingActivity.Launcher invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Returns the shared Launcher rather than a new object, so every resolution yields the
        // identical instance.
        return StakingActivity.Launcher;
    }
}
