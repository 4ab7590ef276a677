package app.di.modules;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves the HTTP inspector interceptor (qualifier "chuck") from the given scope, behind the
 * Lazy that HttpClientFactory.createHttpClient asks for when debug is on.
 */
public final class ChuckInterceptorProvider extends Lambda<Interceptor> implements Function0<Interceptor> {
    public final Scope $this_get;
    public final Qualifier $qualifier;
    public final Function0<DefinitionParameters> $parameters;

    public ChuckInterceptorProvider(Scope scope, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.$this_get = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Interceptor invoke() {
        return (Interceptor) this.$this_get.get(Reflection.getOrCreateKotlinClass(Interceptor.class), this.$qualifier, this.$parameters);
    }
}
