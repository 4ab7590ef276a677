/*
 * Fills a Koin Module with twenty-four singleton bean definitions, each binding one class key to a
 * prebuilt producer object. AppModule hands ModuleDefinitions.instance to Koin's module(), which
 * creates the Module and calls invoke on it once. For each type, invoke builds a BeanDefinition,
 * marks it single, copies the module's createdAtStart and override flags into its options and
 * appends it to the module's definition list. Nothing is instantiated here: Koin later calls each
 * producer's invoke with the resolving Scope, and the producers in this package fetch their own
 * dependencies from that scope by class.
 */
package app.di.definitions;

import app.kline2.BasicDataSourceWrapper;
import app.kline2.C2CRepository;
import app.kline2.KycCompanyRequestHolder;
import app.kline2.OptionMarketDataRepository;
import app.kline2.TradeTickerRepository;
import app.kline2.TransactionDataHolder;
import app.agreement.AssetBalanceRepository;
import app.agreement.C2CInstructionsLoader;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.FabAgreementChecker;
import app.agreement.FavoriteRepository;
import app.agreement.InnovationAgreementChecker;
import app.agreement.KycInfoLoader;
import app.agreement.NetworkNodeIpsManager;
import app.agreement.OptionUnderlyCache;
import app.agreement.RateMapRepository;
import app.agreement.SignLeverRepository;
import app.agreement.SymbolConfigRepository;
import app.agreement.TuneAgreementChecker;
import app.agreement.UpgradeChecker;
import app.agreement.UserRepository;
import app.agreement.UserSecurityLoader;
import app.account.remote.Labeled;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Implements the Function1<Module, Unit> shape that Koin's module() expects, so Koin can pass the
 * freshly created Module in as the single argument.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {

    // Holds no other state, so this one shared instance can serve every module() call; each invoke
    // appends definitions only to the Module it is given.
    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument, the Module.
        super(1);
    }

    // Appends the twenty-four definitions in the order written; with AppModule's false flags no
    // bean is built during loading, so that order need not match the dependency order among the
    // beans.
    @Override
    public final Unit invoke(Module it) {
        // A null Module makes checkNotNullParameter throw a NullPointerException naming the
        // receiver, so no definition is touched.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "$receiver");
            throw null;
        }

        // Each definition is registered as a single and takes over the module's own flags.
        SubscriptionServiceDefinition subscriptionServiceDefinition = SubscriptionServiceDefinition.INSTANCE;
        // One Kind value is shared by all twenty-four definitions; giving a single bean another
        // kind means setting its own field, not changing this local.
        Kind kind = Kind.Single;
        // The two null arguments leave the bean without a qualifier or named scope, so lookups
        // find it by its KClass alone, and that class is the key a caller's get must use.
        BeanDefinition<UserSecurityLoader> userSecurityLoaderA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserSecurityLoader.class));
        // Koin calls the producer's invoke with the resolving Scope only when UserSecurityLoader
        // is first requested; the producer object holds all of the construction logic.
        userSecurityLoaderA.setDefinition(subscriptionServiceDefinition);
        // Single: Koin caches the first created instance and returns it to every later request for
        // this type.
        userSecurityLoaderA.kind = kind;
        Options userSecurityLoaderOptions = userSecurityLoaderA.getOptions();
        // With AppModule's module(false, false, ...) both getters return false here, so this bean
        // waits for its first lookup, and a second definition of the same class would make Koin
        // reject the load instead of replacing this one.
        userSecurityLoaderOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        userSecurityLoaderOptions.setOverride(it.getOverride$koin_core());
        // Appending only records the definition in the list; duplicates are not checked at this
        // point but when Koin loads the module.
        it.getDefinitions$koin_core().add(userSecurityLoaderA);

        // KycInfoLoader follows the same steps as the block above: producer, single kind,
        // inherited flags, append; only the producer and the class key change from block to block.
        WatchlistServiceDefinition watchlistServiceDefinition = WatchlistServiceDefinition.INSTANCE;
        BeanDefinition<KycInfoLoader> kycInfoLoaderA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KycInfoLoader.class));
        kycInfoLoaderA.setDefinition(watchlistServiceDefinition);
        kycInfoLoaderA.kind = kind;
        Options kycInfoLoaderOptions = kycInfoLoaderA.getOptions();
        kycInfoLoaderOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        kycInfoLoaderOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(kycInfoLoaderA);

        // A RateMapRepository lookup resolves to whatever SubscriptionDefinition.INSTANCE returns
        // on the first request, and afterwards to that cached object.
        SubscriptionDefinition subscriptionDefinition = SubscriptionDefinition.INSTANCE;
        BeanDefinition<RateMapRepository> rateMapRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateMapRepository.class));
        rateMapRepositoryA.setDefinition(subscriptionDefinition);
        rateMapRepositoryA.kind = kind;
        Options rateMapRepositoryOptions = rateMapRepositoryA.getOptions();
        rateMapRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        rateMapRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(rateMapRepositoryA);

        // AssetBalanceRepository is keyed by its own class, so asking Koin for a supertype or
        // interface will not find this bean unless it is bound separately.
        ChartServiceDefinition chartServiceDefinition = ChartServiceDefinition.INSTANCE;
        BeanDefinition<AssetBalanceRepository> assetBalanceRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetBalanceRepository.class));
        assetBalanceRepositoryA.setDefinition(chartServiceDefinition);
        assetBalanceRepositoryA.kind = kind;
        Options assetBalanceRepositoryOptions = assetBalanceRepositoryA.getOptions();
        assetBalanceRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        assetBalanceRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(assetBalanceRepositoryA);

        // Swapping the producer for FavoriteRepository only changes which invoke Koin calls;
        // callers keep using the same class key.
        HistoryDefinition historyDefinition = HistoryDefinition.INSTANCE;
        BeanDefinition<FavoriteRepository> favoriteRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteRepository.class));
        favoriteRepositoryA.setDefinition(historyDefinition);
        favoriteRepositoryA.kind = kind;
        Options favoriteRepositoryOptions = favoriteRepositoryA.getOptions();
        favoriteRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        favoriteRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(favoriteRepositoryA);

        // ReaderPresenterFactory builds SymbolConfigRepository from a TransactionRepository and a
        // SchedulerPair; neither type is registered in this module, so another loaded module has
        // to define both or the first lookup fails.
        ReaderPresenterFactory readerPresenterFactory = ReaderPresenterFactory.instance;
        BeanDefinition<SymbolConfigRepository> symbolConfigRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class));
        symbolConfigRepositoryA.setDefinition(readerPresenterFactory);
        symbolConfigRepositoryA.kind = kind;
        Options symbolConfigRepositoryOptions = symbolConfigRepositoryA.getOptions();
        symbolConfigRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        symbolConfigRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(symbolConfigRepositoryA);

        // ReaderStateFactory builds CoinConfigCache from the same two dependencies as
        // SymbolConfigRepository, each fetched by class from the scope when the cache is first
        // requested.
        ReaderStateFactory readerStateFactory = ReaderStateFactory.instance;
        BeanDefinition<CoinConfigCache> coinConfigCacheA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinConfigCache.class));
        coinConfigCacheA.setDefinition(readerStateFactory);
        coinConfigCacheA.kind = kind;
        Options coinConfigCacheOptions = coinConfigCacheA.getOptions();
        coinConfigCacheOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        coinConfigCacheOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(coinConfigCacheA);

        // SessionFactory wraps a BasicRepository fetched from the scope; BasicRepository, like
        // TransactionRepository, is not defined in this module.
        SessionFactory sessionFactory = SessionFactory.instance;
        BeanDefinition<BasicDataSourceWrapper> basicDataSourceWrapperA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BasicDataSourceWrapper.class));
        basicDataSourceWrapperA.setDefinition(sessionFactory);
        basicDataSourceWrapperA.kind = kind;
        Options basicDataSourceWrapperOptions = basicDataSourceWrapperA.getOptions();
        basicDataSourceWrapperOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        basicDataSourceWrapperOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(basicDataSourceWrapperA);

        // SettingsFactory gives TransactionDataHolder a single TransactionRepository lookup, the
        // same class that is also requested for SymbolConfigRepository and CoinConfigCache.
        SettingsFactory settingsFactory = SettingsFactory.instance;
        BeanDefinition<TransactionDataHolder> transactionDataHolderA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TransactionDataHolder.class));
        transactionDataHolderA.setDefinition(settingsFactory);
        transactionDataHolderA.kind = kind;
        Options transactionDataHolderOptions = transactionDataHolderA.getOptions();
        transactionDataHolderOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        transactionDataHolderOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(transactionDataHolderA);

        // C2CRepository is produced by SessionViewModelDefinition.INSTANCE on its first lookup;
        // every later get for C2CRepository returns that same object.
        SessionViewModelDefinition sessionViewModelDefinition = SessionViewModelDefinition.INSTANCE;
        BeanDefinition<C2CRepository> c2CRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2CRepository.class));
        c2CRepositoryA.setDefinition(sessionViewModelDefinition);
        c2CRepositoryA.kind = kind;
        Options c2CRepositoryOptions = c2CRepositoryA.getOptions();
        c2CRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        c2CRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(c2CRepositoryA);

        // As with every block here, the createdAtStart copy means that switching the module flag
        // to true would build TradeTickerRepository, and all the other beans, during startup.
        TradeControllerDefinition tradeControllerDefinition = TradeControllerDefinition.INSTANCE;
        BeanDefinition<TradeTickerRepository> tradeTickerRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TradeTickerRepository.class));
        tradeTickerRepositoryA.setDefinition(tradeControllerDefinition);
        tradeTickerRepositoryA.kind = kind;
        Options tradeTickerRepositoryOptions = tradeTickerRepositoryA.getOptions();
        tradeTickerRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        tradeTickerRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(tradeTickerRepositoryA);

        // OptionMarketDataRepository takes its options from the same module getters as every other
        // bean, so a per-bean difference needs an explicit setter call after these two lines.
        TradeRepositoryDefinition tradeRepositoryDefinition = TradeRepositoryDefinition.INSTANCE;
        BeanDefinition<OptionMarketDataRepository> optionMarketDataRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OptionMarketDataRepository.class));
        optionMarketDataRepositoryA.setDefinition(tradeRepositoryDefinition);
        optionMarketDataRepositoryA.kind = kind;
        Options optionMarketDataRepositoryOptions = optionMarketDataRepositoryA.getOptions();
        optionMarketDataRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        optionMarketDataRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(optionMarketDataRepositoryA);

        // InnovationAgreementChecker is the first of three agreement checkers registered in a row,
        // each with its own producer object.
        HistoryServiceDefinition historyServiceDefinition = HistoryServiceDefinition.INSTANCE;
        BeanDefinition<InnovationAgreementChecker> innovationAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(InnovationAgreementChecker.class));
        innovationAgreementCheckerA.setDefinition(historyServiceDefinition);
        innovationAgreementCheckerA.kind = kind;
        Options innovationAgreementCheckerOptions = innovationAgreementCheckerA.getOptions();
        innovationAgreementCheckerOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        innovationAgreementCheckerOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(innovationAgreementCheckerA);

        // FabAgreementChecker, the second checker, is built by OrderServiceDefinition.INSTANCE
        // when Koin first resolves it.
        OrderServiceDefinition orderServiceDefinition = OrderServiceDefinition.INSTANCE;
        BeanDefinition<FabAgreementChecker> fabAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FabAgreementChecker.class));
        fabAgreementCheckerA.setDefinition(orderServiceDefinition);
        fabAgreementCheckerA.kind = kind;
        Options fabAgreementCheckerOptions = fabAgreementCheckerA.getOptions();
        fabAgreementCheckerOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        fabAgreementCheckerOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(fabAgreementCheckerA);

        // Because of the shared Single kind, TuneAgreementChecker, the third checker, becomes one
        // cached instance per Koin container.
        QuoteServiceDefinition quoteServiceDefinition = QuoteServiceDefinition.INSTANCE;
        BeanDefinition<TuneAgreementChecker> tuneAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TuneAgreementChecker.class));
        tuneAgreementCheckerA.setDefinition(quoteServiceDefinition);
        tuneAgreementCheckerA.kind = kind;
        Options tuneAgreementCheckerOptions = tuneAgreementCheckerA.getOptions();
        tuneAgreementCheckerOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        tuneAgreementCheckerOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(tuneAgreementCheckerA);

        // With override read as false, loading another module that also defines
        // SignLeverRepository fails rather than silently replacing this producer.
        PortfolioServiceDefinition portfolioServiceDefinition = PortfolioServiceDefinition.INSTANCE;
        BeanDefinition<SignLeverRepository> signLeverRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignLeverRepository.class));
        signLeverRepositoryA.setDefinition(portfolioServiceDefinition);
        signLeverRepositoryA.kind = kind;
        Options signLeverRepositoryOptions = signLeverRepositoryA.getOptions();
        signLeverRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        signLeverRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(signLeverRepositoryA);

        // C2CInstructionsLoader is registered without a qualifier, so a caller that asks for it
        // with a qualifier will not find this bean.
        AccountServiceDefinition accountServiceDefinition = AccountServiceDefinition.INSTANCE;
        BeanDefinition<C2CInstructionsLoader> c2CInstructionsLoaderA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2CInstructionsLoader.class));
        c2CInstructionsLoaderA.setDefinition(accountServiceDefinition);
        c2CInstructionsLoaderA.kind = kind;
        Options c2CInstructionsLoaderOptions = c2CInstructionsLoaderA.getOptions();
        c2CInstructionsLoaderOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        c2CInstructionsLoaderOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(c2CInstructionsLoaderA);

        // UpgradeChecker comes from BalanceServiceDefinition.INSTANCE and, like the rest, is
        // created lazily on first request.
        BalanceServiceDefinition balanceServiceDefinition = BalanceServiceDefinition.INSTANCE;
        BeanDefinition<UpgradeChecker> upgradeCheckerA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UpgradeChecker.class));
        upgradeCheckerA.setDefinition(balanceServiceDefinition);
        upgradeCheckerA.kind = kind;
        Options upgradeCheckerOptions = upgradeCheckerA.getOptions();
        upgradeCheckerOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        upgradeCheckerOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(upgradeCheckerA);

        // The CoinUnitRepository instance is cached after its producer first succeeds, and stays
        // for as long as the Koin container lives.
        MarketDataFeedDefinition marketDataFeedDefinition = MarketDataFeedDefinition.INSTANCE;
        BeanDefinition<CoinUnitRepository> coinUnitRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinUnitRepository.class));
        coinUnitRepositoryA.setDefinition(marketDataFeedDefinition);
        coinUnitRepositoryA.kind = kind;
        Options coinUnitRepositoryOptions = coinUnitRepositoryA.getOptions();
        coinUnitRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        coinUnitRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(coinUnitRepositoryA);

        // Labeled is the only registered type imported from app.account.remote; every other class
        // key comes from app.kline2 or app.agreement.
        MarketDataClientLookupDefinition marketDataClientLookupDefinition = MarketDataClientLookupDefinition.INSTANCE;
        BeanDefinition<Labeled> labeledA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Labeled.class));
        labeledA.setDefinition(marketDataClientLookupDefinition);
        labeledA.kind = kind;
        Options labeledOptions = labeledA.getOptions();
        labeledOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        labeledOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(labeledA);

        // NetworkNodeIpsManager is produced by MarketDataClientDefinition.INSTANCE on its first
        // request and then reused.
        MarketDataClientDefinition marketDataClientDefinition = MarketDataClientDefinition.INSTANCE;
        BeanDefinition<NetworkNodeIpsManager> networkNodeIpsManagerA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NetworkNodeIpsManager.class));
        networkNodeIpsManagerA.setDefinition(marketDataClientDefinition);
        networkNodeIpsManagerA.kind = kind;
        Options networkNodeIpsManagerOptions = networkNodeIpsManagerA.getOptions();
        networkNodeIpsManagerOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        networkNodeIpsManagerOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(networkNodeIpsManagerA);

        // Because creation is lazy, a failure inside the UserRepository producer reaches whichever
        // caller first requests it, not module loading.
        AlertServiceDefinition alertServiceDefinition = AlertServiceDefinition.INSTANCE;
        BeanDefinition<UserRepository> userRepositoryA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        userRepositoryA.setDefinition(alertServiceDefinition);
        userRepositoryA.kind = kind;
        Options userRepositoryOptions = userRepositoryA.getOptions();
        userRepositoryOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        userRepositoryOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(userRepositoryA);

        // OptionUnderlyCache is made by NotificationServiceDefinition.INSTANCE and, being single,
        // is shared by every consumer that resolves it.
        NotificationServiceDefinition notificationServiceDefinition = NotificationServiceDefinition.INSTANCE;
        BeanDefinition<OptionUnderlyCache> optionUnderlyCacheA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OptionUnderlyCache.class));
        optionUnderlyCacheA.setDefinition(notificationServiceDefinition);
        optionUnderlyCacheA.kind = kind;
        Options optionUnderlyCacheOptions = optionUnderlyCacheA.getOptions();
        optionUnderlyCacheOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        optionUnderlyCacheOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(optionUnderlyCacheA);

        // KycCompanyRequestHolder is the last definition; adding a bean means another block like
        // this one, with its own BeanDefinition, before the return.
        ConfigHolderDefinition configHolderDefinition = ConfigHolderDefinition.INSTANCE;
        BeanDefinition<KycCompanyRequestHolder> kycCompanyRequestHolderA = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KycCompanyRequestHolder.class));
        kycCompanyRequestHolderA.setDefinition(configHolderDefinition);
        kycCompanyRequestHolderA.kind = kind;
        Options kycCompanyRequestHolderOptions = kycCompanyRequestHolderA.getOptions();
        kycCompanyRequestHolderOptions.setCreatedAtStart(it.isCreatedAtStart$koin_core());
        kycCompanyRequestHolderOptions.setOverride(it.getOverride$koin_core());
        it.getDefinitions$koin_core().add(kycCompanyRequestHolderA);

        // The Unit result only satisfies Function1; the real output is the change made to the
        // given Module.
        return Unit.INSTANCE;
    }
}
