package app.assets.fragment;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.agreement.RateMapRepository;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class InjectAssetsRepository extends Lambda<RateMapRepository> implements Function0<RateMapRepository> {
    public final ComponentCallbacks target;
    public final Qualifier qualifierField;
    public final Function0 parametersField;

    public InjectAssetsRepository(ComponentCallbacks target, Qualifier qualifier, Function0 parameters) {
        super(0);

        this.target = target;
        this.qualifierField = null;
        this.parametersField = null;
    }

    @Override
    public final RateMapRepository invoke() {
        ComponentCallbacks callbacks = this.target;
        Qualifier qualifier = qualifierField;
        Function0 parameterFactory = parametersField;
        return (RateMapRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(
                Reflection.getOrCreateKotlinClass(RateMapRepository.class), qualifier, parameterFactory);
    }

}
