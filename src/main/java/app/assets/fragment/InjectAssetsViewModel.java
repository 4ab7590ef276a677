package app.assets.fragment;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.asset.viewmodel.AssetsViewModel2;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class InjectAssetsViewModel extends Lambda<AssetsViewModel2> implements Function0<AssetsViewModel2> {
    public final LifecycleOwner lifecycleOwner;
    public final Qualifier qualifierField;
    public final Function0 parametersField;

    public InjectAssetsViewModel(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0
            parameters) {
        super(0);

        this.lifecycleOwner = lifecycleOwner;
        this.qualifierField = null;
        this.parametersField = null;
    }

    @Override
    public AssetsViewModel2 invoke() {
        LifecycleOwner owner = this.lifecycleOwner;
        Qualifier qualifier = qualifierField;
        Function0 parameterFactory = parametersField;

        return (AssetsViewModel2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(AssetsViewModel2.class), qualifier,
                parameterFactory);
    }

}
