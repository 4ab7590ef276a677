package app.di.modules;

import w0.x.c.w;

/**
 * Registers all network APIs and repositories as singletons in the module it is applied to.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NetworkModuleDefinition extends w0.x.c.j implements w0.x.b.l<b1.b.c.k.a, w0.r> {
    public static final NetworkModuleDefinition instance = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        b1.b.c.k.a receiver$0 = (b1.b.c.k.a) module;
        // Every entry below uses Single, so each type is created once and then reused.
        b1.b.c.g.b kind = b1.b.c.g.b.Single;
        CheckUpdateServiceDefinition definition = CheckUpdateServiceDefinition.INSTANCE;
        // Each entry is keyed only by its class with no qualifier; registering the same class
        // twice would clash.
        b1.b.c.g.a it = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.AppReleaseApi.class));
        it.b(definition);
        it.f = kind;
        b1.b.c.g.c options = it.d;
        // Each entry copies the module's two option flags so it behaves like the module as a
        // whole.
        options.a_4 = receiver$0.c;
        options.b = receiver$0.d;
        // Entries are only registered here; nothing is built until first resolved, so registration
        // order does not set creation order.
        receiver$0.a.add(it);
        BasicServiceDefinition definition2 = BasicServiceDefinition.INSTANCE;
        b1.b.c.g.a it2 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.BasicApi.class));
        it2.b(definition2);
        it2.f = kind;
        b1.b.c.g.c options2 = it2.d;
        options2.a_4 = receiver$0.c;
        options2.b = receiver$0.d;
        receiver$0.a.add(it2);
        UserServiceDefinition definition3 = UserServiceDefinition.INSTANCE;
        b1.b.c.g.a it3 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.UserApi.class));
        it3.b(definition3);
        it3.f = kind;
        b1.b.c.g.c options3 = it3.d;
        options3.a_4 = receiver$0.c;
        options3.b = receiver$0.d;
        receiver$0.a.add(it3);
        FaceIdServiceDefinition definition4 = FaceIdServiceDefinition.INSTANCE;
        b1.b.c.g.a it4 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.FaceIdService.class));
        it4.b(definition4);
        it4.f = kind;
        b1.b.c.g.c options4 = it4.d;
        options4.a_4 = receiver$0.c;
        options4.b = receiver$0.d;
        receiver$0.a.add(it4);
        TransactionServiceDefinition definition5 = TransactionServiceDefinition.INSTANCE;
        b1.b.c.g.a it5 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.TradeApi.class));
        it5.b(definition5);
        it5.f = kind;
        b1.b.c.g.c options5 = it5.d;
        options5.a_4 = receiver$0.c;
        options5.b = receiver$0.d;
        receiver$0.a.add(it5);
        // The asset API is built by ApiServiceDefinition using its own per-service client.
        ApiServiceDefinition definition6 = ApiServiceDefinition.instance;
        b1.b.c.g.a it6 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.AssetApi.class));
        it6.b(definition6);
        it6.f = kind;
        b1.b.c.g.c options6 = it6.d;
        options6.a_4 = receiver$0.c;
        options6.b = receiver$0.d;
        receiver$0.a.add(it6);
        // C2cApi must be registered because RepositoryDefinition resolves it without a qualifier.
        C2CServiceDefinition definition7 = C2CServiceDefinition.instance;
        b1.b.c.g.a it7 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.C2cApi.class));
        it7.b(definition7);
        it7.f = kind;
        b1.b.c.g.c options7 = it7.d;
        options7.a_4 = receiver$0.c;
        options7.b = receiver$0.d;
        receiver$0.a.add(it7);
        // PaymentFileApi uses the client with custom timeouts and no disk cache.
        TimedApiServiceDefinition definition8 = TimedApiServiceDefinition.instance;
        b1.b.c.g.a it8 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.PaymentFileApi.class));
        it8.b(definition8);
        it8.f = kind;
        b1.b.c.g.c options8 = it8.d;
        options8.a_4 = receiver$0.c;
        options8.b = receiver$0.d;
        receiver$0.a.add(it8);
        // The C2C repository depends on the C2cApi entry above and fails to resolve without it.
        RepositoryDefinition definition9 = RepositoryDefinition.instance;
        b1.b.c.g.a it9 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.C2CRepository.class));
        it9.b(definition9);
        it9.f = kind;
        b1.b.c.g.c options9 = it9.d;
        options9.a_4 = receiver$0.c;
        options9.b = receiver$0.d;
        receiver$0.a.add(it9);
        SessionRepositoryDefinition definition10 = SessionRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it10 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.BasicRepository.class));
        it10.b(definition10);
        it10.f = kind;
        b1.b.c.g.c options10 = it10.d;
        options10.a_4 = receiver$0.c;
        options10.b = receiver$0.d;
        receiver$0.a.add(it10);
        UpdateCheckRepositoryDefinition definition11 = UpdateCheckRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it11 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.AppUpgradeHolder.class));
        it11.b(definition11);
        it11.f = kind;
        b1.b.c.g.c options11 = it11.d;
        options11.a_4 = receiver$0.c;
        options11.b = receiver$0.d;
        receiver$0.a.add(it11);
        UserRepositoryDefinition definition12 = UserRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it12 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.AccountRepository.class));
        it12.b(definition12);
        it12.f = kind;
        b1.b.c.g.c options12 = it12.d;
        options12.a_4 = receiver$0.c;
        options12.b = receiver$0.d;
        receiver$0.a.add(it12);
        TransactionRepositoryDefinition definition13 = TransactionRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it13 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.TransactionRepository.class));
        it13.b(definition13);
        it13.f = kind;
        b1.b.c.g.c options13 = it13.d;
        options13.a_4 = receiver$0.c;
        options13.b = receiver$0.d;
        receiver$0.a.add(it13);
        ConfigRepositoryDefinition definition14 = ConfigRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it14 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.AssetsRepository.class));
        it14.b(definition14);
        it14.f = kind;
        b1.b.c.g.c options14 = it14.d;
        options14.a_4 = receiver$0.c;
        options14.b = receiver$0.d;
        receiver$0.a.add(it14);
        SettingsRepositoryDefinition definition15 = SettingsRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it15 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.FileUploadRepository.class));
        it15.b(definition15);
        it15.f = kind;
        b1.b.c.g.c options15 = it15.d;
        options15.a_4 = receiver$0.c;
        options15.b = receiver$0.d;
        receiver$0.a.add(it15);
        FaceIdRepositoryDefinition definition16 = FaceIdRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it16 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.FaceIdHolder.class));
        it16.b(definition16);
        it16.f = kind;
        b1.b.c.g.c options16 = it16.d;
        options16.a_4 = receiver$0.c;
        options16.b = receiver$0.d;
        receiver$0.a.add(it16);
        AuthRepositoryDefinition definition17 = AuthRepositoryDefinition.INSTANCE;
        b1.b.c.g.a it17 = new b1.b.c.g.a<>(null, null, w.a(app.account.remote.ErrorCodeRepository.class));
        it17.b(definition17);
        it17.f = kind;
        b1.b.c.g.c options17 = it17.d;
        options17.a_4 = receiver$0.c;
        options17.b = receiver$0.d;
        receiver$0.a.add(it17);
        // Returns the unit value; the module is changed only through the entries added to it.
        return w0.r.a;
    }
}
