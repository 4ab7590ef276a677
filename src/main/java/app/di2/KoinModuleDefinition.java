package app.di2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;


@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class KoinModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final KoinModuleDefinition INSTANCE = new KoinModuleDefinition();

    public KoinModuleDefinition() {
        super(1);
    }

    // Registers the collector and the interceptor as singletons in this module.
    @Override
    public Unit invoke(Module module) {
        if (module != null) {
            ChuckCollectorDefinition collectorDefinition = ChuckCollectorDefinition.INSTANCE;
            Kind kind = Kind.Single;
            BeanDefinition collectorBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(s0.d.a.a.a.class));
            collectorBean.setDefinition(collectorDefinition);
            // Each bean copies the module's two option flags so it follows the module's settings.
            collectorBean.kind = kind;
            Options collectorOptions = collectorBean.getOptions();
            collectorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
            collectorOptions.setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(collectorBean);
            // The interceptor is registered under the "chuck" qualifier, so it must be requested
            // by that name.
            StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("chuck");
            ChuckInterceptorDefinition interceptorDefinition = ChuckInterceptorDefinition.INSTANCE;
            BeanDefinition interceptorBean = new BeanDefinition<>(qualifier, null, Reflection.getOrCreateKotlinClass(s0.d.a.a.b.class));
            interceptorBean.setDefinition(interceptorDefinition);
            interceptorBean.kind = kind;
            Options interceptorOptions = interceptorBean.getOptions();
            interceptorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
            interceptorOptions.setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(interceptorBean);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(module, "$receiver");
        throw null;
    }
}
