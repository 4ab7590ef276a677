/*
 * Builds the AssetApi service that the network module registers as a single. It asks
 * HttpClientFactory for a client named "AssetsService" and reads the base URL bound to
 * "SERVER_URL". It then assembles Retrofit with the session-aware converter and the RxJava 3 call
 * adapter, and creates the interface proxy.
 */
package app.di.modules;

import retrofit2.Retrofit;


import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ApiServiceDefinition extends kotlin.jvm.internal.Lambda<app.account.remote.AssetApi> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.account.remote.AssetApi> {
    // Stateless shared instance that NetworkModuleDefinition hands to Koin as the factory for
    // AssetApi.
    public static final ApiServiceDefinition instance = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public app.account.remote.AssetApi invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope receiver$0 = (org.koin.core.scope.Scope) scopeResolver;
        // false leaves out the logging and chuck interceptors; the name gives cache directory
        // http-cache-AssetsService and cookie preferences http-cookieAssetsService.
        OkHttpClient httpClient = HttpClientFactory.createHttpClient(org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver$0), false, "AssetsService");
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("SERVER_URL");
        // Koin fails here if no String is bound to "SERVER_URL"; Retrofit's baseUrl then rejects a
        // URL whose path does not end in "/".
        String url = (String) receiver$0.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(url);
        retrofitBuilder.client(httpClient);
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        // The SessionManager comes from the root scope, not from the scope passed in, through a
        // Lazy that is read at once.
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue();
        retrofit2.converter.gson.GsonConverterFactory gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        app.data.network.converter.ApiConverterFactory factory = new app.data.network.converter.ApiConverterFactory(sessionManager, gsonFactory);
        retrofitBuilder.addConverterFactory(factory);
        retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        return (app.account.remote.AssetApi) retrofitBuilder.build().create(app.account.remote.AssetApi.class);
    }
}
