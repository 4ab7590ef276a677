/*
 * Koin module body that registers 27 class bindings. For each binding it pairs a target class with
 * a stateless definition object that builds its instances, marks the binding Kind.Factory, copies
 * the module's createdAtStart and override flags into the binding's options, and appends it to the
 * module's definition list. 24 of the bindings are then flagged as ViewModel definitions, and
 * ConfirmDialog, HelpPage and AlertMarker are left as plain factories. Registration only stores
 * definitions: no target instance is built here, and each definition object runs later, when Koin
 * resolves its class.
 */
package app.assets.di;

import app.asset.viewmodel.AssetCoinConfigLoader;
import app.asset.viewmodel.AssetCoinListPager;
import app.asset.viewmodel.AssetCoinPager;
import app.asset.viewmodel.AssetCoinTransferViewModel;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.AssetRecordPager;
import app.asset.viewmodel.AssetRecordPager2;
import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.AssetsViewModel2;
import app.asset.viewmodel.BuyBitOrderPagingSource;
import app.asset.viewmodel.BuyBitOrderPagingSourceAlt;
import app.asset.viewmodel.BuyOrderPager;
import app.asset.viewmodel.C2cAdPager;
import app.asset.viewmodel.CoinConfigPagingSource;
import app.asset.viewmodel.CoinTypePager;
import app.asset.viewmodel.DataBean5PagingSource;
import app.asset.viewmodel.DepositAddressViewModel;
import app.asset.viewmodel.FiatDealPricePagingSource;
import app.asset.viewmodel.LeverAssetViewModel;
import app.asset.viewmodel.LoanRecordPager;
import app.asset.viewmodel.OrderHistoryPager;
import app.asset.viewmodel.RateMapViewModel;
import app.asset.viewmodel.WithdrawAddressPager;
import app.asset.viewmodel.WithdrawViewModel;
import app.web.navigation.alert.AlertMarker;
import app.web.navigation.alert.ConfirmDialog;
import app.web.navigation.alert.HelpPage;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetModuleDefinition extends Lambda implements Function1 {
    // The single shared instance, which AssetModule passes to module() as the declaration to run.
    public static final AssetModuleDefinition moduleDefinition = new AssetModuleDefinition();

    // Runs once per module build, with the module under construction as its argument, and returns
    // Unit after every binding has been added.
    @Override
    public Object invoke(Object value) {
        Module module = (Module) value;
        // A null module makes checkNotNullParameter throw, naming the receiver, before any binding
        // is created.
        if (module == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        PriceAlertFactory priceAlertFactory = PriceAlertFactory.INSTANCE;
        // One Kind.Factory value is reused for every binding, so Koin builds a new instance on
        // each request for any of these classes instead of caching one.
        Kind kind = Kind.Factory;
        // First binding, keyed by the AssetsViewModel2 class with no qualifier, so a lookup by
        // that class alone reaches it.
        BeanDefinition assetsViewModel2Definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetsViewModel2.class));
        // PriceAlertFactory.INSTANCE is the function Koin calls to build each AssetsViewModel2.
        assetsViewModel2Definition.setDefinition(priceAlertFactory);
        assetsViewModel2Definition.setKind(kind);
        // The options object belongs to this definition, and each binding gets its own, so flags
        // set here do not carry into the next binding.
        Options assetsViewModel2Options = assetsViewModel2Definition.getOptions();
        // Copying the module's flags keeps every binding in step with how AssetModule built the
        // module. Both flags are false there, so nothing is created at startup and no binding may
        // replace an existing one for the same class.
        assetsViewModel2Options.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetsViewModel2Options.setOverride(module.getOverride$koin_core());
        // Every field is set before the add, so the stored definition is complete from the moment
        // it enters the module's list.
        module.getDefinitions$koin_core().add(assetsViewModel2Definition);
        // Flags the definition as a ViewModel for the AndroidX ViewModel extensions; the flag
        // lands on the same object already stored in the list.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetsViewModel2Definition);

        // DepositSummaryFactory.INSTANCE builds AssetRecordPager. This key is separate from the
        // AssetRecordPager2 binding further down, so a request for one never returns the other.
        DepositSummaryFactory depositSummaryFactory = DepositSummaryFactory.INSTANCE;
        BeanDefinition assetRecordPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetRecordPager.class));
        assetRecordPagerDefinition.setDefinition(depositSummaryFactory);
        assetRecordPagerDefinition.setKind(kind);
        Options assetRecordPagerOptions = assetRecordPagerDefinition.getOptions();
        assetRecordPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetRecordPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetRecordPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetRecordPagerDefinition);

        // TradeHistoryFactory.INSTANCE backs AssetListViewModel, with the same shared factory kind
        // and copied flags as the bindings above.
        TradeHistoryFactory tradeHistoryFactory = TradeHistoryFactory.INSTANCE;
        BeanDefinition assetListViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetListViewModel.class));
        assetListViewModelDefinition.setDefinition(tradeHistoryFactory);
        assetListViewModelDefinition.setKind(kind);
        Options assetListViewModelOptions = assetListViewModelDefinition.getOptions();
        assetListViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetListViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetListViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetListViewModelDefinition);

        // PriceAlertFactory2.INSTANCE, a different object from PriceAlertFactory, supplies
        // AssetCoinTransferViewModel instances.
        PriceAlertFactory2 priceAlertFactory2 = PriceAlertFactory2.INSTANCE;
        BeanDefinition assetCoinTransferViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinTransferViewModel.class));
        assetCoinTransferViewModelDefinition.setDefinition(priceAlertFactory2);
        assetCoinTransferViewModelDefinition.setKind(kind);
        Options assetCoinTransferViewModelOptions = assetCoinTransferViewModelDefinition.getOptions();
        assetCoinTransferViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetCoinTransferViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetCoinTransferViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinTransferViewModelDefinition);

        // WalletBalanceFactory.INSTANCE supplies AssetCoinPager; as with every binding here, each
        // lookup runs the factory again and returns a new pager.
        WalletBalanceFactory walletBalanceFactory = WalletBalanceFactory.INSTANCE;
        BeanDefinition assetCoinPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinPager.class));
        assetCoinPagerDefinition.setDefinition(walletBalanceFactory);
        assetCoinPagerDefinition.setKind(kind);
        Options assetCoinPagerOptions = assetCoinPagerDefinition.getOptions();
        assetCoinPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetCoinPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetCoinPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinPagerDefinition);

        // The next three definition objects are read through a lowercase instance field instead of
        // INSTANCE. MarketViewModelDefinition.instance builds CoinTypePager.
        MarketViewModelDefinition marketViewModelDefinition = MarketViewModelDefinition.instance;
        BeanDefinition coinTypePagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinTypePager.class));
        coinTypePagerDefinition.setDefinition(marketViewModelDefinition);
        coinTypePagerDefinition.setKind(kind);
        Options coinTypePagerOptions = coinTypePagerDefinition.getOptions();
        coinTypePagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        coinTypePagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(coinTypePagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinTypePagerDefinition);

        // OptionDefinition.instance supplies DepositAddressViewModel; any failure inside it
        // appears only when that view model is first requested.
        OptionDefinition optionDefinition = OptionDefinition.instance;
        BeanDefinition depositAddressViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DepositAddressViewModel.class));
        depositAddressViewModelDefinition.setDefinition(optionDefinition);
        depositAddressViewModelDefinition.setKind(kind);
        Options depositAddressViewModelOptions = depositAddressViewModelDefinition.getOptions();
        depositAddressViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        depositAddressViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(depositAddressViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(depositAddressViewModelDefinition);

        // TradeDefinition.instance supplies WithdrawViewModel, and after this the bindings go back
        // to the INSTANCE field form.
        TradeDefinition tradeDefinition = TradeDefinition.instance;
        BeanDefinition withdrawViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class));
        withdrawViewModelDefinition.setDefinition(tradeDefinition);
        withdrawViewModelDefinition.setKind(kind);
        Options withdrawViewModelOptions = withdrawViewModelDefinition.getOptions();
        withdrawViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        withdrawViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(withdrawViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(withdrawViewModelDefinition);

        // AssetRepositoryDefinition, in this package, resolves an AssetsRepository and a
        // SchedulerPair from the requesting scope and returns a new AssetCoinListPager for this
        // binding.
        AssetRepositoryDefinition assetRepositoryDefinition = AssetRepositoryDefinition.INSTANCE;
        BeanDefinition assetCoinListPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinListPager.class));
        assetCoinListPagerDefinition.setDefinition(assetRepositoryDefinition);
        assetCoinListPagerDefinition.setKind(kind);
        Options assetCoinListPagerOptions = assetCoinListPagerDefinition.getOptions();
        assetCoinListPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetCoinListPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetCoinListPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinListPagerDefinition);

        // AssetDataSourceDefinition builds AssetRecordPager2 from the same two scope lookups, so
        // AssetsRepository and SchedulerPair must be defined in a loaded module before this class
        // is requested.
        AssetDataSourceDefinition assetDataSourceDefinition = AssetDataSourceDefinition.INSTANCE;
        BeanDefinition assetRecordPager2Definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetRecordPager2.class));
        assetRecordPager2Definition.setDefinition(assetDataSourceDefinition);
        assetRecordPager2Definition.setKind(kind);
        Options assetRecordPager2Options = assetRecordPager2Definition.getOptions();
        assetRecordPager2Options.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetRecordPager2Options.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetRecordPager2Definition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetRecordPager2Definition);

        // AssetStoreDefinition builds AssetCoinConfigLoader from the repository and scheduler pair
        // found in the requesting scope, following the same pattern as the two bindings above.
        AssetStoreDefinition assetStoreDefinition = AssetStoreDefinition.INSTANCE;
        BeanDefinition assetCoinConfigLoaderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinConfigLoader.class));
        assetCoinConfigLoaderDefinition.setDefinition(assetStoreDefinition);
        assetCoinConfigLoaderDefinition.setKind(kind);
        Options assetCoinConfigLoaderOptions = assetCoinConfigLoaderDefinition.getOptions();
        assetCoinConfigLoaderOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetCoinConfigLoaderOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetCoinConfigLoaderDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinConfigLoaderDefinition);

        // AssetDetailDefinition builds AssetsViewModel. This key is separate from
        // AssetsViewModel2, registered first, so each class resolves only to its own definition.
        AssetDetailDefinition assetDetailDefinition = AssetDetailDefinition.INSTANCE;
        BeanDefinition assetsViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetsViewModel.class));
        assetsViewModelDefinition.setDefinition(assetDetailDefinition);
        assetsViewModelDefinition.setKind(kind);
        Options assetsViewModelOptions = assetsViewModelDefinition.getOptions();
        assetsViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        assetsViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(assetsViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetsViewModelDefinition);

        // TradeSummaryFactory.INSTANCE supplies RateMapViewModel, the last ViewModel-flagged
        // binding before the two plain ones that follow.
        TradeSummaryFactory tradeSummaryFactory = TradeSummaryFactory.INSTANCE;
        BeanDefinition rateMapViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateMapViewModel.class));
        rateMapViewModelDefinition.setDefinition(tradeSummaryFactory);
        rateMapViewModelDefinition.setKind(kind);
        Options rateMapViewModelOptions = rateMapViewModelDefinition.getOptions();
        rateMapViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        rateMapViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(rateMapViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(rateMapViewModelDefinition);

        // TransferActivityTag.INSTANCE supplies ConfirmDialog. This block ends at the add and
        // never calls setIsViewModel, so ConfirmDialog carries no ViewModel flag and stays an
        // ordinary factory binding.
        TransferActivityTag transferActivityTag = TransferActivityTag.INSTANCE;
        BeanDefinition confirmDialogDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConfirmDialog.class));
        confirmDialogDefinition.setDefinition(transferActivityTag);
        confirmDialogDefinition.setKind(kind);
        Options confirmDialogOptions = confirmDialogDefinition.getOptions();
        confirmDialogOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        confirmDialogOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(confirmDialogDefinition);

        // BuyBitActivityTag.INSTANCE supplies HelpPage, which is also added without the ViewModel
        // flag.
        BuyBitActivityTag buyBitActivityTag = BuyBitActivityTag.INSTANCE;
        BeanDefinition helpPageDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HelpPage.class));
        helpPageDefinition.setDefinition(buyBitActivityTag);
        helpPageDefinition.setKind(kind);
        Options helpPageOptions = helpPageDefinition.getOptions();
        helpPageOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        helpPageOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(helpPageDefinition);

        // CoinDetailFactory.INSTANCE supplies WithdrawAddressPager, and the ViewModel-flagged
        // pattern resumes here.
        CoinDetailFactory coinDetailFactory = CoinDetailFactory.INSTANCE;
        BeanDefinition withdrawAddressPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WithdrawAddressPager.class));
        withdrawAddressPagerDefinition.setDefinition(coinDetailFactory);
        withdrawAddressPagerDefinition.setKind(kind);
        Options withdrawAddressPagerOptions = withdrawAddressPagerDefinition.getOptions();
        withdrawAddressPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        withdrawAddressPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(withdrawAddressPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(withdrawAddressPagerDefinition);

        // OrderHistoryFactory.INSTANCE supplies LeverAssetViewModel. OrderHistoryPager is bound
        // separately, to NotificationSettingsFactory, further down.
        OrderHistoryFactory orderHistoryFactory = OrderHistoryFactory.INSTANCE;
        BeanDefinition leverAssetViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverAssetViewModel.class));
        leverAssetViewModelDefinition.setDefinition(orderHistoryFactory);
        leverAssetViewModelDefinition.setKind(kind);
        Options leverAssetViewModelOptions = leverAssetViewModelDefinition.getOptions();
        leverAssetViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        leverAssetViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(leverAssetViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverAssetViewModelDefinition);

        // WithdrawalRequestFactory.INSTANCE supplies LoanRecordPager; whatever that factory needs
        // from the scope is resolved at request time, not during this registration.
        WithdrawalRequestFactory withdrawalRequestFactory = WithdrawalRequestFactory.INSTANCE;
        BeanDefinition loanRecordPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoanRecordPager.class));
        loanRecordPagerDefinition.setDefinition(withdrawalRequestFactory);
        loanRecordPagerDefinition.setKind(kind);
        Options loanRecordPagerOptions = loanRecordPagerDefinition.getOptions();
        loanRecordPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        loanRecordPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(loanRecordPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(loanRecordPagerDefinition);

        // WalletInfoFactory.INSTANCE supplies CoinConfigPagingSource, which is flagged as a
        // ViewModel like the pagers around it.
        WalletInfoFactory walletInfoFactory = WalletInfoFactory.INSTANCE;
        BeanDefinition coinConfigPagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinConfigPagingSource.class));
        coinConfigPagingSourceDefinition.setDefinition(walletInfoFactory);
        coinConfigPagingSourceDefinition.setKind(kind);
        Options coinConfigPagingSourceOptions = coinConfigPagingSourceDefinition.getOptions();
        coinConfigPagingSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        coinConfigPagingSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(coinConfigPagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinConfigPagingSourceDefinition);

        // BuyCryptoActivityTag.INSTANCE supplies AlertMarker, the third and last binding added
        // without the ViewModel flag.
        BuyCryptoActivityTag buyCryptoActivityTag = BuyCryptoActivityTag.INSTANCE;
        BeanDefinition alertMarkerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlertMarker.class));
        alertMarkerDefinition.setDefinition(buyCryptoActivityTag);
        alertMarkerDefinition.setKind(kind);
        Options alertMarkerOptions = alertMarkerDefinition.getOptions();
        alertMarkerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        alertMarkerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(alertMarkerDefinition);

        // BuyCryptoRequestFactory.INSTANCE supplies FiatDealPricePagingSource, keyed by its own
        // class with no qualifier.
        BuyCryptoRequestFactory buyCryptoRequestFactory = BuyCryptoRequestFactory.INSTANCE;
        BeanDefinition fiatDealPricePagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FiatDealPricePagingSource.class));
        fiatDealPricePagingSourceDefinition.setDefinition(buyCryptoRequestFactory);
        fiatDealPricePagingSourceDefinition.setKind(kind);
        Options fiatDealPricePagingSourceOptions = fiatDealPricePagingSourceDefinition.getOptions();
        fiatDealPricePagingSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        fiatDealPricePagingSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(fiatDealPricePagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(fiatDealPricePagingSourceDefinition);

        // SellOrderRequestFactory.INSTANCE supplies C2cAdPager; a second registration of
        // C2cAdPager elsewhere would clash, because the copied override flag is false.
        SellOrderRequestFactory sellOrderRequestFactory = SellOrderRequestFactory.INSTANCE;
        BeanDefinition c2cAdPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2cAdPager.class));
        c2cAdPagerDefinition.setDefinition(sellOrderRequestFactory);
        c2cAdPagerDefinition.setKind(kind);
        Options c2cAdPagerOptions = c2cAdPagerDefinition.getOptions();
        c2cAdPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        c2cAdPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(c2cAdPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(c2cAdPagerDefinition);

        // ChannelStatusFactory.INSTANCE supplies DataBean5PagingSource, built fresh on each
        // request like the rest.
        ChannelStatusFactory channelStatusFactory = ChannelStatusFactory.INSTANCE;
        BeanDefinition dataBean5PagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DataBean5PagingSource.class));
        dataBean5PagingSourceDefinition.setDefinition(channelStatusFactory);
        dataBean5PagingSourceDefinition.setKind(kind);
        Options dataBean5PagingSourceOptions = dataBean5PagingSourceDefinition.getOptions();
        dataBean5PagingSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        dataBean5PagingSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(dataBean5PagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dataBean5PagingSourceDefinition);

        // AccountLimitFactory.INSTANCE supplies BuyOrderPager, which carries the same false
        // createdAtStart, so it is not built when the module loads.
        AccountLimitFactory accountLimitFactory = AccountLimitFactory.INSTANCE;
        BeanDefinition buyOrderPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyOrderPager.class));
        buyOrderPagerDefinition.setDefinition(accountLimitFactory);
        buyOrderPagerDefinition.setKind(kind);
        Options buyOrderPagerOptions = buyOrderPagerDefinition.getOptions();
        buyOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        buyOrderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(buyOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyOrderPagerDefinition);

        // NotificationSettingsFactory.INSTANCE supplies OrderHistoryPager.
        NotificationSettingsFactory notificationSettingsFactory = NotificationSettingsFactory.INSTANCE;
        BeanDefinition orderHistoryPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderHistoryPager.class));
        orderHistoryPagerDefinition.setDefinition(notificationSettingsFactory);
        orderHistoryPagerDefinition.setKind(kind);
        Options orderHistoryPagerOptions = orderHistoryPagerDefinition.getOptions();
        orderHistoryPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderHistoryPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderHistoryPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderHistoryPagerDefinition);

        // FeeScheduleFactory.INSTANCE supplies BuyBitOrderPagingSource.
        FeeScheduleFactory feeScheduleFactory = FeeScheduleFactory.INSTANCE;
        BeanDefinition buyBitOrderPagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyBitOrderPagingSource.class));
        buyBitOrderPagingSourceDefinition.setDefinition(feeScheduleFactory);
        buyBitOrderPagingSourceDefinition.setKind(kind);
        Options buyBitOrderPagingSourceOptions = buyBitOrderPagingSourceDefinition.getOptions();
        buyBitOrderPagingSourceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        buyBitOrderPagingSourceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(buyBitOrderPagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyBitOrderPagingSourceDefinition);

        // KycStatusFactory.INSTANCE supplies BuyBitOrderPagingSourceAlt. It is keyed by its own
        // class, so it does not collide with BuyBitOrderPagingSource even though override is
        // false.
        KycStatusFactory kycStatusFactory = KycStatusFactory.INSTANCE;
        BeanDefinition buyBitOrderPagingSourceAltDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyBitOrderPagingSourceAlt.class));
        buyBitOrderPagingSourceAltDefinition.setDefinition(kycStatusFactory);
        buyBitOrderPagingSourceAltDefinition.setKind(kind);
        Options buyBitOrderPagingSourceAltOptions = buyBitOrderPagingSourceAltDefinition.getOptions();
        buyBitOrderPagingSourceAltOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        buyBitOrderPagingSourceAltOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(buyBitOrderPagingSourceAltDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyBitOrderPagingSourceAltDefinition);

        // At this point the module holds all 27 definitions, in the order they were added.
        return Unit.INSTANCE;
    }

    // Arity 1, because the function takes only the module being declared.
    public AssetModuleDefinition() {
        super(1);
    }
}
