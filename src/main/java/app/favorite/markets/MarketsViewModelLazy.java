package app.favorite.markets;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class MarketsViewModelLazy extends Lambda<TickerListSource> implements Function0<TickerListSource> {
    public final LifecycleOwner viewModelOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public TickerListSource invoke() {
        LifecycleOwner owner = viewModelOwner;
        Qualifier qualifierArg = qualifier;
        Function0 parametersArg = parameters;
        return (TickerListSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TickerListSource.class), qualifierArg, parametersArg);
    }


    public MarketsViewModelLazy(LifecycleOwner lifecycleOwner, Qualifier qualifierArg, Function0 parametersArg) {
        super(0);
        viewModelOwner = lifecycleOwner;
        qualifier = null;
        parameters = parametersArg;
    }

}
