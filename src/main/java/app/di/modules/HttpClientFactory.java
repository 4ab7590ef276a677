/*
 * Creates the OkHttp clients behind the app's remote services and holds the Koin module that
 * registers those services. createHttpClient gives each service name its own disk cache and
 * persistent cookie store. It also adds the signing interceptor tied to the SessionManager, adds
 * the debugging interceptors only on request, and pins the client to HTTP/1.1. createService puts
 * the SERVER_URL base URL, the converter and the call adapter on top of such a client.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.Collections;
import java.util.List;


import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class HttpClientFactory {
    /**
     * Built with createdAtStart and override both false; NetworkModuleDefinition copies these
     * flags onto every definition it adds.
     */
    public static final org.koin.core.module.Module networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.instance);

    /**
     * Every call builds a new client; serviceName chooses the on-disk cache and cookie storage, so
     * calls with the same name point at the same files.
     */
    public static final OkHttpClient createHttpClient(Context context, boolean debug, String serviceName) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheDir = context.getCacheDir();
        // Example: serviceName "C2CService" gives the directory <cacheDir>/http-cache-C2CService.
        String cacheName = "http-cache-" + serviceName;
        File file = new File(cacheDir, cacheName);
        // 20 MiB response cache per service
        builder.cache(new okhttp3.Cache(file, 20971520));
        SetCookieCache cache = new SetCookieCache();
        // There is no separator here, so "C2CService" gives preferences file
        // http-cookieC2CService; mode 0 keeps it private to the app. SetCookieCache holds cookies
        // in memory while the persistor keeps them across restarts.
        SharedPreferences sharedPreferences = context.getSharedPreferences("http-cookie" + serviceName, 0);
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(sharedPreferences);
        builder.cookieJar(new PersistentCookieJar(cache, persistor));
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue();
        // Added first, so it is the outermost application interceptor; the logging and chuck
        // interceptors see each request after it has passed through this one.
        builder.addInterceptor(new app.api.signing.SignatureInterceptor(sessionManager));
        // Full-body logging and the "chuck"-qualified interceptor are added only when debug is
        // true; every caller shown passes false.
        if (debug) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            org.koin.core.qualifier.StringQualifier chuckQualifier = org.koin.core.qualifier.QualifierKt.named("chuck");
            org.koin.core.scope.Scope scope2 = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
            builder.addInterceptor((Interceptor) ((kotlin.Lazy) kotlin.LazyKt.lazy(new ChuckInterceptorProvider(scope2, chuckQualifier, null))).getValue());
        }
        // The one-element list turns off HTTP/2 negotiation; OkHttp accepts it because it contains
        // HTTP_1_1.
        List<Protocol> protocols = Collections.singletonList(Protocol.HTTP_1_1);
        builder.protocols(protocols);
        return builder.build();
    }

    /**
     * Builds one Retrofit service the way ApiServiceDefinition builds AssetApi: its own client
     * (cache and cookies under serviceName), the SERVER_URL base URL, the session-aware converter
     * and the RxJava 3 call adapter.
     */
    public static final <T> T createService(org.koin.core.scope.Scope scope, String serviceName, Class<T> service) {
        // The Android context and SERVER_URL come from the scope passed in, while the
        // SessionManager below always comes from the root scope.
        OkHttpClient httpClient = createHttpClient(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), false, serviceName);
        String url = (String) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), org.koin.core.qualifier.QualifierKt.named("SERVER_URL"), null);
        org.koin.core.scope.Scope rootScope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(rootScope, null, null))).getValue();
        return new retrofit2.Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(new app.data.network.converter.ApiConverterFactory(sessionManager, retrofit2.converter.gson.GsonConverterFactory.create()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
