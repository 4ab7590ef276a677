package app.di.definitions3;

import io.bithumb.android.user.security.SecurityActivity;
import w0.x.b.Function2;
import w0.x.c.Lambda;

/**
 * Factory that ignores its arguments and always returns SecurityActivity.Companion, so repeated
 * resolutions share one object.
 */
public final class SecurityModuleFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, SecurityActivity.Companion> {
    public static final SecurityModuleFactory INSTANCE = new SecurityModuleFactory();

    public SecurityModuleFactory() {
        super(2);
    }

    @Override
    public final SecurityActivity.Companion invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // No dependency is looked up here; neither the scope resolver nor the parameters holder is
        // read.
        return SecurityActivity.Companion;
    }
}
