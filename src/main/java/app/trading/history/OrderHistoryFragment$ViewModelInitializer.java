/*
 * Lazy initializer that resolves the fragment's DateFilteredOrderSource through Koin's
 * getViewModel for the given lifecycle owner, passing the Kotlin class, the qualifier field and
 * the parameter supplier. The supplier is passed on without being called, so whatever it reads,
 * such as the fragment's symbol argument, is read only when Koin asks for the parameters.
 */
package app.trading.history;

import androidx.lifecycle.LifecycleOwner;

import app.common.viewmodel.DateFilteredOrderSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class OrderHistoryFragment$ViewModelInitializer extends Lambda<DateFilteredOrderSource>
        implements Function0<DateFilteredOrderSource> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public DateFilteredOrderSource invoke() {
        LifecycleOwner owner = $this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // Runs only when the fragment's lazy viewModel is first read. The result is scoped by Koin
        // to the owner's ViewModel store.
        return (DateFilteredOrderSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DateFilteredOrderSource.class), qualifier, parameters);
    }

    public OrderHistoryFragment$ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        $qualifier = null;
        $parameters = parameters;
    }
}
