package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.UserAssetTask;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedSettingsDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, UserAssetTask> {
    public static final NamedSettingsDefinition INSTANCE = new NamedSettingsDefinition();

    public NamedSettingsDefinition() {
        super(2);
    }

    @Override
    public final UserAssetTask invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            // Both arguments are required; a null one ends in an exception, never in a returned
            // object.
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The first parameter must be a String; any other type throws ClassCastException here.
            String str = (String) parametersHolder.a();
            return new UserAssetTask(str, (C2CRepository) scopeResolver.b(Reflection.a(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }
    }
}
