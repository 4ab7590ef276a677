package app.di.definitions2;

import app.c2c.adedit.C2cAdListViewModel;
import app.c2c.adedit.PlaceAdViewModel;
import app.c2c.adedit.SaleStatusViewModel;
import c2c.gate.C2cOrderGate;
import c2c.gate.C2cPrecheckChain;
import c2c.gate.Kyc2DepsA;
import c2c.gate.Kyc2DepsB;
import c2c.gate.TradeGateDeps;
import app.c2c.order.AppealViewModel;
import app.c2c.order.C2COrderListPager;
import app.c2c.order.C2COrderPager;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.CoinListViewModel;
import app.c2c.order.CoinOrderLoader;
import app.c2c.order.CoinOrderPager;
import app.c2c.order.FileListViewModel;
import app.c2c.order.UploadViewModel;
import app.c2c.order.UserAssetTask;
import app.merchant.certification.MerchantViewModel;
import app.web.navigation.marker.BaseMarker;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinition extends Lambda implements Function1<b1.b.c.k.a, Unit> {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(b1.b.c.k.a module) {
        TrackingDefinition trackingDefinition = TrackingDefinition.INSTANCE;
        // One kind value is shared by every entry below, so all of them are registered as Factory.
        b1.b.c.g.b kind = b1.b.c.g.b.Factory;
        // The nulls and the class object are the constructor's first three arguments. The class
        // object becomes the key this entry is registered under.
        b1.b.c.g.a coinOrderPager = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(CoinOrderPager.class));
        // The singleton lambda passed here is what produces the instance, so a wrong lambda type
        // surfaces only when the entry is resolved.
        coinOrderPager.b(trackingDefinition);
        coinOrderPager.f = kind;
        // The options object is taken from the entry itself. The module's c and d values must be
        // copied in before the entry is added to module.a, so the entry carries the module's
        // settings.
        b1.b.c.g.c coinOrderPagerOptions = coinOrderPager.d;
        coinOrderPagerOptions.a = module.c;
        coinOrderPagerOptions.b = module.d;
        module.a.add(coinOrderPager);
        // Most entries get this extra call after being added. Those without it are noted where
        // they occur.
        w0.b0.t.b.w0.m.o1.c.H0(coinOrderPager);

        ProfileDefinition profileDefinition = ProfileDefinition.INSTANCE;
        b1.b.c.g.a adList = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2cAdListViewModel.class));
        adList.b(profileDefinition);
        adList.f = kind;
        b1.b.c.g.c adListOptions = adList.d;
        adListOptions.a = module.c;
        adListOptions.b = module.d;
        module.a.add(adList);
        w0.b0.t.b.w0.m.o1.c.H0(adList);

        SessionDefinition sessionDefinition = SessionDefinition.INSTANCE;
        b1.b.c.g.a orderViewModel = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class));
        orderViewModel.b(sessionDefinition);
        orderViewModel.f = kind;
        b1.b.c.g.c orderViewModelOptions = orderViewModel.d;
        orderViewModelOptions.a = module.c;
        orderViewModelOptions.b = module.d;
        module.a.add(orderViewModel);
        w0.b0.t.b.w0.m.o1.c.H0(orderViewModel);

        BalanceDefinition balanceDefinition = BalanceDefinition.INSTANCE;
        b1.b.c.g.a coinList = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(CoinListViewModel.class));
        coinList.b(balanceDefinition);
        coinList.f = kind;
        b1.b.c.g.c coinListOptions = coinList.d;
        coinListOptions.a = module.c;
        coinListOptions.b = module.d;
        module.a.add(coinList);
        w0.b0.t.b.w0.m.o1.c.H0(coinList);

        WalletDefinition walletDefinition = WalletDefinition.INSTANCE;
        b1.b.c.g.a saleStatus = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SaleStatusViewModel.class));
        saleStatus.b(walletDefinition);
        saleStatus.f = kind;
        b1.b.c.g.c saleStatusOptions = saleStatus.d;
        saleStatusOptions.a = module.c;
        saleStatusOptions.b = module.d;
        module.a.add(saleStatus);
        w0.b0.t.b.w0.m.o1.c.H0(saleStatus);

        NamedToggleDefinition namedToggleDefinition = NamedToggleDefinition.INSTANCE;
        b1.b.c.g.a placeAd = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(PlaceAdViewModel.class));
        placeAd.b(namedToggleDefinition);
        placeAd.f = kind;
        b1.b.c.g.c placeAdOptions = placeAd.d;
        placeAdOptions.a = module.c;
        placeAdOptions.b = module.d;
        module.a.add(placeAd);
        w0.b0.t.b.w0.m.o1.c.H0(placeAd);

        ToggleLabelDefinition toggleLabelDefinition = ToggleLabelDefinition.INSTANCE;
        b1.b.c.g.a orderListPager = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2COrderListPager.class));
        orderListPager.b(toggleLabelDefinition);
        orderListPager.f = kind;
        b1.b.c.g.c orderListPagerOptions = orderListPager.d;
        orderListPagerOptions.a = module.c;
        orderListPagerOptions.b = module.d;
        module.a.add(orderListPager);
        w0.b0.t.b.w0.m.o1.c.H0(orderListPager);

        OrderPagerDefinition orderPagerDefinition = OrderPagerDefinition.INSTANCE;
        b1.b.c.g.a orderPager = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2COrderPager.class));
        orderPager.b(orderPagerDefinition);
        orderPager.f = kind;
        b1.b.c.g.c orderPagerOptions = orderPager.d;
        orderPagerOptions.a = module.c;
        orderPagerOptions.b = module.d;
        module.a.add(orderPager);
        w0.b0.t.b.w0.m.o1.c.H0(orderPager);

        // This entry's lambda reads two positional parameters. Callers of CoinOrderLoader must
        // supply a String and then a Number, in that order.
        ParamsFactory paramsFactory = ParamsFactory.INSTANCE;
        // The class key must match the type ParamsFactory returns, or resolution hands back an
        // object of the wrong type.
        b1.b.c.g.a coinOrderLoader = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(CoinOrderLoader.class));
        coinOrderLoader.b(paramsFactory);
        coinOrderLoader.f = kind;
        b1.b.c.g.c coinOrderLoaderOptions = coinOrderLoader.d;
        coinOrderLoaderOptions.a = module.c;
        coinOrderLoaderOptions.b = module.d;
        module.a.add(coinOrderLoader);
        w0.b0.t.b.w0.m.o1.c.H0(coinOrderLoader);

        NamedSettingsDefinition namedSettingsDefinition = NamedSettingsDefinition.INSTANCE;
        b1.b.c.g.a userAssetTask = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(UserAssetTask.class));
        userAssetTask.b(namedSettingsDefinition);
        userAssetTask.f = kind;
        b1.b.c.g.c userAssetTaskOptions = userAssetTask.d;
        userAssetTaskOptions.a = module.c;
        userAssetTaskOptions.b = module.d;
        module.a.add(userAssetTask);
        w0.b0.t.b.w0.m.o1.c.H0(userAssetTask);

        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        b1.b.c.g.a upload = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(UploadViewModel.class));
        upload.b(settingsDefinition);
        upload.f = kind;
        b1.b.c.g.c uploadOptions = upload.d;
        uploadOptions.a = module.c;
        uploadOptions.b = module.d;
        module.a.add(upload);
        w0.b0.t.b.w0.m.o1.c.H0(upload);

        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        b1.b.c.g.a appeal = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(AppealViewModel.class));
        appeal.b(repositoryDefinition);
        appeal.f = kind;
        b1.b.c.g.c appealOptions = appeal.d;
        appealOptions.a = module.c;
        appealOptions.b = module.d;
        module.a.add(appeal);
        w0.b0.t.b.w0.m.o1.c.H0(appeal);

        StatsModelDefinition statsModelDefinition = StatsModelDefinition.INSTANCE;
        b1.b.c.g.a kycDepsA = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(Kyc2DepsA.class));
        kycDepsA.b(statsModelDefinition);
        kycDepsA.f = kind;
        b1.b.c.g.c kycDepsAOptions = kycDepsA.d;
        kycDepsAOptions.a = module.c;
        kycDepsAOptions.b = module.d;
        // Added to module.a without the H0 call that the preceding entries receive.
        module.a.add(kycDepsA);

        ProfileRepositoryDefinition profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;
        b1.b.c.g.a merchant = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(MerchantViewModel.class));
        merchant.b(profileRepositoryDefinition);
        merchant.f = kind;
        b1.b.c.g.c merchantOptions = merchant.d;
        merchantOptions.a = module.c;
        merchantOptions.b = module.d;
        module.a.add(merchant);
        w0.b0.t.b.w0.m.o1.c.H0(merchant);

        OrderUseCaseDefinition orderUseCaseDefinition = OrderUseCaseDefinition.INSTANCE;
        b1.b.c.g.a precheckChain = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2cPrecheckChain.class));
        precheckChain.b(orderUseCaseDefinition);
        precheckChain.f = kind;
        b1.b.c.g.c precheckChainOptions = precheckChain.d;
        precheckChainOptions.a = module.c;
        precheckChainOptions.b = module.d;
        // Added without the H0 call, like Kyc2DepsA.
        module.a.add(precheckChain);

        OrderViewModelDefinition orderViewModelDefinition = OrderViewModelDefinition.INSTANCE;
        b1.b.c.g.a orderGate = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(C2cOrderGate.class));
        orderGate.b(orderViewModelDefinition);
        orderGate.f = kind;
        b1.b.c.g.c orderGateOptions = orderGate.d;
        orderGateOptions.a = module.c;
        orderGateOptions.b = module.d;
        // Added without the H0 call.
        module.a.add(orderGate);

        C2CActivityFlowDefinition definition = C2CActivityFlowDefinition.INSTANCE;
        b1.b.c.g.a marker = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(BaseMarker.class));
        marker.b(definition);
        marker.f = kind;
        b1.b.c.g.c markerOptions = marker.d;
        markerOptions.a = module.c;
        markerOptions.b = module.d;
        // BaseMarker is registered under the base type, so lookups must ask for BaseMarker and not
        // a subclass. No H0 call follows.
        module.a.add(marker);

        AccountHolderDefinition accountHolderDefinition = AccountHolderDefinition.INSTANCE;
        b1.b.c.g.a fileList = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(FileListViewModel.class));
        fileList.b(accountHolderDefinition);
        fileList.f = kind;
        b1.b.c.g.c fileListOptions = fileList.d;
        fileListOptions.a = module.c;
        fileListOptions.b = module.d;
        module.a.add(fileList);
        w0.b0.t.b.w0.m.o1.c.H0(fileList);

        OrderFlowDefinition orderFlowDefinition = OrderFlowDefinition.INSTANCE;
        b1.b.c.g.a kycDepsB = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(Kyc2DepsB.class));
        kycDepsB.b(orderFlowDefinition);
        kycDepsB.f = kind;
        b1.b.c.g.c kycDepsBOptions = kycDepsB.d;
        kycDepsBOptions.a = module.c;
        kycDepsBOptions.b = module.d;
        // Added without the H0 call.
        module.a.add(kycDepsB);

        OrderStoreDefinition orderStoreDefinition = OrderStoreDefinition.INSTANCE;
        b1.b.c.g.a tradeGate = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(TradeGateDeps.class));
        tradeGate.b(orderStoreDefinition);
        tradeGate.f = kind;
        b1.b.c.g.c tradeGateOptions = tradeGate.d;
        tradeGateOptions.a = module.c;
        tradeGateOptions.b = module.d;
        // The last entry, also added without the H0 call.
        module.a.add(tradeGate);

        return Unit.INSTANCE;
    }
}
