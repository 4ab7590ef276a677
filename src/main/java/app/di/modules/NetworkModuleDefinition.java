/*
 * Fills the network Koin module with 17 singleton definitions: eight Retrofit service interfaces
 * and nine repositories or holders that sit on top of them. Each entry pairs a class key with a
 * factory object and is marked Kind.Single. It also copies the module's createdAtStart and
 * override flags into its options, then goes onto the module's definition list. Because
 * networkModule is created with both flags false, nothing is built at startup. Each factory runs
 * on the first get for its type, and later gets for that type return the same object.
 */
package app.di.modules;

import kotlin.jvm.internal.Reflection;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NetworkModuleDefinition extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.koin.core.module.Module, kotlin.Unit> {
    // One shared instance, passed to Koin's module() by HttpClientFactory.networkModule.
    public static final NetworkModuleDefinition instance = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        // Arity 1 matches Function1: the lambda receives the Module being configured.
        super(1);
    }

    @Override
    public kotlin.Unit invoke(org.koin.core.module.Module module) {
        // This is the module that module() is building, so anything added to its definition list
        // becomes part of networkModule.
        org.koin.core.module.Module receiver$0 = (org.koin.core.module.Module) module;
        // A single Kind value is reused for all 17 entries, so every type here resolves to one
        // shared object instead of a new one per get.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        CheckUpdateServiceDefinition definition = CheckUpdateServiceDefinition.INSTANCE;
        // The leading nulls leave the definition with no qualifier or scope name, so callers find
        // it by class alone, as RepositoryDefinition does for C2cApi. The class literal, not the
        // factory's name, decides what a caller gets back.
        org.koin.core.definition.BeanDefinition it = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AppReleaseApi.class));
        // When an AppReleaseApi is first requested, Koin calls this factory object's invoke with
        // the resolving Scope and the DefinitionParameters.
        it.setDefinition(definition);
        it.kind = kind;
        org.koin.core.definition.Options options = it.getOptions();
        // With both networkModule flags false, AppReleaseApi is created lazily. Loading another
        // definition for the same class fails instead of replacing this one.
        options.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options.setOverride(receiver$0.getOverride$koin_core());
        // Adding to the module's list is the last step; the same set-definition, set-kind,
        // copy-options and add sequence repeats below for each class.
        receiver$0.getDefinitions$koin_core().add(it);
        BasicServiceDefinition definition2 = BasicServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.BasicApi.class));
        it2.setDefinition(definition2);
        it2.kind = kind;
        org.koin.core.definition.Options options2 = it2.getOptions();
        options2.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options2.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it2);
        UserServiceDefinition definition3 = UserServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.UserApi.class));
        it3.setDefinition(definition3);
        it3.kind = kind;
        org.koin.core.definition.Options options3 = it3.getOptions();
        options3.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options3.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it3);
        FaceIdServiceDefinition definition4 = FaceIdServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FaceIdService.class));
        it4.setDefinition(definition4);
        it4.kind = kind;
        org.koin.core.definition.Options options4 = it4.getOptions();
        options4.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options4.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it4);
        TransactionServiceDefinition definition5 = TransactionServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.TradeApi.class));
        it5.setDefinition(definition5);
        it5.kind = kind;
        org.koin.core.definition.Options options5 = it5.getOptions();
        options5.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options5.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it5);
        // AssetApi comes from ApiServiceDefinition, whose client is named "AssetsService" and so
        // has its own cache and cookies.
        ApiServiceDefinition definition6 = ApiServiceDefinition.instance;
        org.koin.core.definition.BeanDefinition it6 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AssetApi.class));
        it6.setDefinition(definition6);
        it6.kind = kind;
        org.koin.core.definition.Options options6 = it6.getOptions();
        options6.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options6.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it6);
        // C2cApi comes from C2CServiceDefinition. Instances are resolved at get time, not while
        // this list is filled, so the block order does not affect C2CRepository, which depends on
        // it.
        C2CServiceDefinition definition7 = C2CServiceDefinition.instance;
        org.koin.core.definition.BeanDefinition it7 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.C2cApi.class));
        it7.setDefinition(definition7);
        it7.kind = kind;
        org.koin.core.definition.Options options7 = it7.getOptions();
        options7.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options7.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it7);
        // PaymentFileApi is the one service built by TimedApiServiceDefinition, whose client has
        // fixed timeouts and no cache or cookie jar.
        TimedApiServiceDefinition definition8 = TimedApiServiceDefinition.instance;
        org.koin.core.definition.BeanDefinition it8 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.PaymentFileApi.class));
        it8.setDefinition(definition8);
        it8.kind = kind;
        org.koin.core.definition.Options options8 = it8.getOptions();
        options8.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options8.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it8);
        // Resolving C2CRepository first resolves the C2cApi single, building it at that point if
        // it does not yet exist.
        RepositoryDefinition definition9 = RepositoryDefinition.instance;
        org.koin.core.definition.BeanDefinition it9 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.C2CRepository.class));
        it9.setDefinition(definition9);
        it9.kind = kind;
        org.koin.core.definition.Options options9 = it9.getOptions();
        options9.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options9.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it9);
        // From here on the entries are repositories and holders; each is keyed by the class
        // literal shown, whatever the factory object is called.
        SessionRepositoryDefinition definition10 = SessionRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it10 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.BasicRepository.class));
        it10.setDefinition(definition10);
        it10.kind = kind;
        org.koin.core.definition.Options options10 = it10.getOptions();
        options10.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options10.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it10);
        UpdateCheckRepositoryDefinition definition11 = UpdateCheckRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it11 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AppUpgradeHolder.class));
        it11.setDefinition(definition11);
        it11.kind = kind;
        org.koin.core.definition.Options options11 = it11.getOptions();
        options11.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options11.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it11);
        UserRepositoryDefinition definition12 = UserRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it12 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AccountRepository.class));
        it12.setDefinition(definition12);
        it12.kind = kind;
        org.koin.core.definition.Options options12 = it12.getOptions();
        options12.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options12.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it12);
        TransactionRepositoryDefinition definition13 = TransactionRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it13 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.TransactionRepository.class));
        it13.setDefinition(definition13);
        it13.kind = kind;
        org.koin.core.definition.Options options13 = it13.getOptions();
        options13.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options13.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it13);
        ConfigRepositoryDefinition definition14 = ConfigRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it14 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.AssetsRepository.class));
        it14.setDefinition(definition14);
        it14.kind = kind;
        org.koin.core.definition.Options options14 = it14.getOptions();
        options14.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options14.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it14);
        SettingsRepositoryDefinition definition15 = SettingsRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it15 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FileUploadRepository.class));
        it15.setDefinition(definition15);
        it15.kind = kind;
        org.koin.core.definition.Options options15 = it15.getOptions();
        options15.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options15.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it15);
        FaceIdRepositoryDefinition definition16 = FaceIdRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it16 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.FaceIdHolder.class));
        it16.setDefinition(definition16);
        it16.kind = kind;
        org.koin.core.definition.Options options16 = it16.getOptions();
        options16.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options16.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it16);
        // The last of the 17 entries; all 17 class keys are distinct, so none conflicts with
        // another under the false override flag.
        AuthRepositoryDefinition definition17 = AuthRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition it17 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.account.remote.ErrorCodeRepository.class));
        it17.setDefinition(definition17);
        it17.kind = kind;
        org.koin.core.definition.Options options17 = it17.getOptions();
        options17.setCreatedAtStart(receiver$0.isCreatedAtStart$koin_core());
        options17.setOverride(receiver$0.getOverride$koin_core());
        receiver$0.getDefinitions$koin_core().add(it17);
        // Returning Unit ends setup; the definitions take effect only once networkModule is loaded
        // into a Koin instance.
        return kotlin.Unit.INSTANCE;
    }
}
