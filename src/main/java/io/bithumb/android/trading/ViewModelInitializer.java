package io.bithumb.android.trading;

import androidx.lifecycle.LifecycleOwner;

import app.common.viewmodel.DateFilteredOrderSource;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


@Metadata(d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ViewModelInitializer extends Lambda<DateFilteredOrderSource> implements Function0<DateFilteredOrderSource> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    public ViewModelInitializer(LifecycleOwner lifecycleOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final DateFilteredOrderSource invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (DateFilteredOrderSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(DateFilteredOrderSource.class), qualifier, function0);
    }
}
