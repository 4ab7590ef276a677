package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetRecordPager2;

import w0.b0.t.b.w0.m.o1.c;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class LazyAssetsViewModel extends Lambda implements Function0<AssetRecordPager2> {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public AssetRecordPager2 invoke() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        return (AssetRecordPager2) c.Y(lifecycleOwner, Reflection.a(AssetRecordPager2.class), this.qualifier, this.parameters);
    }

    public LazyAssetsViewModel(LifecycleOwner lifecycleowner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.lifecycleOwner = lifecycleowner;
        this.qualifier = null;
        this.parameters = null;
    }
}
