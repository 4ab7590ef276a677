package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.Collections;
import java.util.List;


import z0.b0;
import z0.e0;
import z0.f0;

/**
 * Builds per-service HTTP clients and holds the network module that registers every API and
 * repository.
 */
public final class HttpClientFactory {
    /**
     * Created when the class loads, so it exists before any definition asks for it.
     */
    public static final org.koin.core.module.Module networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.instance);

    /**
     * Every call makes a fresh client; the same service name reuses the same cache directory and
     * cookie preferences on disk.
     */
    public static final e0 createHttpClient(Context context, boolean debug, String serviceName) {
        e0.a builder = new e0.a();
        File cacheDir = context.getCacheDir();
        // Cache directory example: service "AssetsService" gives "http-cache-AssetsService" under
        // the app cache dir.
        String cacheName = s0.b.a.a.a.v("http-cache-", serviceName);
        File file = new File(cacheDir, cacheName);
        // 20 MiB response cache per service
        builder.k = new z0.d_2(file, 20971520);
        SetCookieCache cache = new SetCookieCache();
        // Preferences file example: "http-cookieAssetsService", with no separator, in private mode
        // 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences("http-cookie" + serviceName, 0);
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(sharedPreferences);
        builder.j = new PersistentCookieJar(cache, persistor);
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((kotlin.Lazy) kotlin.LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue();
        // Signing is added before the logging interceptors, so the logged request is the signed
        // one.
        builder.a(new app.api.signing.SignatureInterceptor(sessionManager));
        // Body logging and the inspector interceptor are attached only when debug is true; every
        // caller shown passes false.
        if (debug) {
            z0.r0.a loggingInterceptor = new z0.r0.a(null, 1);
            loggingInterceptor.b_4 = z0.r0.a.a_2.BODY;
            builder.a(loggingInterceptor);
            org.koin.core.qualifier.StringQualifier chuckQualifier = org.koin.core.qualifier.QualifierKt.named("chuck");
            org.koin.core.scope.Scope scope2 = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
            builder.a((b0) ((kotlin.Lazy) kotlin.LazyKt.lazy(new ChuckInterceptorProvider(scope2, chuckQualifier, null))).getValue());
        }
        // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated.
        List<f0> protocols = Collections.singletonList(f0.HTTP_1_1);
        builder.d(protocols);
        return new e0(builder);
    }
}
