package app.di2;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 依赖定义：从作用域取得 Context 并创建实例
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CacheDefinition extends Lambda implements Function2 {

    // Shared stateless instance; the definition takes two arguments, the scope and the parameter
    // holder, matching Lambda arity 2.
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters ph = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Both arguments must be non-null; a null scope or parameter holder is rejected before any
        // instance is built, naming the failing argument.
        if (scope != null) {
            if (ph != null) {
                Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                // The resolved Context must exist; a missing one is reported as "context" instead
                // of passing null into the constructor.
                if (context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
                return new s0.d.a.a.a(context, false, s0.d.a.a.c.ONE_HOUR, 2);
            } else {
                Intrinsics.checkNotNullParameter(ph, "it");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
    }
}
