package app.server;

import app.account.remote.AccountRepository;
import app.account.remote.UserApi;
import app.concurrent.dispatch.SchedulerPair;
import app.data.network.converter.ApiConverterFactory;
import app.session.SessionManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helpers around the app's Koin: a user repository of the test's own (its UserApi signed in as
 * the given token, synchronous, against the stand-in server) and synchronous schedulers, for tests
 * that drive view models directly or set up a second account; and the definitions a screen needs
 * that the started modules do not bind, or bind only to a definition that is not in the build.
 */
public final class StandInKoin {
    private StandInKoin() {
    }

    public static AccountRepository repository(StandInServer server, String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        return new AccountRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(UserApi.class));
    }

    /** The app's answer decoding (a refused answer is an ApiResultWrapper error), for a test's own Retrofit. */
    public static ApiConverterFactory converter() {
        return new ApiConverterFactory(GlobalContext.get().getKoin().getRootScope().get(SessionManager.class), GsonConverterFactory.create());
    }

    public static SchedulerPair schedulers() {
        return new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
    }

    /**
     * Adds each (class, definition) pair as a factory: only for types the started modules do not bind,
     * or bind to a definition that is not in the build (app/di2/BuiltDefinitions), whose place it takes.
     */
    public static void bindMissing(Object... classAndDefinition) {
        GlobalContextKt.loadKoinModules(ModuleKt.module(false, true, module -> {
            for (int i = 0; i < classAndDefinition.length; i += 2) {
                add(module, (Class<?>) classAndDefinition[i], (Function2) classAndDefinition[i + 1], Kind.Factory);
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void add(org.koin.core.module.Module module, Class<?> type, Function2<Scope, DefinitionParameters, ?> definition, Kind kind) {
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
        bean.setDefinition(definition);
        bean.setKind(kind);
        bean.setOptions(new Options(false, true));
        module.getDefinitions$koin_core().add(bean);
    }
}
