/*
 * Fills a Koin module with twenty factory definitions when Koin calls this Function1 singleton
 * with the new module. Every block repeats the same steps. It makes a BeanDefinition keyed either
 * by a plain class or by a qualifier and type taken from BuiltDefinitions, attaches the builder
 * function, sets the kind, copies the module's eager-start and override flags, and adds the
 * definition to the module. Fourteen blocks then flag the definition as a view model, while the
 * five c2c.gate entries and BaseMarker stay plain factories. Up to the C2COrderPager block, each
 * builder local is read one block before it is attached; from CoinOrderLoader on, each block reads
 * and attaches its own.
 */
package app.di.definitions2;

import app.c2c.adedit.PlaceAdViewModel;
import app.c2c.adedit.SaleStatusViewModel;
import app.c2c.order.AppealViewModel;
import app.c2c.order.C2COrderListPager;
import app.c2c.order.C2COrderPager;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.CoinOrderPager;
import app.c2c.order.UploadViewModel;
import app.merchant.certification.MerchantViewModel;
import app.web.navigation.marker.BaseMarker;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    // Shared instance that KoinModules' static field hands to module(), so this body runs when
    // that class is initialised.
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        // Arity 1, for the single Module argument.
        super(1);
    }

    // Works only by mutating the module it is given, and returns Unit as the Function1 contract
    // requires.
    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // Read ahead of use: this builder is attached to the C2cAdListViewModel entry, not to
        // CoinOrderPager, which takes NamedCounterDefinition.INSTANCE directly.
        kotlin.jvm.functions.Function2 trackingDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.TrackingDefinition");
        // One Kind shared by all twenty entries; Factory makes Koin run the builder on every
        // lookup and keep no instance between lookups.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // No qualifier and keyed by CoinOrderPager's class, so an unqualified lookup for that
        // class lands here.
        org.koin.core.definition.BeanDefinition coinOrderPager = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinOrderPager.class));
        coinOrderPager.setDefinition(NamedCounterDefinition.INSTANCE);
        coinOrderPager.kind = kind;
        // The Options object belongs to this one definition, so the two flags below affect only
        // this entry.
        org.koin.core.definition.Options coinOrderPagerOptions = coinOrderPager.getOptions();
        // Both flags come from the module, which KoinModules creates with false and false. Nothing
        // is built at start-up, and a second definition with the same type and qualifier is
        // treated as an error rather than a replacement.
        coinOrderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        coinOrderPagerOptions.setOverride(module.getOverride$koin_core());
        // Only definitions added to the module are visible to Koin; building the BeanDefinition
        // alone registers nothing.
        module.getDefinitions$koin_core().add(coinOrderPager);
        // Marks the entry as a view model, as Koin's viewModel DSL does; blocks that skip this
        // call register plain factories.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinOrderPager);

        // Attached to C2cOrderViewModel in the next block.
        ProfileDefinition profileDefinition = ProfileDefinition.INSTANCE;
        // Qualifier and type both come from BuiltDefinitions for the same name, so a lookup must
        // pass that qualifier as well as the type to reach this entry.
        org.koin.core.definition.BeanDefinition adList = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.c2c.adedit.C2cAdListViewModel"), null, app.di2.BuiltDefinitions.type("app.c2c.adedit.C2cAdListViewModel"));
        adList.setDefinition(trackingDefinition);
        adList.kind = kind;
        org.koin.core.definition.Options adListOptions = adList.getOptions();
        adListOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        adListOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(adList);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(adList);

        // Attached to the CoinListViewModel entry below, not to C2cOrderViewModel.
        kotlin.jvm.functions.Function2 sessionDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.SessionDefinition");
        // Keyed by class with no qualifier, and built by the ProfileDefinition read one block
        // earlier.
        org.koin.core.definition.BeanDefinition orderViewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class));
        orderViewModel.setDefinition(profileDefinition);
        orderViewModel.kind = kind;
        org.koin.core.definition.Options orderViewModelOptions = orderViewModel.getOptions();
        orderViewModelOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderViewModelOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderViewModel);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderViewModel);

        // Read here for SaleStatusViewModel in the next block.
        BalanceDefinition balanceDefinition = BalanceDefinition.INSTANCE;
        // Qualified entry built by the sessionDefinition builder looked up in the previous block.
        org.koin.core.definition.BeanDefinition coinList = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.c2c.order.CoinListViewModel"), null, app.di2.BuiltDefinitions.type("app.c2c.order.CoinListViewModel"));
        coinList.setDefinition(sessionDefinition);
        coinList.kind = kind;
        org.koin.core.definition.Options coinListOptions = coinList.getOptions();
        coinListOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        coinListOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(coinList);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinList);

        // Goes to PlaceAdViewModel in the next block.
        WalletDefinition walletDefinition = WalletDefinition.INSTANCE;
        // SaleStatusViewModel is unqualified and built by BalanceDefinition.
        org.koin.core.definition.BeanDefinition saleStatus = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SaleStatusViewModel.class));
        saleStatus.setDefinition(balanceDefinition);
        saleStatus.kind = kind;
        org.koin.core.definition.Options saleStatusOptions = saleStatus.getOptions();
        saleStatusOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        saleStatusOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(saleStatus);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(saleStatus);

        // Goes to C2COrderListPager in the next block.
        NamedToggleDefinition namedToggleDefinition = NamedToggleDefinition.INSTANCE;
        // PlaceAdViewModel is unqualified and built by WalletDefinition.
        org.koin.core.definition.BeanDefinition placeAd = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PlaceAdViewModel.class));
        placeAd.setDefinition(walletDefinition);
        placeAd.kind = kind;
        org.koin.core.definition.Options placeAdOptions = placeAd.getOptions();
        placeAdOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        placeAdOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(placeAd);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(placeAd);

        // Goes to C2COrderPager in the next block.
        ToggleLabelDefinition toggleLabelDefinition = ToggleLabelDefinition.INSTANCE;
        // C2COrderListPager is built by NamedToggleDefinition and, like the other two pager
        // entries, is flagged as a view model.
        org.koin.core.definition.BeanDefinition orderListPager = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2COrderListPager.class));
        orderListPager.setDefinition(namedToggleDefinition);
        orderListPager.kind = kind;
        org.koin.core.definition.Options orderListPagerOptions = orderListPager.getOptions();
        orderListPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderListPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderListPager);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderListPager);

        // Each type is bound to the definition that builds it (CoinOrderPager: NamedCounterDefinition).
        org.koin.core.definition.BeanDefinition orderPager = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(C2COrderPager.class));
        // Takes the ToggleLabelDefinition read in the previous block; from the next entry on, each
        // block reads and attaches its own builder.
        orderPager.setDefinition(toggleLabelDefinition);
        orderPager.kind = kind;
        org.koin.core.definition.Options orderPagerOptions = orderPager.getOptions();
        orderPagerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderPagerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderPager);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderPager);

        // The string is ParamsFactory's class name; ParamsFactory builds a CoinOrderLoader from a
        // String and an int passed as lookup parameters.
        kotlin.jvm.functions.Function2 paramsFactory = app.di2.BuiltDefinitions.definition("app.di.definitions2.ParamsFactory");
        // Qualified CoinOrderLoader entry, flagged as a view model like the pagers.
        org.koin.core.definition.BeanDefinition coinOrderLoader = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.c2c.order.CoinOrderLoader"), null, app.di2.BuiltDefinitions.type("app.c2c.order.CoinOrderLoader"));
        coinOrderLoader.setDefinition(paramsFactory);
        coinOrderLoader.kind = kind;
        org.koin.core.definition.Options coinOrderLoaderOptions = coinOrderLoader.getOptions();
        coinOrderLoaderOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        coinOrderLoaderOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(coinOrderLoader);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinOrderLoader);

        kotlin.jvm.functions.Function2 namedSettingsDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.NamedSettingsDefinition");
        // UserAssetTask is qualified and built by the NamedSettingsDefinition builder looked up
        // just above.
        org.koin.core.definition.BeanDefinition userAssetTask = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.c2c.order.UserAssetTask"), null, app.di2.BuiltDefinitions.type("app.c2c.order.UserAssetTask"));
        userAssetTask.setDefinition(namedSettingsDefinition);
        userAssetTask.kind = kind;
        org.koin.core.definition.Options userAssetTaskOptions = userAssetTask.getOptions();
        userAssetTaskOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        userAssetTaskOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(userAssetTask);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(userAssetTask);

        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        // Unqualified UploadViewModel, built by SettingsDefinition.
        org.koin.core.definition.BeanDefinition upload = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UploadViewModel.class));
        upload.setDefinition(settingsDefinition);
        upload.kind = kind;
        org.koin.core.definition.Options uploadOptions = upload.getOptions();
        uploadOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        uploadOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(upload);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(upload);

        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // Unqualified AppealViewModel, built by RepositoryDefinition.
        org.koin.core.definition.BeanDefinition appeal = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppealViewModel.class));
        appeal.setDefinition(repositoryDefinition);
        appeal.kind = kind;
        org.koin.core.definition.Options appealOptions = appeal.getOptions();
        appealOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        appealOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(appeal);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(appeal);

        kotlin.jvm.functions.Function2 statsModelDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.StatsModelDefinition");
        // First entry without setIsViewModel: Kyc2DepsA is a qualified plain factory.
        org.koin.core.definition.BeanDefinition kycDepsA = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("c2c.gate.Kyc2DepsA"), null, app.di2.BuiltDefinitions.type("c2c.gate.Kyc2DepsA"));
        kycDepsA.setDefinition(statsModelDefinition);
        kycDepsA.kind = kind;
        org.koin.core.definition.Options kycDepsAOptions = kycDepsA.getOptions();
        kycDepsAOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        kycDepsAOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(kycDepsA);

        ProfileRepositoryDefinition profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;
        // Unqualified MerchantViewModel. MerchantCertificationFragment reaches this entry through
        // ViewModelSupplier, which asks for this class with a null qualifier.
        org.koin.core.definition.BeanDefinition merchant = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MerchantViewModel.class));
        merchant.setDefinition(profileRepositoryDefinition);
        merchant.kind = kind;
        org.koin.core.definition.Options merchantOptions = merchant.getOptions();
        merchantOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        merchantOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(merchant);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(merchant);

        kotlin.jvm.functions.Function2 orderUseCaseDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.OrderUseCaseDefinition");
        // Qualified plain factory for C2cPrecheckChain, not flagged as a view model.
        org.koin.core.definition.BeanDefinition precheckChain = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("c2c.gate.C2cPrecheckChain"), null, app.di2.BuiltDefinitions.type("c2c.gate.C2cPrecheckChain"));
        precheckChain.setDefinition(orderUseCaseDefinition);
        precheckChain.kind = kind;
        org.koin.core.definition.Options precheckChainOptions = precheckChain.getOptions();
        precheckChainOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        precheckChainOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(precheckChain);

        kotlin.jvm.functions.Function2 orderViewModelDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.OrderViewModelDefinition");
        // Qualified plain factory for C2cOrderGate, not flagged as a view model.
        org.koin.core.definition.BeanDefinition orderGate = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("c2c.gate.C2cOrderGate"), null, app.di2.BuiltDefinitions.type("c2c.gate.C2cOrderGate"));
        orderGate.setDefinition(orderViewModelDefinition);
        orderGate.kind = kind;
        org.koin.core.definition.Options orderGateOptions = orderGate.getOptions();
        orderGateOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        orderGateOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(orderGate);

        kotlin.jvm.functions.Function2 definition = app.di2.BuiltDefinitions.definition("app.di.definitions2.C2CActivityFlowDefinition");
        // BaseMarker is keyed by class with no qualifier and is not flagged as a view model.
        org.koin.core.definition.BeanDefinition marker = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BaseMarker.class));
        marker.setDefinition(definition);
        marker.kind = kind;
        org.koin.core.definition.Options markerOptions = marker.getOptions();
        markerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        markerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(marker);

        kotlin.jvm.functions.Function2 accountHolderDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.AccountHolderDefinition");
        // FileListViewModel is qualified and, unlike its gate neighbours, flagged as a view model.
        org.koin.core.definition.BeanDefinition fileList = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.c2c.order.FileListViewModel"), null, app.di2.BuiltDefinitions.type("app.c2c.order.FileListViewModel"));
        fileList.setDefinition(accountHolderDefinition);
        fileList.kind = kind;
        org.koin.core.definition.Options fileListOptions = fileList.getOptions();
        fileListOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        fileListOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(fileList);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(fileList);

        kotlin.jvm.functions.Function2 orderFlowDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.OrderFlowDefinition");
        // Kyc2DepsB follows Kyc2DepsA: a qualified plain factory.
        org.koin.core.definition.BeanDefinition kycDepsB = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("c2c.gate.Kyc2DepsB"), null, app.di2.BuiltDefinitions.type("c2c.gate.Kyc2DepsB"));
        kycDepsB.setDefinition(orderFlowDefinition);
        kycDepsB.kind = kind;
        org.koin.core.definition.Options kycDepsBOptions = kycDepsB.getOptions();
        kycDepsBOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        kycDepsBOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(kycDepsB);

        kotlin.jvm.functions.Function2 orderStoreDefinition = app.di2.BuiltDefinitions.definition("app.di.definitions2.OrderStoreDefinition");
        // Last entry, TradeGateDeps, also a qualified plain factory.
        org.koin.core.definition.BeanDefinition tradeGate = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("c2c.gate.TradeGateDeps"), null, app.di2.BuiltDefinitions.type("c2c.gate.TradeGateDeps"));
        tradeGate.setDefinition(orderStoreDefinition);
        tradeGate.kind = kind;
        org.koin.core.definition.Options tradeGateOptions = tradeGate.getOptions();
        tradeGateOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tradeGateOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tradeGate);

        // All work is done by side effect on the module; Unit only signals completion.
        return Unit.INSTANCE;
    }
}
