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
import b1.b.c.g.BeanDefinition;
import b1.b.c.g.Kind;
import b1.b.c.g.Options;
import b1.b.c.k.Module;
import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinitions extends Lambda implements Function1<Module, Unit> {

    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public final Unit invoke(Module it) {
        // The module must be non-null. The name passed to Intrinsics.i is "$receiver", not the
        // parameter's name.
        if (it == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        // Each definition is registered as a single and takes over the module's own flags.
        SubscriptionServiceDefinition subscriptionServiceDefinition = SubscriptionServiceDefinition.INSTANCE;
        // One Kind value is shared by every block below. Changing it here changes all twenty-four
        // definitions at once; a single definition needs its own value.
        Kind kind = Kind.Single;
        // The class given here is the definition's key. It must match the type that the attached
        // factory returns, or the stored object will not be the type callers ask for.
        BeanDefinition<UserSecurityLoader> userSecurityLoaderA = new BeanDefinition<>(null, null, Reflection.a(UserSecurityLoader.class));
        userSecurityLoaderA.b(subscriptionServiceDefinition);
        userSecurityLoaderA.f = kind;
        Options userSecurityLoaderOptions = userSecurityLoaderA.d;
        // The options are copied from the module field by field, not linked. Fields set on the
        // module after this method runs do not reach these definitions.
        userSecurityLoaderOptions.a_4 = it.c;
        userSecurityLoaderOptions.b = it.d;
        // Definitions join the list in the order of these blocks. Appending a second block for an
        // already listed class adds another entry rather than replacing the first.
        it.a.add(userSecurityLoaderA);

        WatchlistServiceDefinition watchlistServiceDefinition = WatchlistServiceDefinition.INSTANCE;
        BeanDefinition<KycInfoLoader> kycInfoLoaderA = new BeanDefinition<>(null, null, Reflection.a(KycInfoLoader.class));
        kycInfoLoaderA.b(watchlistServiceDefinition);
        kycInfoLoaderA.f = kind;
        Options kycInfoLoaderOptions = kycInfoLoaderA.d;
        kycInfoLoaderOptions.a_4 = it.c;
        kycInfoLoaderOptions.b = it.d;
        it.a.add(kycInfoLoaderA);

        SubscriptionDefinition subscriptionDefinition = SubscriptionDefinition.INSTANCE;
        BeanDefinition<RateMapRepository> rateMapRepositoryA = new BeanDefinition<>(null, null, Reflection.a(RateMapRepository.class));
        rateMapRepositoryA.b(subscriptionDefinition);
        rateMapRepositoryA.f = kind;
        Options rateMapRepositoryOptions = rateMapRepositoryA.d;
        rateMapRepositoryOptions.a_4 = it.c;
        rateMapRepositoryOptions.b = it.d;
        it.a.add(rateMapRepositoryA);

        ChartServiceDefinition chartServiceDefinition = ChartServiceDefinition.INSTANCE;
        BeanDefinition<AssetBalanceRepository> assetBalanceRepositoryA = new BeanDefinition<>(null, null, Reflection.a(AssetBalanceRepository.class));
        assetBalanceRepositoryA.b(chartServiceDefinition);
        assetBalanceRepositoryA.f = kind;
        Options assetBalanceRepositoryOptions = assetBalanceRepositoryA.d;
        assetBalanceRepositoryOptions.a_4 = it.c;
        assetBalanceRepositoryOptions.b = it.d;
        it.a.add(assetBalanceRepositoryA);

        HistoryDefinition historyDefinition = HistoryDefinition.INSTANCE;
        BeanDefinition<FavoriteRepository> favoriteRepositoryA = new BeanDefinition<>(null, null, Reflection.a(FavoriteRepository.class));
        favoriteRepositoryA.b(historyDefinition);
        favoriteRepositoryA.f = kind;
        Options favoriteRepositoryOptions = favoriteRepositoryA.d;
        favoriteRepositoryOptions.a_4 = it.c;
        favoriteRepositoryOptions.b = it.d;
        it.a.add(favoriteRepositoryA);

        // Key and factory must stay paired. ReaderPresenterFactory returns SymbolConfigRepository,
        // so swapping it with ReaderStateFactory below would store a CoinConfigCache under this
        // key.
        ReaderPresenterFactory readerPresenterFactory = ReaderPresenterFactory.instance;
        BeanDefinition<SymbolConfigRepository> symbolConfigRepositoryA = new BeanDefinition<>(null, null, Reflection.a(SymbolConfigRepository.class));
        symbolConfigRepositoryA.b(readerPresenterFactory);
        symbolConfigRepositoryA.f = kind;
        Options symbolConfigRepositoryOptions = symbolConfigRepositoryA.d;
        symbolConfigRepositoryOptions.a_4 = it.c;
        symbolConfigRepositoryOptions.b = it.d;
        it.a.add(symbolConfigRepositoryA);

        // ReaderStateFactory needs the same TransactionRepository and SchedulerPair as the block
        // above. Both must be resolvable from the scope when this definition is created.
        ReaderStateFactory readerStateFactory = ReaderStateFactory.instance;
        BeanDefinition<CoinConfigCache> coinConfigCacheA = new BeanDefinition<>(null, null, Reflection.a(CoinConfigCache.class));
        coinConfigCacheA.b(readerStateFactory);
        coinConfigCacheA.f = kind;
        Options coinConfigCacheOptions = coinConfigCacheA.d;
        coinConfigCacheOptions.a_4 = it.c;
        coinConfigCacheOptions.b = it.d;
        it.a.add(coinConfigCacheA);

        // SessionFactory needs a BasicRepository in the scope. No block in this module supplies
        // one.
        SessionFactory sessionFactory = SessionFactory.instance;
        BeanDefinition<BasicDataSourceWrapper> basicDataSourceWrapperA = new BeanDefinition<>(null, null, Reflection.a(BasicDataSourceWrapper.class));
        basicDataSourceWrapperA.b(sessionFactory);
        basicDataSourceWrapperA.f = kind;
        Options basicDataSourceWrapperOptions = basicDataSourceWrapperA.d;
        basicDataSourceWrapperOptions.a_4 = it.c;
        basicDataSourceWrapperOptions.b = it.d;
        it.a.add(basicDataSourceWrapperA);

        // SettingsFactory needs a TransactionRepository in the scope. No block in this module
        // supplies one.
        SettingsFactory settingsFactory = SettingsFactory.instance;
        BeanDefinition<TransactionDataHolder> transactionDataHolderA = new BeanDefinition<>(null, null, Reflection.a(TransactionDataHolder.class));
        transactionDataHolderA.b(settingsFactory);
        transactionDataHolderA.f = kind;
        Options transactionDataHolderOptions = transactionDataHolderA.d;
        transactionDataHolderOptions.a_4 = it.c;
        transactionDataHolderOptions.b = it.d;
        it.a.add(transactionDataHolderA);

        SessionViewModelDefinition sessionViewModelDefinition = SessionViewModelDefinition.INSTANCE;
        BeanDefinition<C2CRepository> c2CRepositoryA = new BeanDefinition<>(null, null, Reflection.a(C2CRepository.class));
        c2CRepositoryA.b(sessionViewModelDefinition);
        c2CRepositoryA.f = kind;
        Options c2CRepositoryOptions = c2CRepositoryA.d;
        c2CRepositoryOptions.a_4 = it.c;
        c2CRepositoryOptions.b = it.d;
        it.a.add(c2CRepositoryA);

        TradeControllerDefinition tradeControllerDefinition = TradeControllerDefinition.INSTANCE;
        BeanDefinition<TradeTickerRepository> tradeTickerRepositoryA = new BeanDefinition<>(null, null, Reflection.a(TradeTickerRepository.class));
        tradeTickerRepositoryA.b(tradeControllerDefinition);
        tradeTickerRepositoryA.f = kind;
        Options tradeTickerRepositoryOptions = tradeTickerRepositoryA.d;
        tradeTickerRepositoryOptions.a_4 = it.c;
        tradeTickerRepositoryOptions.b = it.d;
        it.a.add(tradeTickerRepositoryA);

        TradeRepositoryDefinition tradeRepositoryDefinition = TradeRepositoryDefinition.INSTANCE;
        BeanDefinition<OptionMarketDataRepository> optionMarketDataRepositoryA = new BeanDefinition<>(null, null, Reflection.a(OptionMarketDataRepository.class));
        optionMarketDataRepositoryA.b(tradeRepositoryDefinition);
        optionMarketDataRepositoryA.f = kind;
        Options optionMarketDataRepositoryOptions = optionMarketDataRepositoryA.d;
        optionMarketDataRepositoryOptions.a_4 = it.c;
        optionMarketDataRepositoryOptions.b = it.d;
        it.a.add(optionMarketDataRepositoryA);

        HistoryServiceDefinition historyServiceDefinition = HistoryServiceDefinition.INSTANCE;
        BeanDefinition<InnovationAgreementChecker> innovationAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.a(InnovationAgreementChecker.class));
        innovationAgreementCheckerA.b(historyServiceDefinition);
        innovationAgreementCheckerA.f = kind;
        Options innovationAgreementCheckerOptions = innovationAgreementCheckerA.d;
        innovationAgreementCheckerOptions.a_4 = it.c;
        innovationAgreementCheckerOptions.b = it.d;
        it.a.add(innovationAgreementCheckerA);

        OrderServiceDefinition orderServiceDefinition = OrderServiceDefinition.INSTANCE;
        BeanDefinition<FabAgreementChecker> fabAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.a(FabAgreementChecker.class));
        fabAgreementCheckerA.b(orderServiceDefinition);
        fabAgreementCheckerA.f = kind;
        Options fabAgreementCheckerOptions = fabAgreementCheckerA.d;
        fabAgreementCheckerOptions.a_4 = it.c;
        fabAgreementCheckerOptions.b = it.d;
        it.a.add(fabAgreementCheckerA);

        QuoteServiceDefinition quoteServiceDefinition = QuoteServiceDefinition.INSTANCE;
        BeanDefinition<TuneAgreementChecker> tuneAgreementCheckerA = new BeanDefinition<>(null, null, Reflection.a(TuneAgreementChecker.class));
        tuneAgreementCheckerA.b(quoteServiceDefinition);
        tuneAgreementCheckerA.f = kind;
        Options tuneAgreementCheckerOptions = tuneAgreementCheckerA.d;
        tuneAgreementCheckerOptions.a_4 = it.c;
        tuneAgreementCheckerOptions.b = it.d;
        it.a.add(tuneAgreementCheckerA);

        PortfolioServiceDefinition portfolioServiceDefinition = PortfolioServiceDefinition.INSTANCE;
        BeanDefinition<SignLeverRepository> signLeverRepositoryA = new BeanDefinition<>(null, null, Reflection.a(SignLeverRepository.class));
        signLeverRepositoryA.b(portfolioServiceDefinition);
        signLeverRepositoryA.f = kind;
        Options signLeverRepositoryOptions = signLeverRepositoryA.d;
        signLeverRepositoryOptions.a_4 = it.c;
        signLeverRepositoryOptions.b = it.d;
        it.a.add(signLeverRepositoryA);

        AccountServiceDefinition accountServiceDefinition = AccountServiceDefinition.INSTANCE;
        BeanDefinition<C2CInstructionsLoader> c2CInstructionsLoaderA = new BeanDefinition<>(null, null, Reflection.a(C2CInstructionsLoader.class));
        c2CInstructionsLoaderA.b(accountServiceDefinition);
        c2CInstructionsLoaderA.f = kind;
        Options c2CInstructionsLoaderOptions = c2CInstructionsLoaderA.d;
        c2CInstructionsLoaderOptions.a_4 = it.c;
        c2CInstructionsLoaderOptions.b = it.d;
        it.a.add(c2CInstructionsLoaderA);

        BalanceServiceDefinition balanceServiceDefinition = BalanceServiceDefinition.INSTANCE;
        BeanDefinition<UpgradeChecker> upgradeCheckerA = new BeanDefinition<>(null, null, Reflection.a(UpgradeChecker.class));
        upgradeCheckerA.b(balanceServiceDefinition);
        upgradeCheckerA.f = kind;
        Options upgradeCheckerOptions = upgradeCheckerA.d;
        upgradeCheckerOptions.a_4 = it.c;
        upgradeCheckerOptions.b = it.d;
        it.a.add(upgradeCheckerA);

        MarketDataFeedDefinition marketDataFeedDefinition = MarketDataFeedDefinition.INSTANCE;
        BeanDefinition<CoinUnitRepository> coinUnitRepositoryA = new BeanDefinition<>(null, null, Reflection.a(CoinUnitRepository.class));
        coinUnitRepositoryA.b(marketDataFeedDefinition);
        coinUnitRepositoryA.f = kind;
        Options coinUnitRepositoryOptions = coinUnitRepositoryA.d;
        coinUnitRepositoryOptions.a_4 = it.c;
        coinUnitRepositoryOptions.b = it.d;
        it.a.add(coinUnitRepositoryA);

        MarketDataClientLookupDefinition marketDataClientLookupDefinition = MarketDataClientLookupDefinition.INSTANCE;
        // Labeled comes from app.account.remote, unlike the app.kline2 and app.agreement types
        // around it. It still receives the same kind and copied options.
        BeanDefinition<Labeled> labeledA = new BeanDefinition<>(null, null, Reflection.a(Labeled.class));
        labeledA.b(marketDataClientLookupDefinition);
        labeledA.f = kind;
        Options labeledOptions = labeledA.d;
        labeledOptions.a_4 = it.c;
        labeledOptions.b = it.d;
        it.a.add(labeledA);

        MarketDataClientDefinition marketDataClientDefinition = MarketDataClientDefinition.INSTANCE;
        BeanDefinition<NetworkNodeIpsManager> networkNodeIpsManagerA = new BeanDefinition<>(null, null, Reflection.a(NetworkNodeIpsManager.class));
        networkNodeIpsManagerA.b(marketDataClientDefinition);
        networkNodeIpsManagerA.f = kind;
        Options networkNodeIpsManagerOptions = networkNodeIpsManagerA.d;
        networkNodeIpsManagerOptions.a_4 = it.c;
        networkNodeIpsManagerOptions.b = it.d;
        it.a.add(networkNodeIpsManagerA);

        AlertServiceDefinition alertServiceDefinition = AlertServiceDefinition.INSTANCE;
        BeanDefinition<UserRepository> userRepositoryA = new BeanDefinition<>(null, null, Reflection.a(UserRepository.class));
        userRepositoryA.b(alertServiceDefinition);
        userRepositoryA.f = kind;
        Options userRepositoryOptions = userRepositoryA.d;
        userRepositoryOptions.a_4 = it.c;
        userRepositoryOptions.b = it.d;
        it.a.add(userRepositoryA);

        NotificationServiceDefinition notificationServiceDefinition = NotificationServiceDefinition.INSTANCE;
        BeanDefinition<OptionUnderlyCache> optionUnderlyCacheA = new BeanDefinition<>(null, null, Reflection.a(OptionUnderlyCache.class));
        optionUnderlyCacheA.b(notificationServiceDefinition);
        optionUnderlyCacheA.f = kind;
        Options optionUnderlyCacheOptions = optionUnderlyCacheA.d;
        optionUnderlyCacheOptions.a_4 = it.c;
        optionUnderlyCacheOptions.b = it.d;
        it.a.add(optionUnderlyCacheA);

        ConfigHolderDefinition configHolderDefinition = ConfigHolderDefinition.INSTANCE;
        BeanDefinition<KycCompanyRequestHolder> kycCompanyRequestHolderA = new BeanDefinition<>(null, null, Reflection.a(KycCompanyRequestHolder.class));
        kycCompanyRequestHolderA.b(configHolderDefinition);
        kycCompanyRequestHolderA.f = kind;
        Options kycCompanyRequestHolderOptions = kycCompanyRequestHolderA.d;
        kycCompanyRequestHolderOptions.a_4 = it.c;
        kycCompanyRequestHolderOptions.b = it.d;
        it.a.add(kycCompanyRequestHolderA);

        // The result carries nothing. All of the work is the additions made to the module's list
        // above.
        return Unit.INSTANCE;
    }
}
