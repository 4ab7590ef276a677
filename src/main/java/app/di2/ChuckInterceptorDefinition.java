/*
 * Builds an s0.d.a.a.b from a Koin Scope, using a Context taken through c.e(scope) and an
 * s0.d.a.a.a resolved from the same scope. KoinModuleDefinition registers this function as a
 * single bean under a StringQualifier made from "chuck".
 */
package app.di2;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import w0.b0.t.b.w0.m.o1.c;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChuckInterceptorDefinition extends Lambda implements Function2<Scope, DefinitionParameters, s0.d.a.a.b> {
    public static final ChuckInterceptorDefinition INSTANCE = new ChuckInterceptorDefinition();

    public ChuckInterceptorDefinition() {
        super(2);
    }

    @Override
    public s0.d.a.a.b invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or parameters list ends in a thrown exception, and the parameters
        // themselves are never read.
        if (scope == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parameters != null) {
            Context context = c.e(scope);
            // Resolved without a qualifier or parameters, so it matches the unqualified s0.d.a.a.a
            // bean that KoinModuleDefinition adds.
            s0.d.a.a.a collector = (s0.d.a.a.a) scope.b(Reflection.a(s0.d.a.a.a.class), null, null);
            Module module = AppModules.appModule;
            // Both dependencies must be non-null before the constructor runs; a null one throws.
            if (context == null) {
                Intrinsics.i("context");
                throw null;
            }
            if (collector == null) {
                Intrinsics.i("collector");
                throw null;
            }
            s0.d.a.a.b interceptor = new s0.d.a.a.b(context, collector, null, null, 12);
            return interceptor;
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
