package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.KycCompanyRequestHolder;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for KycCompanyRequestHolder, whose only dependency is SchedulerPair.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ConfigHolderDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, KycCompanyRequestHolder> {
    public static final ConfigHolderDefinition INSTANCE = new ConfigHolderDefinition();

    public ConfigHolderDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with the parameter
    // name. The second argument is only null-checked.
    @Override
    public final KycCompanyRequestHolder invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // The scheduler pair is resolved by type with no qualifier or parameters.
            return new KycCompanyRequestHolder((SchedulerPair) $receiver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
