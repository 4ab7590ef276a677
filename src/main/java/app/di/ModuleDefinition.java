/*
 * Fills a Koin module with the app's injectable types. For each type, invoke creates a
 * BeanDefinition, attaches the function that builds the instance, and sets its kind to Factory or
 * Single. It then copies the module's createdAtStart and override flags into the definition's
 * options and adds the definition to the module's collection. Most factories are also flagged as
 * Android ViewModels. Build functions come from singleton objects in this package, from functions
 * fetched by name from app.di2.BuiltDefinitions, or from two inline lambdas that resolve
 * constructor arguments from the scope. No instance is built here, only when a caller later asks
 * the scope for a type.
 */
package app.di;

import app.common.viewmodel.MarketTypeViewModel;
import app.common.viewmodel.UserOrderSource;
import app.common.viewmodel.UserOptionsOrderSource;
import app.common.viewmodel.DateFilteredOrderSource;
import app.common.viewmodel.TradedOrderSource;
import app.leverage.borrow.DateRangeOrderPager;
import app.leverage.borrow.TradedOrderPager;
import app.common.viewmodel.TradedOrderPagingSource;
import app.leverage.borrow.SingleTradedOrderPager;
import app.common.viewmodel.OrderViewModel;
import app.common.viewmodel.EmptyProfitLossViewModel;
import app.common.viewmodel.FavoritesViewModel;
import app.kline.KlineChartViewModel;
import app.web.navigation.trading.SymbolPicker;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.NameStore;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.trading.SymbolSearchStore;
import app.web.navigation.trading.OrderTypeSource;
import app.web.navigation.trading.OrderTypeStore;
import app.common.viewmodel.TransactionConfigViewModel;
import app.web.navigation.trading.SimpleNavigator;
import app.common.KlineTypeSelector;
import app.common.KLineIndicatorSelector;
import app.common.KLinePrimaryDrawSelector;
import app.favorite.markets.TickerListSource;
import app.favorite.markets.SmartMarketTickerSource;
import app.leverage.borrow.LeverAssetBorrowedPager;
import app.leverage.borrow.BorrowedDetailViewModel;
import app.leverage.borrow.BorrowedChangeDataSource;
import app.leverage.borrow.OpenOrderPager;
import app.leverage.borrow.BorrowHistoryViewModel;
import app.leverage.borrow.SymbolLeverAssetsViewModel;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.trade.lever.order.SellLeverOrderViewModel;
import app.leverage.borrow.TransactionDataHolder;
import app.leverage.borrow.LeverBorrowedViewModel;
import app.leverage.borrow.LeverPositionViewModel;
import app.leverage.borrow.LeverInfoViewModel;
import app.common.viewmodel.TransactionEventViewModel;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body: registers a factory or single definition for each provided type.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    // This is the shared instance that AppModule hands to ModuleKt.module, which runs invoke on
    // the newly created module to fill it with the definitions below.
    public static final ModuleDefinition instance = new ModuleDefinition();

    // An arity of 1 tells Kotlin's Lambda base class that invoke takes a single argument, the
    // module receiver.
    public ModuleDefinition() {
        super(1);
    }

    // Definitions are created and added strictly in sequence. If any step throws part way, the
    // definitions added before it stay in the module's collection and the rest are never
    // registered.
    @Override
    public Unit invoke(org.koin.core.module.Module receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // The same Factory kind object is reused for every factory entry; Factory makes Koin run
        // the build function again on every request, so each caller gets its own instance.
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        // A null receiver makes checkNotNullParameter throw a NullPointerException naming
        // $receiver, so the throw null line is not reached and no definition is added.
        if (module == null) {
            Intrinsics.checkNotNullParameter(module, "$receiver");
            throw null;
        }
        // Each block binds a build function to the type in the class literal that follows. Here
        // the function is an object singleton, and its name need not match the type it builds.
        ChartModelFactory chartModelFactory = ChartModelFactory.INSTANCE;
        // Both leading constructor arguments are null and the primary type comes from a class
        // literal, so callers resolve this entry by the MarketTypeViewModel class alone.
        org.koin.core.definition.BeanDefinition marketTypeViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MarketTypeViewModel.class));
        // Koin calls the definition function with the requesting scope and any definition
        // parameters each time an instance of this type is needed.
        marketTypeViewModelDefinition.setDefinition(chartModelFactory);
        // The kind decides how often the definition function runs: Factory builds a new object per
        // request, while Single builds once and keeps the result.
        marketTypeViewModelDefinition.kind = factoryKind;
        // The options copy the module's own flags. AppModule creates the module with both set to
        // false, so this entry is not built eagerly at start and may not replace another
        // definition with the same type and qualifier.
        org.koin.core.definition.Options marketTypeViewModelOptions = marketTypeViewModelDefinition.getOptions();
        marketTypeViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        marketTypeViewModelOptions.setOverride(module.getOverride$koin_core());
        // The entry is only seen by resolution once it is in the module's collection. The
        // ViewModel flag set afterwards still takes effect because the collection holds this same
        // definition object.
        module.getDefinitions$koin_core().add(marketTypeViewModelDefinition);
        // This marks the definition the way Koin's viewModel DSL does, so Android ViewModel
        // resolution treats it as a ViewModel rather than a plain factory.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(marketTypeViewModelDefinition);
        // Unlike the singleton objects, this build function is fetched from
        // app.di2.BuiltDefinitions by a string name when invoke runs, so the compiler does not
        // check the name.
        kotlin.jvm.functions.Function2 chartFactory = app.di2.BuiltDefinitions.definition("app.di.ChartFactory");
        // Both the qualifier and the primary type come from BuiltDefinitions using class-name
        // strings. A lookup must therefore use the qualifier returned for that same name, and
        // renaming the class leaves these strings unchanged.
        org.koin.core.definition.BeanDefinition tradeTickerSourceDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.common.viewmodel.TradeTickerSource"), null, app.di2.BuiltDefinitions.type("app.common.viewmodel.TradeTickerSource"));
        tradeTickerSourceDefinition.setDefinition(chartFactory);
        tradeTickerSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options tradeTickerSourceOptions = tradeTickerSourceDefinition.getOptions();
        tradeTickerSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tradeTickerSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tradeTickerSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tradeTickerSourceDefinition);
        // This entry uses the same string-driven pattern as the ticker source above. The qualifier
        // string and the type string name the same class and must be kept in step if that class
        // moves.
        kotlin.jvm.functions.Function2 optionProfitLossFactory = app.di2.BuiltDefinitions.definition("app.di.OptionProfitLossFactory");
        org.koin.core.definition.BeanDefinition optionProfitLossPagerDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.trade.option.profitloss.OptionProfitLossPager"), null, app.di2.BuiltDefinitions.type("app.trade.option.profitloss.OptionProfitLossPager"));
        optionProfitLossPagerDefinition.setDefinition(optionProfitLossFactory);
        optionProfitLossPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options optionProfitLossPagerOptions = optionProfitLossPagerDefinition.getOptions();
        optionProfitLossPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        optionProfitLossPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(optionProfitLossPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(optionProfitLossPagerDefinition);
        // From here on, the entries return to singleton build functions with a class-literal type
        // and no qualifier, so they are resolved by class alone.
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        // UserOrderSource is a factory flagged as a ViewModel, so each request runs the
        // SettingsViewModelFactory function again.
        org.koin.core.definition.BeanDefinition userOrderSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserOrderSource.class));
        userOrderSourceDefinition.setDefinition(settingsViewModelFactory);
        userOrderSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options userOrderSourceOptions = userOrderSourceDefinition.getOptions();
        userOrderSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        userOrderSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(userOrderSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(userOrderSourceDefinition);
        // UserOptionsOrderSource gets a new instance per request, built by the ListFactory
        // function.
        ListFactory listFactory = ListFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition userOptionsOrderSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserOptionsOrderSource.class));
        userOptionsOrderSourceDefinition.setDefinition(listFactory);
        userOptionsOrderSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options userOptionsOrderSourceOptions = userOptionsOrderSourceDefinition.getOptions();
        userOptionsOrderSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        userOptionsOrderSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(userOptionsOrderSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(userOptionsOrderSourceDefinition);
        // DateFilteredOrderSource is bound to the OrderFactory function; it is a factory and a
        // ViewModel.
        OrderFactory orderFactory = OrderFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition dateFilteredOrderSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DateFilteredOrderSource.class));
        dateFilteredOrderSourceDefinition.setDefinition(orderFactory);
        dateFilteredOrderSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options dateFilteredOrderSourceOptions = dateFilteredOrderSourceDefinition.getOptions();
        dateFilteredOrderSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        dateFilteredOrderSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(dateFilteredOrderSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dateFilteredOrderSourceDefinition);
        // TradedOrderSource is built by the SymbolFactory function, with a new instance on each
        // request.
        SymbolFactory symbolFactory = SymbolFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition tradedOrderSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TradedOrderSource.class));
        tradedOrderSourceDefinition.setDefinition(symbolFactory);
        tradedOrderSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options tradedOrderSourceOptions = tradedOrderSourceDefinition.getOptions();
        tradedOrderSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tradedOrderSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tradedOrderSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tradedOrderSourceDefinition);
        // DateRangeOrderPager is bound to the StreamFactory function and is registered as a
        // ViewModel factory.
        StreamFactory streamFactory = StreamFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition dateRangeOrderPagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DateRangeOrderPager.class));
        dateRangeOrderPagerDefinition.setDefinition(streamFactory);
        dateRangeOrderPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options dateRangeOrderPagerOptions = dateRangeOrderPagerDefinition.getOptions();
        dateRangeOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        dateRangeOrderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(dateRangeOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dateRangeOrderPagerDefinition);
        // OptionsOrderSource goes back to the named-function pattern. It is registered under the
        // qualifier that BuiltDefinitions gives for its class name, so an unqualified lookup by
        // type alone does not target this entry.
        kotlin.jvm.functions.Function2 pairStreamFactory = app.di2.BuiltDefinitions.definition("app.di.PairStreamFactory");
        org.koin.core.definition.BeanDefinition optionsOrderSourceDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.common.viewmodel.OptionsOrderSource"), null, app.di2.BuiltDefinitions.type("app.common.viewmodel.OptionsOrderSource"));
        optionsOrderSourceDefinition.setDefinition(pairStreamFactory);
        optionsOrderSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options optionsOrderSourceOptions = optionsOrderSourceDefinition.getOptions();
        optionsOrderSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        optionsOrderSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(optionsOrderSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(optionsOrderSourceDefinition);
        // TradedOrderPager is built by the TradeDetailFactory function, fresh for each request.
        TradeDetailFactory tradeDetailFactory = TradeDetailFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition tradedOrderPagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TradedOrderPager.class));
        tradedOrderPagerDefinition.setDefinition(tradeDetailFactory);
        tradedOrderPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options tradedOrderPagerOptions = tradedOrderPagerDefinition.getOptions();
        tradedOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tradedOrderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tradedOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tradedOrderPagerDefinition);
        // TradedOrderPagingSource is bound to the TradePairFactory function. Being a factory, two
        // pagers requested for two screens never share one source through this entry.
        TradePairFactory tradePairFactory = TradePairFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition tradedOrderPagingSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TradedOrderPagingSource.class));
        tradedOrderPagingSourceDefinition.setDefinition(tradePairFactory);
        tradedOrderPagingSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options tradedOrderPagingSourceOptions = tradedOrderPagingSourceDefinition.getOptions();
        tradedOrderPagingSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tradedOrderPagingSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tradedOrderPagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tradedOrderPagingSourceDefinition);
        // SingleTradedOrderPager is built by the TradeSymbolFactory function as a ViewModel
        // factory.
        TradeSymbolFactory tradeSymbolFactory = TradeSymbolFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition singleTradedOrderPagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SingleTradedOrderPager.class));
        singleTradedOrderPagerDefinition.setDefinition(tradeSymbolFactory);
        singleTradedOrderPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options singleTradedOrderPagerOptions = singleTradedOrderPagerDefinition.getOptions();
        singleTradedOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        singleTradedOrderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(singleTradedOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(singleTradedOrderPagerDefinition);
        // OrderViewModel is bound to the TradeSummaryFactory function.
        TradeSummaryFactory tradeSummaryFactory = TradeSummaryFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition orderViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderViewModel.class));
        orderViewModelDefinition.setDefinition(tradeSummaryFactory);
        orderViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options orderViewModelOptions = orderViewModelDefinition.getOptions();
        orderViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderViewModelDefinition);
        // EmptyProfitLossViewModel is built by the TradeListFactory function; each request gets
        // its own instance.
        TradeListFactory tradeListFactory = TradeListFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition emptyProfitLossViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EmptyProfitLossViewModel.class));
        emptyProfitLossViewModelDefinition.setDefinition(tradeListFactory);
        emptyProfitLossViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options emptyProfitLossViewModelOptions = emptyProfitLossViewModelDefinition.getOptions();
        emptyProfitLossViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        emptyProfitLossViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(emptyProfitLossViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(emptyProfitLossViewModelDefinition);
        // FavoritesViewModel is bound to the TradeOrderFactory function as a ViewModel factory.
        TradeOrderFactory tradeOrderFactory = TradeOrderFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition favoritesViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class));
        favoritesViewModelDefinition.setDefinition(tradeOrderFactory);
        favoritesViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options favoritesViewModelOptions = favoritesViewModelDefinition.getOptions();
        favoritesViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        favoritesViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(favoritesViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(favoritesViewModelDefinition);
        // KlineChartViewModel is built by the TradeSessionFactory function, with a new instance
        // per request.
        TradeSessionFactory tradeSessionFactory = TradeSessionFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition klineChartViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KlineChartViewModel.class));
        klineChartViewModelDefinition.setDefinition(tradeSessionFactory);
        klineChartViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options klineChartViewModelOptions = klineChartViewModelDefinition.getOptions();
        klineChartViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        klineChartViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(klineChartViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(klineChartViewModelDefinition);
        // KLinePresenter is a plain factory without the ViewModel flag. Only the override option
        // is copied from the module, so createdAtStart stays at whatever Options starts with.
        org.koin.core.definition.BeanDefinition klinePresenterDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.common.kline.KLinePresenter.class));
        klinePresenterDefinition.setDefinition(KLinePresenterDefinition.INSTANCE);
        klinePresenterDefinition.kind = factoryKind;
        klinePresenterDefinition.getOptions().setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(klinePresenterDefinition);
        // Entries registered with this kind are built on first request and kept by Koin, so every
        // later request from any caller gets that same object. Because createdAtStart is false,
        // the first build waits for a request instead of happening when the modules load.
        org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Single;
        // SymbolPicker's build function is looked up by name; as a Single, it runs once and its
        // result is shared.
        kotlin.jvm.functions.Function2 tradeDataSourceFactory = app.di2.BuiltDefinitions.definition("app.di.TradeDataSourceFactory");
        org.koin.core.definition.BeanDefinition symbolPickerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolPicker.class));
        symbolPickerDefinition.setDefinition(tradeDataSourceFactory);
        // Singles are never flagged as ViewModels in this module; they are held by Koin rather
        // than by an Android ViewModel store.
        symbolPickerDefinition.kind = singleKind;
        org.koin.core.definition.Options symbolPickerOptions = symbolPickerDefinition.getOptions();
        symbolPickerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolPickerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolPickerDefinition);
        // SymbolConfigStore is a Single. TickerSubject below depends on it, so every TickerSubject
        // is handed this one shared store.
        kotlin.jvm.functions.Function2 tradeScreenFactory = app.di2.BuiltDefinitions.definition("app.di.TradeScreenFactory");
        org.koin.core.definition.BeanDefinition symbolConfigStoreDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolConfigStore.class));
        symbolConfigStoreDefinition.setDefinition(tradeScreenFactory);
        symbolConfigStoreDefinition.kind = singleKind;
        org.koin.core.definition.Options symbolConfigStoreOptions = symbolConfigStoreDefinition.getOptions();
        symbolConfigStoreOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolConfigStoreOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolConfigStoreDefinition);
        // the pair the repayment dialog publishes goes to the leverage pair store (app.trade.lever.LeverRepaymentDialog)
        org.koin.core.definition.BeanDefinition tickerSubjectDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.store.ticker.TickerSubject.class));
        // Each request builds a new TickerSubject and resolves SymbolConfigStore from the
        // requesting scope with a null qualifier and null parameters. That resolves the
        // unqualified Single above, so two TickerSubjects share one store, and any failure to
        // resolve the store escapes from this build.
        tickerSubjectDefinition.setDefinition((kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.store.ticker.TickerSubject>) (scope, parameters) ->
                new app.store.ticker.TickerSubject(scope.get(Reflection.getOrCreateKotlinClass(SymbolConfigStore.class), null, null)));
        // This is a factory whose options are left untouched and which carries no ViewModel flag,
        // so neither module flag is copied onto it.
        tickerSubjectDefinition.kind = factoryKind;
        module.getDefinitions$koin_core().add(tickerSubjectDefinition);
        // NameStore is a Single whose build function is fetched by name, so all callers share one
        // store.
        kotlin.jvm.functions.Function2 depositScreenFactory = app.di2.BuiltDefinitions.definition("app.di.DepositScreenFactory");
        org.koin.core.definition.BeanDefinition nameStoreDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NameStore.class));
        nameStoreDefinition.setDefinition(depositScreenFactory);
        nameStoreDefinition.kind = singleKind;
        org.koin.core.definition.Options nameStoreOptions = nameStoreDefinition.getOptions();
        nameStoreOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        nameStoreOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(nameStoreDefinition);
        // SymbolNavigator is a factory but not a ViewModel, so each request simply runs the
        // KLineActivityFactory function again.
        KLineActivityFactory kLineActivityFactory = KLineActivityFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition symbolNavigatorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolNavigator.class));
        symbolNavigatorDefinition.setDefinition(kLineActivityFactory);
        symbolNavigatorDefinition.kind = factoryKind;
        org.koin.core.definition.Options symbolNavigatorOptions = symbolNavigatorDefinition.getOptions();
        symbolNavigatorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolNavigatorOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolNavigatorDefinition);
        // SymbolSearchStore is a Single built by the NoticeFactory function; it is built once and
        // then shared.
        NoticeFactory noticeFactory = NoticeFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition symbolSearchStoreDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolSearchStore.class));
        symbolSearchStoreDefinition.setDefinition(noticeFactory);
        symbolSearchStoreDefinition.kind = singleKind;
        org.koin.core.definition.Options symbolSearchStoreOptions = symbolSearchStoreDefinition.getOptions();
        symbolSearchStoreOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolSearchStoreOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolSearchStoreDefinition);
        // OrderTypeSource is a Single with a build function looked up by name; the function runs
        // on the first request and its result is reused afterwards.
        kotlin.jvm.functions.Function2 emptyFactory = app.di2.BuiltDefinitions.definition("app.di.EmptyFactory");
        org.koin.core.definition.BeanDefinition orderTypeSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderTypeSource.class));
        orderTypeSourceDefinition.setDefinition(emptyFactory);
        orderTypeSourceDefinition.kind = singleKind;
        org.koin.core.definition.Options orderTypeSourceOptions = orderTypeSourceDefinition.getOptions();
        orderTypeSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderTypeSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderTypeSourceDefinition);
        // OrderTypeStore is a Single too; OrderTypeSource and OrderTypeStore each keep one
        // instance for the life of the Koin container.
        kotlin.jvm.functions.Function2 placeholderFactory = app.di2.BuiltDefinitions.definition("app.di.PlaceholderFactory");
        org.koin.core.definition.BeanDefinition orderTypeStoreDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderTypeStore.class));
        orderTypeStoreDefinition.setDefinition(placeholderFactory);
        orderTypeStoreDefinition.kind = singleKind;
        org.koin.core.definition.Options orderTypeStoreOptions = orderTypeStoreDefinition.getOptions();
        orderTypeStoreOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderTypeStoreOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderTypeStoreDefinition);
        // TransactionConfigViewModel returns to the Factory kind and carries the ViewModel flag.
        LoginFactory loginFactory = LoginFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition transactionConfigViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TransactionConfigViewModel.class));
        transactionConfigViewModelDefinition.setDefinition(loginFactory);
        transactionConfigViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options transactionConfigViewModelOptions = transactionConfigViewModelDefinition.getOptions();
        transactionConfigViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        transactionConfigViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(transactionConfigViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(transactionConfigViewModelDefinition);
        // SimpleNavigator is a plain factory with no ViewModel flag, built fresh by the
        // FeeConfigFactory function.
        FeeConfigFactory feeConfigFactory = FeeConfigFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition simpleNavigatorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SimpleNavigator.class));
        simpleNavigatorDefinition.setDefinition(feeConfigFactory);
        simpleNavigatorDefinition.kind = factoryKind;
        org.koin.core.definition.Options simpleNavigatorOptions = simpleNavigatorDefinition.getOptions();
        simpleNavigatorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        simpleNavigatorOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(simpleNavigatorDefinition);
        // NoticeListViewModel is registered under a string-derived qualifier and type. It is a
        // factory with no ViewModel flag, so it is resolved as a plain factory entry under that
        // qualifier.
        kotlin.jvm.functions.Function2 noticeListFactory = app.di2.BuiltDefinitions.definition("app.di.NoticeListFactory");
        org.koin.core.definition.BeanDefinition noticeListViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.kline.NoticeListViewModel"), null, app.di2.BuiltDefinitions.type("app.kline.NoticeListViewModel"));
        noticeListViewModelDefinition.setDefinition(noticeListFactory);
        noticeListViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options noticeListViewModelOptions = noticeListViewModelDefinition.getOptions();
        noticeListViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        noticeListViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(noticeListViewModelDefinition);
        // KlineTypeSelector, KLineIndicatorSelector and KLinePrimaryDrawSelector are each a
        // Single. Any selection state one of them holds is therefore seen by every caller that
        // resolves it.
        HelperFactory helperFactory = HelperFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition klineTypeSelectorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KlineTypeSelector.class));
        klineTypeSelectorDefinition.setDefinition(helperFactory);
        klineTypeSelectorDefinition.kind = singleKind;
        org.koin.core.definition.Options klineTypeSelectorOptions = klineTypeSelectorDefinition.getOptions();
        klineTypeSelectorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        klineTypeSelectorOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(klineTypeSelectorDefinition);
        // KLineIndicatorSelector is a Single built once by the RepositoryFactory function.
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition kLineIndicatorSelectorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KLineIndicatorSelector.class));
        kLineIndicatorSelectorDefinition.setDefinition(repositoryFactory);
        kLineIndicatorSelectorDefinition.kind = singleKind;
        org.koin.core.definition.Options kLineIndicatorSelectorOptions = kLineIndicatorSelectorDefinition.getOptions();
        kLineIndicatorSelectorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        kLineIndicatorSelectorOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(kLineIndicatorSelectorDefinition);
        // KLinePrimaryDrawSelector is a Single built once by the GatewayFactory function.
        GatewayFactory gatewayFactory = GatewayFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition kLinePrimaryDrawSelectorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(KLinePrimaryDrawSelector.class));
        kLinePrimaryDrawSelectorDefinition.setDefinition(gatewayFactory);
        kLinePrimaryDrawSelectorDefinition.kind = singleKind;
        org.koin.core.definition.Options kLinePrimaryDrawSelectorOptions = kLinePrimaryDrawSelectorDefinition.getOptions();
        kLinePrimaryDrawSelectorOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        kLinePrimaryDrawSelectorOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(kLinePrimaryDrawSelectorDefinition);
        // TickerListSource is back to Factory kind with the ViewModel flag, built by the
        // TradeFactory function.
        TradeFactory tradeFactory = TradeFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition tickerListSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TickerListSource.class));
        tickerListSourceDefinition.setDefinition(tradeFactory);
        tickerListSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options tickerListSourceOptions = tickerListSourceDefinition.getOptions();
        tickerListSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tickerListSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tickerListSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tickerListSourceDefinition);
        // SmartMarketTickerSource gets a new instance per request from the ChartRepositoryFactory
        // function.
        ChartRepositoryFactory chartRepositoryFactory = ChartRepositoryFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition smartMarketTickerSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SmartMarketTickerSource.class));
        smartMarketTickerSourceDefinition.setDefinition(chartRepositoryFactory);
        smartMarketTickerSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options smartMarketTickerSourceOptions = smartMarketTickerSourceDefinition.getOptions();
        smartMarketTickerSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        smartMarketTickerSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(smartMarketTickerSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(smartMarketTickerSourceDefinition);
        // AgreementsCheck is a qualified factory with no ViewModel flag, whose build function and
        // type both come from strings. A new check object is built on each request.
        kotlin.jvm.functions.Function2 pairFactory = app.di2.BuiltDefinitions.definition("app.di.PairFactory");
        org.koin.core.definition.BeanDefinition agreementsCheckDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.torvotro.notice.AgreementsCheck"), null, app.di2.BuiltDefinitions.type("app.torvotro.notice.AgreementsCheck"));
        agreementsCheckDefinition.setDefinition(pairFactory);
        agreementsCheckDefinition.kind = factoryKind;
        org.koin.core.definition.Options agreementsCheckOptions = agreementsCheckDefinition.getOptions();
        agreementsCheckOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        agreementsCheckOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(agreementsCheckDefinition);
        // LeverOrderPrecheck follows the same qualified, plain-factory pattern as AgreementsCheck.
        kotlin.jvm.functions.Function2 symbolOrderFactory = app.di2.BuiltDefinitions.definition("app.di.SymbolOrderFactory");
        org.koin.core.definition.BeanDefinition leverOrderPrecheckDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.trade.lever.LeverOrderPrecheck"), null, app.di2.BuiltDefinitions.type("app.trade.lever.LeverOrderPrecheck"));
        leverOrderPrecheckDefinition.setDefinition(symbolOrderFactory);
        leverOrderPrecheckDefinition.kind = factoryKind;
        org.koin.core.definition.Options leverOrderPrecheckOptions = leverOrderPrecheckDefinition.getOptions();
        leverOrderPrecheckOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverOrderPrecheckOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverOrderPrecheckDefinition);
        // LeverAssetBorrowedPager is bound to the LeverAssetBorrowedPagerFactory object, held here
        // in a local named tradeItemFactory.
        LeverAssetBorrowedPagerFactory tradeItemFactory = LeverAssetBorrowedPagerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition leverAssetBorrowedPagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverAssetBorrowedPager.class));
        leverAssetBorrowedPagerDefinition.setDefinition(tradeItemFactory);
        leverAssetBorrowedPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options leverAssetBorrowedPagerOptions = leverAssetBorrowedPagerDefinition.getOptions();
        leverAssetBorrowedPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverAssetBorrowedPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverAssetBorrowedPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverAssetBorrowedPagerDefinition);
        // BorrowedDetailViewModel is built by the TradeLabelFactory function as a ViewModel
        // factory.
        TradeLabelFactory tradeLabelFactory = TradeLabelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition borrowedDetailViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BorrowedDetailViewModel.class));
        borrowedDetailViewModelDefinition.setDefinition(tradeLabelFactory);
        borrowedDetailViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options borrowedDetailViewModelOptions = borrowedDetailViewModelDefinition.getOptions();
        borrowedDetailViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        borrowedDetailViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(borrowedDetailViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(borrowedDetailViewModelDefinition);
        // BorrowedChangeDataSource is bound to the TradeHeaderFactory function, with a new
        // instance per request.
        TradeHeaderFactory tradeHeaderFactory = TradeHeaderFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition borrowedChangeDataSourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BorrowedChangeDataSource.class));
        borrowedChangeDataSourceDefinition.setDefinition(tradeHeaderFactory);
        borrowedChangeDataSourceDefinition.kind = factoryKind;
        org.koin.core.definition.Options borrowedChangeDataSourceOptions = borrowedChangeDataSourceDefinition.getOptions();
        borrowedChangeDataSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        borrowedChangeDataSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(borrowedChangeDataSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(borrowedChangeDataSourceDefinition);
        // OpenOrderPager is built by the TradeStatusFactory function.
        TradeStatusFactory tradeStatusFactory = TradeStatusFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition openOrderPagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OpenOrderPager.class));
        openOrderPagerDefinition.setDefinition(tradeStatusFactory);
        openOrderPagerDefinition.kind = factoryKind;
        org.koin.core.definition.Options openOrderPagerOptions = openOrderPagerDefinition.getOptions();
        openOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        openOrderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(openOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(openOrderPagerDefinition);
        // BorrowHistoryViewModel is bound to the TradeChartFactory function as a ViewModel
        // factory.
        TradeChartFactory tradeChartFactory = TradeChartFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition borrowHistoryViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BorrowHistoryViewModel.class));
        borrowHistoryViewModelDefinition.setDefinition(tradeChartFactory);
        borrowHistoryViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options borrowHistoryViewModelOptions = borrowHistoryViewModelDefinition.getOptions();
        borrowHistoryViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        borrowHistoryViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(borrowHistoryViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(borrowHistoryViewModelDefinition);
        // the leverage tab's open-orders page (app.trade.lever.OpenOrdersFragment)
        org.koin.core.definition.BeanDefinition openOrdersViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.leverage.borrow.OpenOrdersViewModel.class));
        // Each request resolves three collaborators from the scope by type, with no qualifier and
        // no parameters. If Koin has no definition for one of them, get throws and no
        // OpenOrdersViewModel is built; the ones that do resolve are shared or fresh according to
        // their own kinds.
        openOrdersViewModelDefinition.setDefinition((kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.leverage.borrow.OpenOrdersViewModel>) (scope, parameters) -> new app.leverage.borrow.OpenOrdersViewModel(
                scope.get(Reflection.getOrCreateKotlinClass(app.account.remote.TransactionRepository.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(app.session.SessionManager.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(app.concurrent.dispatch.SchedulerPair.class), null, null)));
        // The options are not copied from the module for this entry, but it is still added and
        // flagged as a ViewModel.
        openOrdersViewModelDefinition.kind = factoryKind;
        module.getDefinitions$koin_core().add(openOrdersViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(openOrdersViewModelDefinition);
        // SymbolLeverAssetsViewModel is built by the TradeFeeFactory function.
        TradeFeeFactory tradeFeeFactory = TradeFeeFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition symbolLeverAssetsViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SymbolLeverAssetsViewModel.class));
        symbolLeverAssetsViewModelDefinition.setDefinition(tradeFeeFactory);
        symbolLeverAssetsViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options symbolLeverAssetsViewModelOptions = symbolLeverAssetsViewModelDefinition.getOptions();
        symbolLeverAssetsViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolLeverAssetsViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolLeverAssetsViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(symbolLeverAssetsViewModelDefinition);
        // BuyLeverOrderViewModel is a factory, so two screens that each request it get two
        // separate instances, while two requests for KlineTypeSelector return one object.
        TradeOrderFactory2 tradeOrderFactory2 = TradeOrderFactory2.INSTANCE;
        org.koin.core.definition.BeanDefinition buyLeverOrderViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyLeverOrderViewModel.class));
        buyLeverOrderViewModelDefinition.setDefinition(tradeOrderFactory2);
        buyLeverOrderViewModelDefinition.kind = factoryKind;
        org.koin.core.definition.Options buyLeverOrderViewModelOptions = buyLeverOrderViewModelDefinition.getOptions();
        buyLeverOrderViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        buyLeverOrderViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(buyLeverOrderViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyLeverOrderViewModelDefinition);
        // SellLeverOrderViewModel is bound to the OrderBookFactory function.
        OrderBookFactory orderBookFactory = OrderBookFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition sellLeverOrderViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SellLeverOrderViewModel.class));
        sellLeverOrderViewModelDefinition.setDefinition(orderBookFactory);
        // setKind assigns the same kind property that the earlier blocks set directly; the kind is
        // still Factory.
        sellLeverOrderViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options sellLeverOrderViewModelOptions = sellLeverOrderViewModelDefinition.getOptions();
        sellLeverOrderViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        sellLeverOrderViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(sellLeverOrderViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(sellLeverOrderViewModelDefinition);
        // TransactionDataHolder is a factory, not a Single, so each request gets a new holder and
        // no data is shared between requesters through this definition.
        WalletFactory walletFactory = WalletFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition transactionDataHolderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TransactionDataHolder.class));
        transactionDataHolderDefinition.setDefinition(walletFactory);
        transactionDataHolderDefinition.setKind(factoryKind);
        org.koin.core.definition.Options transactionDataHolderOptions = transactionDataHolderDefinition.getOptions();
        transactionDataHolderOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        transactionDataHolderOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(transactionDataHolderDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(transactionDataHolderDefinition);
        // OrderDetailViewModel is qualified and typed through BuiltDefinitions strings, yet still
        // flagged as a ViewModel, so lookups need both the ViewModel path and the matching
        // qualifier.
        kotlin.jvm.functions.Function2 assetFactory = app.di2.BuiltDefinitions.definition("app.di.AssetFactory");
        org.koin.core.definition.BeanDefinition orderDetailViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.leverage.borrow.OrderDetailViewModel"), null, app.di2.BuiltDefinitions.type("app.leverage.borrow.OrderDetailViewModel"));
        orderDetailViewModelDefinition.setDefinition(assetFactory);
        orderDetailViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options orderDetailViewModelOptions = orderDetailViewModelDefinition.getOptions();
        orderDetailViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderDetailViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderDetailViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderDetailViewModelDefinition);
        // AssetsLoadViewModel follows the same qualified ViewModel pattern, with its build
        // function fetched by name.
        kotlin.jvm.functions.Function2 transferFactory = app.di2.BuiltDefinitions.definition("app.di.TransferFactory");
        org.koin.core.definition.BeanDefinition assetsLoadViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.common.viewmodel.AssetsLoadViewModel"), null, app.di2.BuiltDefinitions.type("app.common.viewmodel.AssetsLoadViewModel"));
        assetsLoadViewModelDefinition.setDefinition(transferFactory);
        assetsLoadViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options assetsLoadViewModelOptions = assetsLoadViewModelDefinition.getOptions();
        assetsLoadViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetsLoadViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetsLoadViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetsLoadViewModelDefinition);
        // LeverBorrowedViewModel is built by the HistoryFactory function.
        HistoryFactory historyFactory = HistoryFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition leverBorrowedViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverBorrowedViewModel.class));
        leverBorrowedViewModelDefinition.setDefinition(historyFactory);
        leverBorrowedViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options leverBorrowedViewModelOptions = leverBorrowedViewModelDefinition.getOptions();
        leverBorrowedViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverBorrowedViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverBorrowedViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverBorrowedViewModelDefinition);
        // LeverPositionViewModel is bound to the StatusFactory function.
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition leverPositionViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverPositionViewModel.class));
        leverPositionViewModelDefinition.setDefinition(statusFactory);
        leverPositionViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options leverPositionViewModelOptions = leverPositionViewModelDefinition.getOptions();
        leverPositionViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverPositionViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverPositionViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverPositionViewModelDefinition);
        // LeverInfoViewModel is built by the WithdrawFactory function as a ViewModel factory.
        WithdrawFactory withdrawFactory = WithdrawFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition leverInfoViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverInfoViewModel.class));
        leverInfoViewModelDefinition.setDefinition(withdrawFactory);
        leverInfoViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options leverInfoViewModelOptions = leverInfoViewModelDefinition.getOptions();
        leverInfoViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverInfoViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverInfoViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverInfoViewModelDefinition);
        // ProfitLossViewModel is a qualified ViewModel factory whose build function is fetched by
        // name.
        kotlin.jvm.functions.Function2 securityFactory = app.di2.BuiltDefinitions.definition("app.di.SecurityFactory");
        org.koin.core.definition.BeanDefinition profitLossViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.common.viewmodel.ProfitLossViewModel"), null, app.di2.BuiltDefinitions.type("app.common.viewmodel.ProfitLossViewModel"));
        profitLossViewModelDefinition.setDefinition(securityFactory);
        profitLossViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options profitLossViewModelOptions = profitLossViewModelDefinition.getOptions();
        profitLossViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        profitLossViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(profitLossViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(profitLossViewModelDefinition);
        // ProfitLossUserViewModel follows the same qualified pattern; its qualifier string differs
        // from the one above, so the two entries do not collide.
        kotlin.jvm.functions.Function2 settingFactory = app.di2.BuiltDefinitions.definition("app.di.SettingFactory");
        org.koin.core.definition.BeanDefinition profitLossUserViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.common.viewmodel.ProfitLossUserViewModel"), null, app.di2.BuiltDefinitions.type("app.common.viewmodel.ProfitLossUserViewModel"));
        profitLossUserViewModelDefinition.setDefinition(settingFactory);
        profitLossUserViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options profitLossUserViewModelOptions = profitLossUserViewModelDefinition.getOptions();
        profitLossUserViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        profitLossUserViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(profitLossUserViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(profitLossUserViewModelDefinition);
        // TransactionEventViewModel is the last entry, built by the DetailFactory function.
        DetailFactory detailFactory = DetailFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition transactionEventViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TransactionEventViewModel.class));
        transactionEventViewModelDefinition.setDefinition(detailFactory);
        transactionEventViewModelDefinition.setKind(factoryKind);
        org.koin.core.definition.Options transactionEventViewModelOptions = transactionEventViewModelDefinition.getOptions();
        transactionEventViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        transactionEventViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(transactionEventViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(transactionEventViewModelDefinition);
        // This is returned only after every definition has been added; the Unit value itself
        // carries no data.
        return Unit.INSTANCE;
    }
}
