/*
 * Lazy factory that resolves AssetRecordPager2 through Koin for one lifecycle owner. The
 * constructor keeps the owner and sets the qualifier and parameters to null whatever is passed, so
 * the default definition is used without parameters. The model lives in the owner's view model
 * store, so one owner always gets the same pager.
 */
package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetRecordPager2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AssetRecordPagerProvider extends Lambda<AssetRecordPager2> implements Function0<AssetRecordPager2> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public AssetRecordPager2 invoke() {
        LifecycleOwner owner = $this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (AssetRecordPager2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AssetRecordPager2.class), qualifier, parameters);
    }

    public AssetRecordPagerProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        $qualifier = null;
        $parameters = null;
    }
}
