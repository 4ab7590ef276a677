/*
 * Supplies the Launcher member of KycSettingActivity through a two-argument function, with one
 * shared stateless object held in INSTANCE.
 */
package app.di.definitions3;

import io.bithumb.android.user.kyc.KycSettingActivity;
import w0.x.b.Function2;
import w0.x.c.Lambda;

public final class KycSettingModuleFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KycSettingActivity.Launcher> {
    public static final KycSettingModuleFactory INSTANCE = new KycSettingModuleFactory();

    public KycSettingModuleFactory() {
        super(2);
    }

    @Override
    public final KycSettingActivity.Launcher invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Neither argument is read, so no lookup or parameter is needed to produce the result.
        return KycSettingActivity.Launcher;
    }
}
