/*
 * Builds the PaymentFileApi service on a client made here, not from
 * HttpClientFactory.createHttpClient. That client has only the signing interceptor and fixed
 * timeouts, with no disk cache, no cookie jar and no HTTP/1.1 pinning. The Retrofit layer matches
 * the other services: the SERVER_URL base URL, the session-aware converter and the RxJava 3
 * adapter.
 */
package app.di.modules;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TimedApiServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.PaymentFileApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.PaymentFileApi> {
    public static final TimedApiServiceDefinition instance = new TimedApiServiceDefinition();

    public TimedApiServiceDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.PaymentFileApi invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope receiver$0 = (org.koin.core.scope.Scope) scopeResolver;
        org.koin.core.module.Module module = HttpClientFactory.networkModule;
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        // The signing interceptor gets its SessionManager from the root scope through a Lazy that
        // is read immediately, as createHttpClient does.
        okHttpBuilder.addInterceptor(new app.api.signing.SignatureInterceptor((app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue()));
        TimeUnit unit = TimeUnit.SECONDS;
        // A socket write may stall 32 seconds, a read 15 and a connect 16 before the call fails
        // with a timeout; these replace OkHttp's 10-second defaults.
        okHttpBuilder.writeTimeout(32L, unit);
        okHttpBuilder.readTimeout(15L, unit);
        okHttpBuilder.connectTimeout(16L, unit);
        OkHttpClient httpClient = okHttpBuilder.build();
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("SERVER_URL");
        // As in the other service factories, this get fails if no String is bound to "SERVER_URL".
        String url = (String) receiver$0.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(url);
        retrofitBuilder.client(httpClient);
        org.koin.core.scope.Scope scope2 = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope2, null, null))).getValue();
        retrofit2.converter.gson.GsonConverterFactory gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        app.data.network.converter.ApiConverterFactory factory = new app.data.network.converter.ApiConverterFactory(sessionManager, gsonFactory);
        retrofitBuilder.addConverterFactory(factory);
        retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        // The definition is a single, so this client and its timeouts serve every PaymentFileApi
        // call made through Koin.
        return (app.account.remote.PaymentFileApi) retrofitBuilder.build().create(app.account.remote.PaymentFileApi.class);
    }
}
