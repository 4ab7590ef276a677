package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds per-service HTTP clients and holds the network module that registers every API and
 * repository.
 */
public final class HttpClientFactory {
    /**
     * Created when the class loads, so it exists before any definition asks for it.
     */
    public static final Module networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.instance);

    /**
     * Every call makes a fresh client; the same service name reuses the same cache directory and
     * cookie preferences on disk.
     */
    public static final OkHttpClient createHttpClient(Context context, boolean debug, String serviceName) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheDir = context.getCacheDir();
        // Cache directory example: service "AssetsService" gives "http-cache-AssetsService" under
        // the app cache dir.
        String cacheName = "http-cache-" + serviceName;
        File file = new File(cacheDir, cacheName);
        // 20 MiB response cache per service
        builder.cache(new Cache(file, 20971520));
        SetCookieCache cache = new SetCookieCache();
        // Preferences file example: "http-cookieAssetsService", with no separator, in private mode
        // 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences("http-cookie" + serviceName, 0);
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(sharedPreferences);
        builder.cookieJar(new PersistentCookieJar(cache, persistor));
        Scope scope = GlobalContext.get().getKoin().getRootScope();
        app.session.SessionManager sessionManager = (app.session.SessionManager) LazyKt.lazy(new app.user.di.UserRepositoryFactory(scope, null, null)).getValue();
        // Signing is added before the logging interceptors, so the logged request is the signed
        // one.
        builder.addInterceptor(new app.api.signing.SignatureInterceptor(sessionManager));
        // Body logging and the inspector interceptor are attached only when debug is true; every
        // caller shown passes false.
        if (debug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            StringQualifier chuckQualifier = QualifierKt.named("chuck");
            Scope scope2 = GlobalContext.get().getKoin().getRootScope();
            builder.addInterceptor((Interceptor) LazyKt.lazy(new ChuckInterceptorProvider(scope2, chuckQualifier, null)).getValue());
        }
        // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated.
        List<Protocol> protocols = Collections.singletonList(Protocol.HTTP_1_1);
        builder.protocols(protocols);
        return builder.build();
    }

    /** The release file that the update check reads, relative to the SERVER_URL base. */
    public static final String RELEASE_CHANNEL = "app/android/release.json";

    /**
     * Builds a Retrofit service on its own per-service client against the SERVER_URL base, with
     * the envelope-checking converter and the RxJava 3 call adapter, as ApiServiceDefinition does.
     */
    public static final <T> T createService(Scope scope, Class<T> service, String serviceName) {
        OkHttpClient httpClient = createHttpClient(ModuleExtKt.androidContext(scope), false, serviceName);
        String url = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("SERVER_URL"), null);
        app.session.SessionManager sessionManager = (app.session.SessionManager) LazyKt.lazy(new app.user.di.UserRepositoryFactory(GlobalContext.get().getKoin().getRootScope(), null, null)).getValue();
        return new Retrofit.Builder().baseUrl(url).client(httpClient)
                .addConverterFactory(new app.data.network.converter.ApiConverterFactory(sessionManager, GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(service);
    }
}
