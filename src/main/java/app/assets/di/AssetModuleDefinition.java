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
    public static final AssetModuleDefinition moduleDefinition = new AssetModuleDefinition();

    @Override
    public Object invoke(Object value) {
        Module module = (Module) value;
        // A null module throws before any definition is added.
        if (module == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        PriceAlertFactory priceAlertFactory = PriceAlertFactory.INSTANCE;
        // Every definition below shares this Factory kind, so each lookup builds a new instance
        // rather than reusing one.
        Kind kind = Kind.Factory;
        BeanDefinition assetsViewModel2Definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetsViewModel2.class));
        assetsViewModel2Definition.b(priceAlertFactory);
        assetsViewModel2Definition.f = kind;
        Options assetsViewModel2Options = assetsViewModel2Definition.d;
        // Each definition copies the module's two option flags so it follows module-level
        // settings; skipping this leaves the defaults in place.
        assetsViewModel2Options.a_4 = module.c;
        assetsViewModel2Options.b = module.d;
        // Adding to the module list is what makes the class resolvable; a second entry for the
        // same class would give two definitions.
        module.a.add(assetsViewModel2Definition);
        // Called after every add except the three dialog and marker entries; keep that pattern
        // when adding or moving a definition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetsViewModel2Definition);

        DepositSummaryFactory depositSummaryFactory = DepositSummaryFactory.INSTANCE;
        BeanDefinition assetRecordPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetRecordPager.class));
        assetRecordPagerDefinition.b(depositSummaryFactory);
        assetRecordPagerDefinition.f = kind;
        Options assetRecordPagerOptions = assetRecordPagerDefinition.d;
        assetRecordPagerOptions.a_4 = module.c;
        assetRecordPagerOptions.b = module.d;
        module.a.add(assetRecordPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetRecordPagerDefinition);

        TradeHistoryFactory tradeHistoryFactory = TradeHistoryFactory.INSTANCE;
        BeanDefinition assetListViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetListViewModel.class));
        assetListViewModelDefinition.b(tradeHistoryFactory);
        assetListViewModelDefinition.f = kind;
        Options assetListViewModelOptions = assetListViewModelDefinition.d;
        assetListViewModelOptions.a_4 = module.c;
        assetListViewModelOptions.b = module.d;
        module.a.add(assetListViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetListViewModelDefinition);

        PriceAlertFactory2 priceAlertFactory2 = PriceAlertFactory2.INSTANCE;
        BeanDefinition assetCoinTransferViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinTransferViewModel.class));
        assetCoinTransferViewModelDefinition.b(priceAlertFactory2);
        assetCoinTransferViewModelDefinition.f = kind;
        Options assetCoinTransferViewModelOptions = assetCoinTransferViewModelDefinition.d;
        assetCoinTransferViewModelOptions.a_4 = module.c;
        assetCoinTransferViewModelOptions.b = module.d;
        module.a.add(assetCoinTransferViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinTransferViewModelDefinition);

        WalletBalanceFactory walletBalanceFactory = WalletBalanceFactory.INSTANCE;
        BeanDefinition assetCoinPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinPager.class));
        assetCoinPagerDefinition.b(walletBalanceFactory);
        assetCoinPagerDefinition.f = kind;
        Options assetCoinPagerOptions = assetCoinPagerDefinition.d;
        assetCoinPagerOptions.a_4 = module.c;
        assetCoinPagerOptions.b = module.d;
        module.a.add(assetCoinPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinPagerDefinition);

        // Factory objects are paired with target classes by position only; the factory's return
        // type must match the class given here or lookup yields a wrong type.
        MarketViewModelDefinition marketViewModelDefinition = MarketViewModelDefinition.instance;
        BeanDefinition coinTypePagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinTypePager.class));
        coinTypePagerDefinition.b(marketViewModelDefinition);
        coinTypePagerDefinition.f = kind;
        Options coinTypePagerOptions = coinTypePagerDefinition.d;
        coinTypePagerOptions.a_4 = module.c;
        coinTypePagerOptions.b = module.d;
        module.a.add(coinTypePagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinTypePagerDefinition);

        OptionDefinition optionDefinition = OptionDefinition.instance;
        BeanDefinition depositAddressViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DepositAddressViewModel.class));
        depositAddressViewModelDefinition.b(optionDefinition);
        depositAddressViewModelDefinition.f = kind;
        Options depositAddressViewModelOptions = depositAddressViewModelDefinition.d;
        depositAddressViewModelOptions.a_4 = module.c;
        depositAddressViewModelOptions.b = module.d;
        module.a.add(depositAddressViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(depositAddressViewModelDefinition);

        TradeDefinition tradeDefinition = TradeDefinition.instance;
        BeanDefinition withdrawViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class));
        withdrawViewModelDefinition.b(tradeDefinition);
        withdrawViewModelDefinition.f = kind;
        Options withdrawViewModelOptions = withdrawViewModelDefinition.d;
        withdrawViewModelOptions.a_4 = module.c;
        withdrawViewModelOptions.b = module.d;
        module.a.add(withdrawViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(withdrawViewModelDefinition);

        AssetRepositoryDefinition assetRepositoryDefinition = AssetRepositoryDefinition.INSTANCE;
        BeanDefinition assetCoinListPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinListPager.class));
        assetCoinListPagerDefinition.b(assetRepositoryDefinition);
        assetCoinListPagerDefinition.f = kind;
        Options assetCoinListPagerOptions = assetCoinListPagerDefinition.d;
        assetCoinListPagerOptions.a_4 = module.c;
        assetCoinListPagerOptions.b = module.d;
        module.a.add(assetCoinListPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinListPagerDefinition);

        AssetDataSourceDefinition assetDataSourceDefinition = AssetDataSourceDefinition.INSTANCE;
        BeanDefinition assetRecordPager2Definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetRecordPager2.class));
        assetRecordPager2Definition.b(assetDataSourceDefinition);
        assetRecordPager2Definition.f = kind;
        Options assetRecordPager2Options = assetRecordPager2Definition.d;
        assetRecordPager2Options.a_4 = module.c;
        assetRecordPager2Options.b = module.d;
        module.a.add(assetRecordPager2Definition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetRecordPager2Definition);

        AssetStoreDefinition assetStoreDefinition = AssetStoreDefinition.INSTANCE;
        BeanDefinition assetCoinConfigLoaderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetCoinConfigLoader.class));
        assetCoinConfigLoaderDefinition.b(assetStoreDefinition);
        assetCoinConfigLoaderDefinition.f = kind;
        Options assetCoinConfigLoaderOptions = assetCoinConfigLoaderDefinition.d;
        assetCoinConfigLoaderOptions.a_4 = module.c;
        assetCoinConfigLoaderOptions.b = module.d;
        module.a.add(assetCoinConfigLoaderDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetCoinConfigLoaderDefinition);

        AssetDetailDefinition assetDetailDefinition = AssetDetailDefinition.INSTANCE;
        BeanDefinition assetsViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetsViewModel.class));
        assetsViewModelDefinition.b(assetDetailDefinition);
        assetsViewModelDefinition.f = kind;
        Options assetsViewModelOptions = assetsViewModelDefinition.d;
        assetsViewModelOptions.a_4 = module.c;
        assetsViewModelOptions.b = module.d;
        module.a.add(assetsViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(assetsViewModelDefinition);

        TradeSummaryFactory tradeSummaryFactory = TradeSummaryFactory.INSTANCE;
        BeanDefinition rateMapViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateMapViewModel.class));
        rateMapViewModelDefinition.b(tradeSummaryFactory);
        rateMapViewModelDefinition.f = kind;
        Options rateMapViewModelOptions = rateMapViewModelDefinition.d;
        rateMapViewModelOptions.a_4 = module.c;
        rateMapViewModelOptions.b = module.d;
        module.a.add(rateMapViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(rateMapViewModelDefinition);

        TransferActivityTag transferActivityTag = TransferActivityTag.INSTANCE;
        // ConfirmDialog is added without the follow-up call used for the view models and pagers.
        BeanDefinition confirmDialogDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConfirmDialog.class));
        confirmDialogDefinition.b(transferActivityTag);
        confirmDialogDefinition.f = kind;
        Options confirmDialogOptions = confirmDialogDefinition.d;
        confirmDialogOptions.a_4 = module.c;
        confirmDialogOptions.b = module.d;
        module.a.add(confirmDialogDefinition);

        BuyBitActivityTag buyBitActivityTag = BuyBitActivityTag.INSTANCE;
        // HelpPage is also added without the follow-up call.
        BeanDefinition helpPageDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HelpPage.class));
        helpPageDefinition.b(buyBitActivityTag);
        helpPageDefinition.f = kind;
        Options helpPageOptions = helpPageDefinition.d;
        helpPageOptions.a_4 = module.c;
        helpPageOptions.b = module.d;
        module.a.add(helpPageDefinition);

        CoinDetailFactory coinDetailFactory = CoinDetailFactory.INSTANCE;
        BeanDefinition withdrawAddressPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WithdrawAddressPager.class));
        withdrawAddressPagerDefinition.b(coinDetailFactory);
        withdrawAddressPagerDefinition.f = kind;
        Options withdrawAddressPagerOptions = withdrawAddressPagerDefinition.d;
        withdrawAddressPagerOptions.a_4 = module.c;
        withdrawAddressPagerOptions.b = module.d;
        module.a.add(withdrawAddressPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(withdrawAddressPagerDefinition);

        OrderHistoryFactory orderHistoryFactory = OrderHistoryFactory.INSTANCE;
        BeanDefinition leverAssetViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LeverAssetViewModel.class));
        leverAssetViewModelDefinition.b(orderHistoryFactory);
        leverAssetViewModelDefinition.f = kind;
        Options leverAssetViewModelOptions = leverAssetViewModelDefinition.d;
        leverAssetViewModelOptions.a_4 = module.c;
        leverAssetViewModelOptions.b = module.d;
        module.a.add(leverAssetViewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(leverAssetViewModelDefinition);

        WithdrawalRequestFactory withdrawalRequestFactory = WithdrawalRequestFactory.INSTANCE;
        BeanDefinition loanRecordPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoanRecordPager.class));
        loanRecordPagerDefinition.b(withdrawalRequestFactory);
        loanRecordPagerDefinition.f = kind;
        Options loanRecordPagerOptions = loanRecordPagerDefinition.d;
        loanRecordPagerOptions.a_4 = module.c;
        loanRecordPagerOptions.b = module.d;
        module.a.add(loanRecordPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(loanRecordPagerDefinition);

        WalletInfoFactory walletInfoFactory = WalletInfoFactory.INSTANCE;
        BeanDefinition coinConfigPagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinConfigPagingSource.class));
        coinConfigPagingSourceDefinition.b(walletInfoFactory);
        coinConfigPagingSourceDefinition.f = kind;
        Options coinConfigPagingSourceOptions = coinConfigPagingSourceDefinition.d;
        coinConfigPagingSourceOptions.a_4 = module.c;
        coinConfigPagingSourceOptions.b = module.d;
        module.a.add(coinConfigPagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinConfigPagingSourceDefinition);

        BuyCryptoActivityTag buyCryptoActivityTag = BuyCryptoActivityTag.INSTANCE;
        // AlertMarker follows the same pattern as the other two dialog-style entries: added with
        // no follow-up call.
        BeanDefinition alertMarkerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlertMarker.class));
        alertMarkerDefinition.b(buyCryptoActivityTag);
        alertMarkerDefinition.f = kind;
        Options alertMarkerOptions = alertMarkerDefinition.d;
        alertMarkerOptions.a_4 = module.c;
        alertMarkerOptions.b = module.d;
        module.a.add(alertMarkerDefinition);

        BuyCryptoRequestFactory buyCryptoRequestFactory = BuyCryptoRequestFactory.INSTANCE;
        BeanDefinition fiatDealPricePagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FiatDealPricePagingSource.class));
        fiatDealPricePagingSourceDefinition.b(buyCryptoRequestFactory);
        fiatDealPricePagingSourceDefinition.f = kind;
        Options fiatDealPricePagingSourceOptions = fiatDealPricePagingSourceDefinition.d;
        fiatDealPricePagingSourceOptions.a_4 = module.c;
        fiatDealPricePagingSourceOptions.b = module.d;
        module.a.add(fiatDealPricePagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(fiatDealPricePagingSourceDefinition);

        SellOrderRequestFactory sellOrderRequestFactory = SellOrderRequestFactory.INSTANCE;
        BeanDefinition c2cAdPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2cAdPager.class));
        c2cAdPagerDefinition.b(sellOrderRequestFactory);
        c2cAdPagerDefinition.f = kind;
        Options c2cAdPagerOptions = c2cAdPagerDefinition.d;
        c2cAdPagerOptions.a_4 = module.c;
        c2cAdPagerOptions.b = module.d;
        module.a.add(c2cAdPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(c2cAdPagerDefinition);

        ChannelStatusFactory channelStatusFactory = ChannelStatusFactory.INSTANCE;
        BeanDefinition dataBean5PagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DataBean5PagingSource.class));
        dataBean5PagingSourceDefinition.b(channelStatusFactory);
        dataBean5PagingSourceDefinition.f = kind;
        Options dataBean5PagingSourceOptions = dataBean5PagingSourceDefinition.d;
        dataBean5PagingSourceOptions.a_4 = module.c;
        dataBean5PagingSourceOptions.b = module.d;
        module.a.add(dataBean5PagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dataBean5PagingSourceDefinition);

        AccountLimitFactory accountLimitFactory = AccountLimitFactory.INSTANCE;
        BeanDefinition buyOrderPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyOrderPager.class));
        buyOrderPagerDefinition.b(accountLimitFactory);
        buyOrderPagerDefinition.f = kind;
        Options buyOrderPagerOptions = buyOrderPagerDefinition.d;
        buyOrderPagerOptions.a_4 = module.c;
        buyOrderPagerOptions.b = module.d;
        module.a.add(buyOrderPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyOrderPagerDefinition);

        NotificationSettingsFactory notificationSettingsFactory = NotificationSettingsFactory.INSTANCE;
        BeanDefinition orderHistoryPagerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderHistoryPager.class));
        orderHistoryPagerDefinition.b(notificationSettingsFactory);
        orderHistoryPagerDefinition.f = kind;
        Options orderHistoryPagerOptions = orderHistoryPagerDefinition.d;
        orderHistoryPagerOptions.a_4 = module.c;
        orderHistoryPagerOptions.b = module.d;
        module.a.add(orderHistoryPagerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderHistoryPagerDefinition);

        FeeScheduleFactory feeScheduleFactory = FeeScheduleFactory.INSTANCE;
        BeanDefinition buyBitOrderPagingSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyBitOrderPagingSource.class));
        buyBitOrderPagingSourceDefinition.b(feeScheduleFactory);
        buyBitOrderPagingSourceDefinition.f = kind;
        Options buyBitOrderPagingSourceOptions = buyBitOrderPagingSourceDefinition.d;
        buyBitOrderPagingSourceOptions.a_4 = module.c;
        buyBitOrderPagingSourceOptions.b = module.d;
        module.a.add(buyBitOrderPagingSourceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyBitOrderPagingSourceDefinition);

        KycStatusFactory kycStatusFactory = KycStatusFactory.INSTANCE;
        BeanDefinition buyBitOrderPagingSourceAltDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BuyBitOrderPagingSourceAlt.class));
        buyBitOrderPagingSourceAltDefinition.b(kycStatusFactory);
        buyBitOrderPagingSourceAltDefinition.f = kind;
        Options buyBitOrderPagingSourceAltOptions = buyBitOrderPagingSourceAltDefinition.d;
        buyBitOrderPagingSourceAltOptions.a_4 = module.c;
        buyBitOrderPagingSourceAltOptions.b = module.d;
        module.a.add(buyBitOrderPagingSourceAltDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(buyBitOrderPagingSourceAltDefinition);

        // Order of registration does not change resolution; each class has exactly one entry here.
        return Unit.INSTANCE;
    }

    public AssetModuleDefinition() {
        super(1);
    }
}
