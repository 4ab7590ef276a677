package app.di;

import app.common.viewmodel.MarketTypeViewModel;
import app.common.viewmodel.TradeTickerSource;
import app.trade.option.profitloss.OptionProfitLossPager;
import app.common.viewmodel.UserOrderSource;
import app.common.viewmodel.UserOptionsOrderSource;
import app.common.viewmodel.DateFilteredOrderSource;
import app.common.viewmodel.TradedOrderSource;
import app.leverage.borrow.DateRangeOrderPager;
import app.common.viewmodel.OptionsOrderSource;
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
import app.kline.NoticeListViewModel;
import app.common.KlineTypeSelector;
import app.common.KLineIndicatorSelector;
import app.common.KLinePrimaryDrawSelector;
import app.favorite.markets.TickerListSource;
import app.favorite.markets.SmartMarketTickerSource;
import app.torvotro.notice.AgreementsCheck;
import app.trade.lever.LeverOrderPrecheck;
import app.leverage.borrow.LeverAssetBorrowedPager;
import app.leverage.borrow.BorrowedDetailViewModel;
import app.leverage.borrow.BorrowedChangeDataSource;
import app.leverage.borrow.OpenOrderPager;
import app.leverage.borrow.BorrowHistoryViewModel;
import app.leverage.borrow.SymbolLeverAssetsViewModel;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.trade.lever.order.SellLeverOrderViewModel;
import app.leverage.borrow.TransactionDataHolder;
import app.leverage.borrow.OrderDetailViewModel;
import app.common.viewmodel.AssetsLoadViewModel;
import app.leverage.borrow.LeverBorrowedViewModel;
import app.leverage.borrow.LeverPositionViewModel;
import app.leverage.borrow.LeverInfoViewModel;
import app.common.viewmodel.ProfitLossViewModel;
import app.common.viewmodel.ProfitLossUserViewModel;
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
public final class ModuleDefinition extends Lambda implements Function1<b1.b.c.k.a, Unit> {
    // Single shared instance. AppModule passes it as the module body, and it keeps no state
    // between calls.
    public static final ModuleDefinition instance = new ModuleDefinition();

    // The 1 is the arity: invoke takes exactly one argument, the module being filled.
    public ModuleDefinition() {
        super(1);
    }

