/*
 * Produces the C2cApi single that C2CRepository is built on. The steps match the asset service,
 * but the client name "C2CService" gives this service its own cache directory and cookie store.
 */
package app.di.modules;

import retrofit2.Retrofit;


import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class C2CServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.C2cApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.C2cApi> {
    public static final C2CServiceDefinition instance = new C2CServiceDefinition();

    public C2CServiceDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.C2cApi invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope receiver$0 = (org.koin.core.scope.Scope) scopeResolver;
        // Using a separate name keeps the cookies and cached responses for this service apart from
        // those of the other services.
        OkHttpClient httpClient = HttpClientFactory.createHttpClient(org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver$0), false, "C2CService");
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("SERVER_URL");
        String url = (String) receiver$0.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(url);
        retrofitBuilder.client(httpClient);
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue();
        retrofit2.converter.gson.GsonConverterFactory gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        // This is the only converter factory added, so every request and response body for C2cApi
        // goes through ApiConverterFactory, which is given the Gson factory and the
        // SessionManager.
        app.data.network.converter.ApiConverterFactory factory = new app.data.network.converter.ApiConverterFactory(sessionManager, gsonFactory);
        retrofitBuilder.addConverterFactory(factory);
        retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        // Because the definition is Kind.Single, every get for C2cApi, including the one in
        // RepositoryDefinition, receives this same proxy.
        return (app.account.remote.C2cApi) retrofitBuilder.build().create(app.account.remote.C2cApi.class);
    }
}
