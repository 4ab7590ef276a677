package app.favorite.markets;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.SymbolPicker;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

@Metadata(d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class MarketSelectorLazy extends Lambda<SymbolPicker> implements Function0<SymbolPicker> {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final SymbolPicker invoke() {
        ComponentCallbacks callbacks = component;
        Qualifier qualifierArg = qualifier;
        Function0 parametersArg = parameters;
        return (SymbolPicker) ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolPicker.class), qualifierArg, parametersArg);
    }


    public MarketSelectorLazy(ComponentCallbacks callbacks, Qualifier qualifierArg, Function0 parametersArg) {
        super(0);
        component = callbacks;
        qualifier = qualifierArg;
        parameters = parametersArg;
    }
}