    // Fills the given module with one definition per provided type, in the order written, and
    // returns Unit. Each block follows the same steps. It creates a definition keyed by the class,
    // attaches its factory object with b, and sets the kind. It copies module.c and module.d into
    // the definition's options, adds the definition to module.a, and in most blocks passes it to
    // H0. Running this twice on the same module adds every definition a second time, because
    // nothing here checks module.a for an existing entry.
    @Override
    public Object invoke(Object receiver) {
        // The receiver arrives untyped through Function1, so it is cast first. A receiver of any
        // other type fails here with ClassCastException, before the null check.
        b1.b.c.k.a module = (b1.b.c.k.a) receiver;
        // Kind shared by every per-request entry below. It is read once so that all factory blocks
        // use the same value.
        b1.b.c.g.b factoryKind = b1.b.c.g.b.Factory;
        // A null module is rejected before any definition is built, so module.a is never partly
        // filled on that path.
        if (module == null) {
            Intrinsics.i("$receiver");
            // If Intrinsics.i returns instead of throwing, this line still ends the call with a
            // NullPointerException.
            throw null;
        }
        // Each block pairs one factory singleton with one provided class. Swapping factories
        // between blocks makes resolution of that class run the other block's factory.
        ChartModelFactory chartModelFactory = ChartModelFactory.INSTANCE;
        // The two nulls leave the first two constructor slots empty. The definition is identified
        // by the class alone.
        b1.b.c.g.a marketTypeViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(MarketTypeViewModel.class));
        marketTypeViewModelDefinition.b(chartModelFactory);
        // Setting the kind directly on field f. The blocks from SellLeverOrderViewModel onward set
        // it through c(factoryKind) instead.
        marketTypeViewModelDefinition.f = factoryKind;
        // The options are copied from the module after the kind is set and before the definition
        // is added. They take the module's values as they are now, so later changes to module.c or
        // module.d do not reach definitions already registered.
        b1.b.c.g.c marketTypeViewModelOptions = marketTypeViewModelDefinition.d;
        marketTypeViewModelOptions.a_4 = module.c;
        marketTypeViewModelOptions.b = module.d;
        // Added to the module's list before H0 is called, so H0 sees a definition that is already
        // registered.
        module.a.add(marketTypeViewModelDefinition);
        // H0 runs on the definition after it is added. Only some blocks make this call. It appears
        // on most factory-kind entries and on none of the single-kind ones.
        w0.b0.t.b.w0.m.o1.c.H0(marketTypeViewModelDefinition);
        ChartFactory chartFactory = ChartFactory.INSTANCE;
        b1.b.c.g.a tradeTickerSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TradeTickerSource.class));
        tradeTickerSourceDefinition.b(chartFactory);
        tradeTickerSourceDefinition.f = factoryKind;
        b1.b.c.g.c tradeTickerSourceOptions = tradeTickerSourceDefinition.d;
        tradeTickerSourceOptions.a_4 = module.c;
        tradeTickerSourceOptions.b = module.d;
        module.a.add(tradeTickerSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tradeTickerSourceDefinition);
        OptionProfitLossFactory optionProfitLossFactory = OptionProfitLossFactory.INSTANCE;
        b1.b.c.g.a optionProfitLossPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OptionProfitLossPager.class));
        optionProfitLossPagerDefinition.b(optionProfitLossFactory);
        optionProfitLossPagerDefinition.f = factoryKind;
        b1.b.c.g.c optionProfitLossPagerOptions = optionProfitLossPagerDefinition.d;
        optionProfitLossPagerOptions.a_4 = module.c;
        optionProfitLossPagerOptions.b = module.d;
        module.a.add(optionProfitLossPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(optionProfitLossPagerDefinition);
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        b1.b.c.g.a userOrderSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(UserOrderSource.class));
        userOrderSourceDefinition.b(settingsViewModelFactory);
        userOrderSourceDefinition.f = factoryKind;
        b1.b.c.g.c userOrderSourceOptions = userOrderSourceDefinition.d;
        userOrderSourceOptions.a_4 = module.c;
        userOrderSourceOptions.b = module.d;
        module.a.add(userOrderSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(userOrderSourceDefinition);
        ListFactory listFactory = ListFactory.INSTANCE;
        b1.b.c.g.a userOptionsOrderSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(UserOptionsOrderSource.class));
        userOptionsOrderSourceDefinition.b(listFactory);
        userOptionsOrderSourceDefinition.f = factoryKind;
        b1.b.c.g.c userOptionsOrderSourceOptions = userOptionsOrderSourceDefinition.d;
        userOptionsOrderSourceOptions.a_4 = module.c;
        userOptionsOrderSourceOptions.b = module.d;
        module.a.add(userOptionsOrderSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(userOptionsOrderSourceDefinition);
        OrderFactory orderFactory = OrderFactory.INSTANCE;
        b1.b.c.g.a dateFilteredOrderSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(DateFilteredOrderSource.class));
        dateFilteredOrderSourceDefinition.b(orderFactory);
        dateFilteredOrderSourceDefinition.f = factoryKind;
        b1.b.c.g.c dateFilteredOrderSourceOptions = dateFilteredOrderSourceDefinition.d;
        dateFilteredOrderSourceOptions.a_4 = module.c;
        dateFilteredOrderSourceOptions.b = module.d;
        module.a.add(dateFilteredOrderSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(dateFilteredOrderSourceDefinition);
        SymbolFactory symbolFactory = SymbolFactory.INSTANCE;
        b1.b.c.g.a tradedOrderSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TradedOrderSource.class));
        tradedOrderSourceDefinition.b(symbolFactory);
        tradedOrderSourceDefinition.f = factoryKind;
        b1.b.c.g.c tradedOrderSourceOptions = tradedOrderSourceDefinition.d;
        tradedOrderSourceOptions.a_4 = module.c;
        tradedOrderSourceOptions.b = module.d;
        module.a.add(tradedOrderSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tradedOrderSourceDefinition);
        StreamFactory streamFactory = StreamFactory.INSTANCE;
        b1.b.c.g.a dateRangeOrderPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(DateRangeOrderPager.class));
        dateRangeOrderPagerDefinition.b(streamFactory);
        dateRangeOrderPagerDefinition.f = factoryKind;
        b1.b.c.g.c dateRangeOrderPagerOptions = dateRangeOrderPagerDefinition.d;
        dateRangeOrderPagerOptions.a_4 = module.c;
        dateRangeOrderPagerOptions.b = module.d;
        module.a.add(dateRangeOrderPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(dateRangeOrderPagerDefinition);
        PairStreamFactory pairStreamFactory = PairStreamFactory.INSTANCE;
        b1.b.c.g.a optionsOrderSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OptionsOrderSource.class));
        optionsOrderSourceDefinition.b(pairStreamFactory);
        optionsOrderSourceDefinition.f = factoryKind;
        b1.b.c.g.c optionsOrderSourceOptions = optionsOrderSourceDefinition.d;
        optionsOrderSourceOptions.a_4 = module.c;
        optionsOrderSourceOptions.b = module.d;
        module.a.add(optionsOrderSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(optionsOrderSourceDefinition);
        TradeDetailFactory tradeDetailFactory = TradeDetailFactory.INSTANCE;
        b1.b.c.g.a tradedOrderPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TradedOrderPager.class));
        tradedOrderPagerDefinition.b(tradeDetailFactory);
        tradedOrderPagerDefinition.f = factoryKind;
        b1.b.c.g.c tradedOrderPagerOptions = tradedOrderPagerDefinition.d;
        tradedOrderPagerOptions.a_4 = module.c;
        tradedOrderPagerOptions.b = module.d;
        module.a.add(tradedOrderPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tradedOrderPagerDefinition);
        TradePairFactory tradePairFactory = TradePairFactory.INSTANCE;
        b1.b.c.g.a tradedOrderPagingSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TradedOrderPagingSource.class));
        tradedOrderPagingSourceDefinition.b(tradePairFactory);
        tradedOrderPagingSourceDefinition.f = factoryKind;
        b1.b.c.g.c tradedOrderPagingSourceOptions = tradedOrderPagingSourceDefinition.d;
        tradedOrderPagingSourceOptions.a_4 = module.c;
        tradedOrderPagingSourceOptions.b = module.d;
        module.a.add(tradedOrderPagingSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tradedOrderPagingSourceDefinition);
        TradeSymbolFactory tradeSymbolFactory = TradeSymbolFactory.INSTANCE;
        b1.b.c.g.a singleTradedOrderPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SingleTradedOrderPager.class));
        singleTradedOrderPagerDefinition.b(tradeSymbolFactory);
        singleTradedOrderPagerDefinition.f = factoryKind;
        b1.b.c.g.c singleTradedOrderPagerOptions = singleTradedOrderPagerDefinition.d;
        singleTradedOrderPagerOptions.a_4 = module.c;
        singleTradedOrderPagerOptions.b = module.d;
        module.a.add(singleTradedOrderPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(singleTradedOrderPagerDefinition);
        TradeSummaryFactory tradeSummaryFactory = TradeSummaryFactory.INSTANCE;
        b1.b.c.g.a orderViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OrderViewModel.class));
        orderViewModelDefinition.b(tradeSummaryFactory);
        orderViewModelDefinition.f = factoryKind;
        b1.b.c.g.c orderViewModelOptions = orderViewModelDefinition.d;
        orderViewModelOptions.a_4 = module.c;
        orderViewModelOptions.b = module.d;
        module.a.add(orderViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(orderViewModelDefinition);
        TradeListFactory tradeListFactory = TradeListFactory.INSTANCE;
        b1.b.c.g.a emptyProfitLossViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(EmptyProfitLossViewModel.class));
        emptyProfitLossViewModelDefinition.b(tradeListFactory);
        emptyProfitLossViewModelDefinition.f = factoryKind;
        b1.b.c.g.c emptyProfitLossViewModelOptions = emptyProfitLossViewModelDefinition.d;
        emptyProfitLossViewModelOptions.a_4 = module.c;
        emptyProfitLossViewModelOptions.b = module.d;
        module.a.add(emptyProfitLossViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(emptyProfitLossViewModelDefinition);
        TradeOrderFactory tradeOrderFactory = TradeOrderFactory.INSTANCE;
        b1.b.c.g.a favoritesViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(FavoritesViewModel.class));
        favoritesViewModelDefinition.b(tradeOrderFactory);
        favoritesViewModelDefinition.f = factoryKind;
        b1.b.c.g.c favoritesViewModelOptions = favoritesViewModelDefinition.d;
        favoritesViewModelOptions.a_4 = module.c;
        favoritesViewModelOptions.b = module.d;
        module.a.add(favoritesViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(favoritesViewModelDefinition);
        TradeSessionFactory tradeSessionFactory = TradeSessionFactory.INSTANCE;
        b1.b.c.g.a klineChartViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(KlineChartViewModel.class));
        klineChartViewModelDefinition.b(tradeSessionFactory);
        klineChartViewModelDefinition.f = factoryKind;
        b1.b.c.g.c klineChartViewModelOptions = klineChartViewModelDefinition.d;
        klineChartViewModelOptions.a_4 = module.c;
        klineChartViewModelOptions.b = module.d;
        module.a.add(klineChartViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(klineChartViewModelDefinition);
        // From here on, blocks set to singleKind share one kind value. Blocks in this stretch set
        // to factoryKind still reuse the earlier value.
        b1.b.c.g.b singleKind = b1.b.c.g.b.Single;
        TradeDataSourceFactory tradeDataSourceFactory = TradeDataSourceFactory.INSTANCE;
        // Single-kind entry with no H0 call after it is added. The same holds for
        // SymbolConfigStore, NameStore, SymbolSearchStore, OrderTypeSource, OrderTypeStore and the
        // three KLine selectors.
        b1.b.c.g.a symbolPickerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SymbolPicker.class));
        symbolPickerDefinition.b(tradeDataSourceFactory);
        symbolPickerDefinition.f = singleKind;
        b1.b.c.g.c symbolPickerOptions = symbolPickerDefinition.d;
        symbolPickerOptions.a_4 = module.c;
        symbolPickerOptions.b = module.d;
        module.a.add(symbolPickerDefinition);
        TradeScreenFactory tradeScreenFactory = TradeScreenFactory.INSTANCE;
        b1.b.c.g.a symbolConfigStoreDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SymbolConfigStore.class));
        symbolConfigStoreDefinition.b(tradeScreenFactory);
        symbolConfigStoreDefinition.f = singleKind;
        b1.b.c.g.c symbolConfigStoreOptions = symbolConfigStoreDefinition.d;
        symbolConfigStoreOptions.a_4 = module.c;
        symbolConfigStoreOptions.b = module.d;
        module.a.add(symbolConfigStoreDefinition);
        DepositScreenFactory depositScreenFactory = DepositScreenFactory.INSTANCE;
        b1.b.c.g.a nameStoreDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(NameStore.class));
        nameStoreDefinition.b(depositScreenFactory);
        nameStoreDefinition.f = singleKind;
        b1.b.c.g.c nameStoreOptions = nameStoreDefinition.d;
        nameStoreOptions.a_4 = module.c;
        nameStoreOptions.b = module.d;
        module.a.add(nameStoreDefinition);
        KLineActivityFactory kLineActivityFactory = KLineActivityFactory.INSTANCE;
        // This block uses factoryKind even though it sits among single-kind entries, and it is not
        // passed to H0 after it is added.
        b1.b.c.g.a symbolNavigatorDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SymbolNavigator.class));
        symbolNavigatorDefinition.b(kLineActivityFactory);
        symbolNavigatorDefinition.f = factoryKind;
        b1.b.c.g.c symbolNavigatorOptions = symbolNavigatorDefinition.d;
        symbolNavigatorOptions.a_4 = module.c;
        symbolNavigatorOptions.b = module.d;
        module.a.add(symbolNavigatorDefinition);
        NoticeFactory noticeFactory = NoticeFactory.INSTANCE;
        b1.b.c.g.a symbolSearchStoreDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SymbolSearchStore.class));
        symbolSearchStoreDefinition.b(noticeFactory);
        symbolSearchStoreDefinition.f = singleKind;
        b1.b.c.g.c symbolSearchStoreOptions = symbolSearchStoreDefinition.d;
        symbolSearchStoreOptions.a_4 = module.c;
        symbolSearchStoreOptions.b = module.d;
        module.a.add(symbolSearchStoreDefinition);
        EmptyFactory emptyFactory = EmptyFactory.INSTANCE;
        b1.b.c.g.a orderTypeSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OrderTypeSource.class));
        orderTypeSourceDefinition.b(emptyFactory);
        orderTypeSourceDefinition.f = singleKind;
        b1.b.c.g.c orderTypeSourceOptions = orderTypeSourceDefinition.d;
        orderTypeSourceOptions.a_4 = module.c;
        orderTypeSourceOptions.b = module.d;
        module.a.add(orderTypeSourceDefinition);
        PlaceholderFactory placeholderFactory = PlaceholderFactory.INSTANCE;
        b1.b.c.g.a orderTypeStoreDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OrderTypeStore.class));
        orderTypeStoreDefinition.b(placeholderFactory);
        orderTypeStoreDefinition.f = singleKind;
        b1.b.c.g.c orderTypeStoreOptions = orderTypeStoreDefinition.d;
        orderTypeStoreOptions.a_4 = module.c;
        orderTypeStoreOptions.b = module.d;
        module.a.add(orderTypeStoreDefinition);
        LoginFactory loginFactory = LoginFactory.INSTANCE;
        // Factory-kind entry that is passed to H0, unlike SymbolNavigator above and
        // SimpleNavigator and NoticeListViewModel just after it.
        b1.b.c.g.a transactionConfigViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TransactionConfigViewModel.class));
        transactionConfigViewModelDefinition.b(loginFactory);
        transactionConfigViewModelDefinition.f = factoryKind;
        b1.b.c.g.c transactionConfigViewModelOptions = transactionConfigViewModelDefinition.d;
        transactionConfigViewModelOptions.a_4 = module.c;
        transactionConfigViewModelOptions.b = module.d;
        module.a.add(transactionConfigViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(transactionConfigViewModelDefinition);
        FeeConfigFactory feeConfigFactory = FeeConfigFactory.INSTANCE;
        // Factory-kind entry with no H0 call after it is added. NoticeListViewModel below follows
        // the same pattern.
        b1.b.c.g.a simpleNavigatorDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SimpleNavigator.class));
        simpleNavigatorDefinition.b(feeConfigFactory);
        simpleNavigatorDefinition.f = factoryKind;
        b1.b.c.g.c simpleNavigatorOptions = simpleNavigatorDefinition.d;
        simpleNavigatorOptions.a_4 = module.c;
        simpleNavigatorOptions.b = module.d;
        module.a.add(simpleNavigatorDefinition);
        NoticeListFactory noticeListFactory = NoticeListFactory.INSTANCE;
        b1.b.c.g.a noticeListViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(NoticeListViewModel.class));
        noticeListViewModelDefinition.b(noticeListFactory);
        noticeListViewModelDefinition.f = factoryKind;
        b1.b.c.g.c noticeListViewModelOptions = noticeListViewModelDefinition.d;
        noticeListViewModelOptions.a_4 = module.c;
        noticeListViewModelOptions.b = module.d;
        module.a.add(noticeListViewModelDefinition);
        HelperFactory helperFactory = HelperFactory.INSTANCE;
        // The three KLine selector entries that follow are all single-kind and are only added to
        // module.a.
        b1.b.c.g.a klineTypeSelectorDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(KlineTypeSelector.class));
        klineTypeSelectorDefinition.b(helperFactory);
        klineTypeSelectorDefinition.f = singleKind;
        b1.b.c.g.c klineTypeSelectorOptions = klineTypeSelectorDefinition.d;
        klineTypeSelectorOptions.a_4 = module.c;
        klineTypeSelectorOptions.b = module.d;
        module.a.add(klineTypeSelectorDefinition);
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        b1.b.c.g.a kLineIndicatorSelectorDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(KLineIndicatorSelector.class));
        kLineIndicatorSelectorDefinition.b(repositoryFactory);
        kLineIndicatorSelectorDefinition.f = singleKind;
        b1.b.c.g.c kLineIndicatorSelectorOptions = kLineIndicatorSelectorDefinition.d;
        kLineIndicatorSelectorOptions.a_4 = module.c;
        kLineIndicatorSelectorOptions.b = module.d;
        module.a.add(kLineIndicatorSelectorDefinition);
        GatewayFactory gatewayFactory = GatewayFactory.INSTANCE;
        b1.b.c.g.a kLinePrimaryDrawSelectorDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(KLinePrimaryDrawSelector.class));
        kLinePrimaryDrawSelectorDefinition.b(gatewayFactory);
        kLinePrimaryDrawSelectorDefinition.f = singleKind;
        b1.b.c.g.c kLinePrimaryDrawSelectorOptions = kLinePrimaryDrawSelectorDefinition.d;
        kLinePrimaryDrawSelectorOptions.a_4 = module.c;
        kLinePrimaryDrawSelectorOptions.b = module.d;
        module.a.add(kLinePrimaryDrawSelectorDefinition);
        TradeFactory tradeFactory = TradeFactory.INSTANCE;
        // Factory-kind entries from here through SmartMarketTickerSource are passed to H0 after
        // they are added.
        b1.b.c.g.a tickerListSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TickerListSource.class));
        tickerListSourceDefinition.b(tradeFactory);
        tickerListSourceDefinition.f = factoryKind;
        b1.b.c.g.c tickerListSourceOptions = tickerListSourceDefinition.d;
        tickerListSourceOptions.a_4 = module.c;
        tickerListSourceOptions.b = module.d;
        module.a.add(tickerListSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tickerListSourceDefinition);
        ChartRepositoryFactory chartRepositoryFactory = ChartRepositoryFactory.INSTANCE;
        b1.b.c.g.a smartMarketTickerSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SmartMarketTickerSource.class));
        smartMarketTickerSourceDefinition.b(chartRepositoryFactory);
        smartMarketTickerSourceDefinition.f = factoryKind;
        b1.b.c.g.c smartMarketTickerSourceOptions = smartMarketTickerSourceDefinition.d;
        smartMarketTickerSourceOptions.a_4 = module.c;
        smartMarketTickerSourceOptions.b = module.d;
        module.a.add(smartMarketTickerSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(smartMarketTickerSourceDefinition);
        PairFactory pairFactory = PairFactory.INSTANCE;
        // AgreementsCheck and LeverOrderPrecheck are factory-kind entries that are added to
        // module.a without a call to H0.
        b1.b.c.g.a agreementsCheckDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(AgreementsCheck.class));
        agreementsCheckDefinition.b(pairFactory);
        agreementsCheckDefinition.f = factoryKind;
        b1.b.c.g.c agreementsCheckOptions = agreementsCheckDefinition.d;
        agreementsCheckOptions.a_4 = module.c;
        agreementsCheckOptions.b = module.d;
        module.a.add(agreementsCheckDefinition);
        SymbolOrderFactory symbolOrderFactory = SymbolOrderFactory.INSTANCE;
        b1.b.c.g.a leverOrderPrecheckDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(LeverOrderPrecheck.class));
        leverOrderPrecheckDefinition.b(symbolOrderFactory);
        leverOrderPrecheckDefinition.f = factoryKind;
        b1.b.c.g.c leverOrderPrecheckOptions = leverOrderPrecheckDefinition.d;
        leverOrderPrecheckOptions.a_4 = module.c;
        leverOrderPrecheckOptions.b = module.d;
        module.a.add(leverOrderPrecheckDefinition);
        TradeItemFactory tradeItemFactory = TradeItemFactory.INSTANCE;
        // From here to the end, every block is factory-kind and is passed to H0 after it is added.
        b1.b.c.g.a leverAssetBorrowedPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(LeverAssetBorrowedPager.class));
        leverAssetBorrowedPagerDefinition.b(tradeItemFactory);
        leverAssetBorrowedPagerDefinition.f = factoryKind;
        b1.b.c.g.c leverAssetBorrowedPagerOptions = leverAssetBorrowedPagerDefinition.d;
        leverAssetBorrowedPagerOptions.a_4 = module.c;
        leverAssetBorrowedPagerOptions.b = module.d;
        module.a.add(leverAssetBorrowedPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(leverAssetBorrowedPagerDefinition);
        TradeLabelFactory tradeLabelFactory = TradeLabelFactory.INSTANCE;
        b1.b.c.g.a borrowedDetailViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(BorrowedDetailViewModel.class));
        borrowedDetailViewModelDefinition.b(tradeLabelFactory);
        borrowedDetailViewModelDefinition.f = factoryKind;
        b1.b.c.g.c borrowedDetailViewModelOptions = borrowedDetailViewModelDefinition.d;
        borrowedDetailViewModelOptions.a_4 = module.c;
        borrowedDetailViewModelOptions.b = module.d;
        module.a.add(borrowedDetailViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(borrowedDetailViewModelDefinition);
        TradeHeaderFactory tradeHeaderFactory = TradeHeaderFactory.INSTANCE;
        b1.b.c.g.a borrowedChangeDataSourceDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(BorrowedChangeDataSource.class));
        borrowedChangeDataSourceDefinition.b(tradeHeaderFactory);
        borrowedChangeDataSourceDefinition.f = factoryKind;
        b1.b.c.g.c borrowedChangeDataSourceOptions = borrowedChangeDataSourceDefinition.d;
        borrowedChangeDataSourceOptions.a_4 = module.c;
        borrowedChangeDataSourceOptions.b = module.d;
        module.a.add(borrowedChangeDataSourceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(borrowedChangeDataSourceDefinition);
        TradeStatusFactory tradeStatusFactory = TradeStatusFactory.INSTANCE;
        b1.b.c.g.a openOrderPagerDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OpenOrderPager.class));
        openOrderPagerDefinition.b(tradeStatusFactory);
        openOrderPagerDefinition.f = factoryKind;
        b1.b.c.g.c openOrderPagerOptions = openOrderPagerDefinition.d;
        openOrderPagerOptions.a_4 = module.c;
        openOrderPagerOptions.b = module.d;
        module.a.add(openOrderPagerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(openOrderPagerDefinition);
        TradeChartFactory tradeChartFactory = TradeChartFactory.INSTANCE;
        b1.b.c.g.a borrowHistoryViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(BorrowHistoryViewModel.class));
        borrowHistoryViewModelDefinition.b(tradeChartFactory);
        borrowHistoryViewModelDefinition.f = factoryKind;
        b1.b.c.g.c borrowHistoryViewModelOptions = borrowHistoryViewModelDefinition.d;
        borrowHistoryViewModelOptions.a_4 = module.c;
        borrowHistoryViewModelOptions.b = module.d;
        module.a.add(borrowHistoryViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(borrowHistoryViewModelDefinition);
        TradeFeeFactory tradeFeeFactory = TradeFeeFactory.INSTANCE;
        b1.b.c.g.a symbolLeverAssetsViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SymbolLeverAssetsViewModel.class));
        symbolLeverAssetsViewModelDefinition.b(tradeFeeFactory);
        symbolLeverAssetsViewModelDefinition.f = factoryKind;
        b1.b.c.g.c symbolLeverAssetsViewModelOptions = symbolLeverAssetsViewModelDefinition.d;
        symbolLeverAssetsViewModelOptions.a_4 = module.c;
        symbolLeverAssetsViewModelOptions.b = module.d;
        module.a.add(symbolLeverAssetsViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(symbolLeverAssetsViewModelDefinition);
        TradeOrderFactory2 tradeOrderFactory2 = TradeOrderFactory2.INSTANCE;
        b1.b.c.g.a buyLeverOrderViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(BuyLeverOrderViewModel.class));
        buyLeverOrderViewModelDefinition.b(tradeOrderFactory2);
        buyLeverOrderViewModelDefinition.f = factoryKind;
        b1.b.c.g.c buyLeverOrderViewModelOptions = buyLeverOrderViewModelDefinition.d;
        buyLeverOrderViewModelOptions.a_4 = module.c;
        buyLeverOrderViewModelOptions.b = module.d;
        module.a.add(buyLeverOrderViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(buyLeverOrderViewModelDefinition);
        OrderBookFactory orderBookFactory = OrderBookFactory.INSTANCE;
        b1.b.c.g.a sellLeverOrderViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(SellLeverOrderViewModel.class));
        sellLeverOrderViewModelDefinition.b(orderBookFactory);
        // Kind is set through c instead of assigning field f. This and every later block use c,
        // and the value passed is still factoryKind.
        sellLeverOrderViewModelDefinition.c(factoryKind);
        b1.b.c.g.c sellLeverOrderViewModelOptions = sellLeverOrderViewModelDefinition.d;
        sellLeverOrderViewModelOptions.a_4 = module.c;
        sellLeverOrderViewModelOptions.b = module.d;
        module.a.add(sellLeverOrderViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(sellLeverOrderViewModelDefinition);
        WalletFactory walletFactory = WalletFactory.INSTANCE;
        b1.b.c.g.a transactionDataHolderDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TransactionDataHolder.class));
        transactionDataHolderDefinition.b(walletFactory);
        transactionDataHolderDefinition.c(factoryKind);
        b1.b.c.g.c transactionDataHolderOptions = transactionDataHolderDefinition.d;
        transactionDataHolderOptions.a_4 = module.c;
        transactionDataHolderOptions.b = module.d;
        module.a.add(transactionDataHolderDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(transactionDataHolderDefinition);
        AssetFactory assetFactory = AssetFactory.INSTANCE;
        b1.b.c.g.a orderDetailViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(OrderDetailViewModel.class));
        orderDetailViewModelDefinition.b(assetFactory);
        orderDetailViewModelDefinition.c(factoryKind);
        b1.b.c.g.c orderDetailViewModelOptions = orderDetailViewModelDefinition.d;
        orderDetailViewModelOptions.a_4 = module.c;
        orderDetailViewModelOptions.b = module.d;
        module.a.add(orderDetailViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(orderDetailViewModelDefinition);
        TransferFactory transferFactory = TransferFactory.INSTANCE;
        b1.b.c.g.a assetsLoadViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(AssetsLoadViewModel.class));
        assetsLoadViewModelDefinition.b(transferFactory);
        assetsLoadViewModelDefinition.c(factoryKind);
        b1.b.c.g.c assetsLoadViewModelOptions = assetsLoadViewModelDefinition.d;
        assetsLoadViewModelOptions.a_4 = module.c;
        assetsLoadViewModelOptions.b = module.d;
        module.a.add(assetsLoadViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(assetsLoadViewModelDefinition);
        HistoryFactory historyFactory = HistoryFactory.INSTANCE;
        b1.b.c.g.a leverBorrowedViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(LeverBorrowedViewModel.class));
        leverBorrowedViewModelDefinition.b(historyFactory);
        leverBorrowedViewModelDefinition.c(factoryKind);
        b1.b.c.g.c leverBorrowedViewModelOptions = leverBorrowedViewModelDefinition.d;
        leverBorrowedViewModelOptions.a_4 = module.c;
        leverBorrowedViewModelOptions.b = module.d;
        module.a.add(leverBorrowedViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(leverBorrowedViewModelDefinition);
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        b1.b.c.g.a leverPositionViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(LeverPositionViewModel.class));
        leverPositionViewModelDefinition.b(statusFactory);
        leverPositionViewModelDefinition.c(factoryKind);
        b1.b.c.g.c leverPositionViewModelOptions = leverPositionViewModelDefinition.d;
        leverPositionViewModelOptions.a_4 = module.c;
        leverPositionViewModelOptions.b = module.d;
        module.a.add(leverPositionViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(leverPositionViewModelDefinition);
        WithdrawFactory withdrawFactory = WithdrawFactory.INSTANCE;
        b1.b.c.g.a leverInfoViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(LeverInfoViewModel.class));
        leverInfoViewModelDefinition.b(withdrawFactory);
        leverInfoViewModelDefinition.c(factoryKind);
        b1.b.c.g.c leverInfoViewModelOptions = leverInfoViewModelDefinition.d;
        leverInfoViewModelOptions.a_4 = module.c;
        leverInfoViewModelOptions.b = module.d;
        module.a.add(leverInfoViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(leverInfoViewModelDefinition);
        SecurityFactory securityFactory = SecurityFactory.INSTANCE;
        b1.b.c.g.a profitLossViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(ProfitLossViewModel.class));
        profitLossViewModelDefinition.b(securityFactory);
        profitLossViewModelDefinition.c(factoryKind);
        b1.b.c.g.c profitLossViewModelOptions = profitLossViewModelDefinition.d;
        profitLossViewModelOptions.a_4 = module.c;
        profitLossViewModelOptions.b = module.d;
        module.a.add(profitLossViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(profitLossViewModelDefinition);
        SettingFactory settingFactory = SettingFactory.INSTANCE;
        b1.b.c.g.a profitLossUserViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(ProfitLossUserViewModel.class));
        profitLossUserViewModelDefinition.b(settingFactory);
        profitLossUserViewModelDefinition.c(factoryKind);
        b1.b.c.g.c profitLossUserViewModelOptions = profitLossUserViewModelDefinition.d;
        profitLossUserViewModelOptions.a_4 = module.c;
        profitLossUserViewModelOptions.b = module.d;
        module.a.add(profitLossUserViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(profitLossUserViewModelDefinition);
        DetailFactory detailFactory = DetailFactory.INSTANCE;
        b1.b.c.g.a transactionEventViewModelDefinition = new b1.b.c.g.a<>(null, null, Reflection.a(TransactionEventViewModel.class));
        transactionEventViewModelDefinition.b(detailFactory);
        transactionEventViewModelDefinition.c(factoryKind);
        b1.b.c.g.c transactionEventViewModelOptions = transactionEventViewModelDefinition.d;
        transactionEventViewModelOptions.a_4 = module.c;
        transactionEventViewModelOptions.b = module.d;
        module.a.add(transactionEventViewModelDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(transactionEventViewModelDefinition);
        // Unit is returned to satisfy Function1. The result of the registration is the state left
        // in module.a.
        return Unit.INSTANCE;
    }
}
