package app.di.modules;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves the HTTP inspector interceptor registered under the given qualifier ("chuck"), lazily,
 * for debug clients.
 */
public final class ChuckInterceptorProvider extends Lambda implements Function0<Interceptor> {
    public final Scope $receiver;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ChuckInterceptorProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$receiver = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Interceptor invoke() {
        return (Interceptor) this.$receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), this.$qualifier, this.$parameters);
    }
}
