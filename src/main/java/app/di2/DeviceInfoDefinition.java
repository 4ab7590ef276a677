package app.di2;

import app.main.MainViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a fresh MainViewModel with no dependencies; it is registered as a Factory, so each
 * lookup gets a new one.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DeviceInfoDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, MainViewModel> {
    public static final DeviceInfoDefinition instance = new DeviceInfoDefinition();

    public DeviceInfoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MainViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // A null receiver or parameter holder fails fast through Intrinsics.i.
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new MainViewModel();
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
