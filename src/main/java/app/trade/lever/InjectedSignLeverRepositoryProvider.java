package app.trade.lever;

import android.content.ComponentCallbacks;

import app.agreement.SignLeverRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

@Metadata(d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class InjectedSignLeverRepositoryProvider extends Lambda implements Function0<SignLeverRepository> {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public InjectedSignLeverRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SignLeverRepository invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        Qualifier qualifier2 = this.qualifier;
        Function0 function0 = this.parameters;
        return (SignLeverRepository) w0.b0.t.b.w0.m.o1.c.T(componentCallbacks).c.b(Reflection.getOrCreateKotlinClass(SignLeverRepository.class), qualifier2, function0);
    }
}
