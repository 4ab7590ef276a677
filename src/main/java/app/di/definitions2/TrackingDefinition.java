package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.adedit.C2cAdListViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.C2CDataRepository;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TrackingDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2cAdListViewModel> {
    public static final TrackingDefinition INSTANCE = new TrackingDefinition();

    public TrackingDefinition() {
        super(2);
    }

    @Override
    public final C2cAdListViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new C2cAdListViewModel((C2CDataRepository) scopeResolver.b(Reflection.a(C2CDataRepository.class), null, null), (C2CRepository) scopeResolver.b(Reflection.a(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
