/*
 * Fills a Koin Module with two single-instance bean definitions. The first is for s0.d.a.a.a,
 * created by ChuckCollectorDefinition; the second is for s0.d.a.a.b, created by
 * ChuckInterceptorDefinition under a "chuck" StringQualifier. Each bean copies module.c and
 * module.d into its Options before it is appended to module.a, so the list keeps the order used
 * here.
 */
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

import w0.b0.t.b.w0.m.o1.c;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class KoinModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final KoinModuleDefinition INSTANCE = new KoinModuleDefinition();

    public KoinModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        if (module != null) {
            ChuckCollectorDefinition collectorDefinition = ChuckCollectorDefinition.INSTANCE;
            // Kind.Single makes Koin hand out one shared instance per definition, and both beans
            // reuse this value.
            Kind kind = Kind.Single;
            BeanDefinition collectorBean = new BeanDefinition<>(null, null, Reflection.a(s0.d.a.a.a.class));
            collectorBean.b(collectorDefinition);
            collectorBean.f = kind;
            Options collectorOptions = collectorBean.d;
            collectorOptions.a_4 = module.c;
            collectorOptions.b = module.d;
            module.a.add(collectorBean);
            StringQualifier qualifier = c.v0("chuck");
            ChuckInterceptorDefinition interceptorDefinition = ChuckInterceptorDefinition.INSTANCE;
            // The qualifier keeps this bean apart from any unqualified s0.d.a.a.b definition, so a
            // lookup must pass the same qualifier to reach it.
            BeanDefinition interceptorBean = new BeanDefinition<>(qualifier, null, Reflection.a(s0.d.a.a.b.class));
            interceptorBean.b(interceptorDefinition);
            interceptorBean.f = kind;
            Options interceptorOptions = interceptorBean.d;
            interceptorOptions.a_4 = module.c;
            interceptorOptions.b = module.d;
            module.a.add(interceptorBean);
            return Unit.a;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
