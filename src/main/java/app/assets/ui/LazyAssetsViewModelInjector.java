/*
 * When invoked, obtains a LoanRecordPager through Koin's ViewModel support for the given lifecycle
 * owner. It is held in that owner's ViewModel store, so one owner gets one shared instance, and
 * kotlin.LazyKt.lazy runs invoke once.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;
import app.asset.viewmodel.LoanRecordPager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyAssetsViewModelInjector
        extends Lambda<LoanRecordPager> implements Function0<LoanRecordPager> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public LoanRecordPager invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (LoanRecordPager) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(LoanRecordPager.class), qualifier, parameters);
    }

    /**
     * Only the owner is kept. The qualifier and parameters end up null whatever the caller passes,
     * so resolution uses the class alone.
     */
    public LazyAssetsViewModelInjector(final LifecycleOwner outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.owner = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
