package app.di.modules;

import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Registers all network APIs and repositories as singletons in the module it is applied to.
 */
@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NetworkModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<Module, kotlin.Unit> {
    public static final NetworkModuleDefinition instance = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object module) {
        Module receiver$0 = (Module) module;
        // Every entry below uses Single, so each type is created once and then reused.
        Kind kind = Kind.Single;
        CheckUpdateServiceDefinition definition = CheckUpdateServiceDefinition.INSTANCE;
        // Each entry is keyed only by its class with no qualifier; registering the same class
        // twice would clash.
        BeanDefinition it = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AppReleaseApi.class));
        it.setDefinition(definition);
        it.setKind(kind);
        Options options = it.getOptions();
        // Each entry copies the module's two option flags so it behaves like the module as a
        // whole.
        options.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options.setOverride(receiver$0.getOverride$koin_core());
        // Entries are only registered here; nothing is built until first resolved, so registration
        // order does not set creation order.
        receiver$0.getDefinitions$koin_core().add(it);
        BasicServiceDefinition definition2 = BasicServiceDefinition.INSTANCE;
        BeanDefinition it2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.BasicApi.class));
        it2.setDefinition(definition2);
        it2.setKind(kind);
        Options options2 = it2.getOptions();
        options2.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options2.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it2);
        UserServiceDefinition definition3 = UserServiceDefinition.INSTANCE;
        BeanDefinition it3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.UserApi.class));
        it3.setDefinition(definition3);
        it3.setKind(kind);
        Options options3 = it3.getOptions();
        options3.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options3.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it3);
        FaceIdServiceDefinition definition4 = FaceIdServiceDefinition.INSTANCE;
        BeanDefinition it4 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FaceIdService.class));
        it4.setDefinition(definition4);
        it4.setKind(kind);
        Options options4 = it4.getOptions();
        options4.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options4.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it4);
        TransactionServiceDefinition definition5 = TransactionServiceDefinition.INSTANCE;
        BeanDefinition it5 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.TradeApi.class));
        it5.setDefinition(definition5);
        it5.setKind(kind);
        Options options5 = it5.getOptions();
        options5.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options5.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it5);
        // The asset API is built by ApiServiceDefinition using its own per-service client.
        ApiServiceDefinition definition6 = ApiServiceDefinition.instance;
        BeanDefinition it6 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AssetApi.class));
        it6.setDefinition(definition6);
        it6.setKind(kind);
        Options options6 = it6.getOptions();
        options6.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options6.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it6);
        // C2cApi must be registered because RepositoryDefinition resolves it without a qualifier.
        C2CServiceDefinition definition7 = C2CServiceDefinition.instance;
        BeanDefinition it7 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.C2cApi.class));
        it7.setDefinition(definition7);
        it7.setKind(kind);
        Options options7 = it7.getOptions();
        options7.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options7.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it7);
        // PaymentFileApi uses the client with custom timeouts and no disk cache.
        TimedApiServiceDefinition definition8 = TimedApiServiceDefinition.instance;
        BeanDefinition it8 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.PaymentFileApi.class));
        it8.setDefinition(definition8);
        it8.setKind(kind);
        Options options8 = it8.getOptions();
        options8.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options8.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it8);
        // The C2C repository depends on the C2cApi entry above and fails to resolve without it.
        RepositoryDefinition definition9 = RepositoryDefinition.instance;
        BeanDefinition it9 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.C2CRepository.class));
        it9.setDefinition(definition9);
        it9.setKind(kind);
        Options options9 = it9.getOptions();
        options9.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options9.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it9);
        SessionRepositoryDefinition definition10 = SessionRepositoryDefinition.INSTANCE;
        BeanDefinition it10 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.BasicRepository.class));
        it10.setDefinition(definition10);
        it10.setKind(kind);
        Options options10 = it10.getOptions();
        options10.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options10.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it10);
        UpdateCheckRepositoryDefinition definition11 = UpdateCheckRepositoryDefinition.INSTANCE;
        BeanDefinition it11 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AppUpgradeHolder.class));
        it11.setDefinition(definition11);
        it11.setKind(kind);
        Options options11 = it11.getOptions();
        options11.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options11.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it11);
        UserRepositoryDefinition definition12 = UserRepositoryDefinition.INSTANCE;
        BeanDefinition it12 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AccountRepository.class));
        it12.setDefinition(definition12);
        it12.setKind(kind);
        Options options12 = it12.getOptions();
        options12.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options12.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it12);
        TransactionRepositoryDefinition definition13 = TransactionRepositoryDefinition.INSTANCE;
        BeanDefinition it13 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.TransactionRepository.class));
        it13.setDefinition(definition13);
        it13.setKind(kind);
        Options options13 = it13.getOptions();
        options13.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options13.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it13);
        ConfigRepositoryDefinition definition14 = ConfigRepositoryDefinition.INSTANCE;
        BeanDefinition it14 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AssetsRepository.class));
        it14.setDefinition(definition14);
        it14.setKind(kind);
        Options options14 = it14.getOptions();
        options14.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options14.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it14);
        SettingsRepositoryDefinition definition15 = SettingsRepositoryDefinition.INSTANCE;
        BeanDefinition it15 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FileUploadRepository.class));
        it15.setDefinition(definition15);
        it15.setKind(kind);
        Options options15 = it15.getOptions();
        options15.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options15.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it15);
        FaceIdRepositoryDefinition definition16 = FaceIdRepositoryDefinition.INSTANCE;
        BeanDefinition it16 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FaceIdHolder.class));
        it16.setDefinition(definition16);
        it16.setKind(kind);
        Options options16 = it16.getOptions();
        options16.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options16.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it16);
        AuthRepositoryDefinition definition17 = AuthRepositoryDefinition.INSTANCE;
        BeanDefinition it17 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.ErrorCodeRepository.class));
        it17.setDefinition(definition17);
        it17.setKind(kind);
        Options options17 = it17.getOptions();
        options17.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options17.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it17);
        // Returns the unit value; the module is changed only through the entries added to it.
        return kotlin.Unit.INSTANCE;
    }
}
