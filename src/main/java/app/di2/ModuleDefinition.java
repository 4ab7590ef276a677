/*
 * Fills a Koin module with this package's bindings. Called with the module as receiver, it appends
 * one BeanDefinition for each provided type to the module's definition list and returns Unit. Each
 * binding joins a key (the class, plus a name qualifier for the String values) to a factory
 * function and a kind: Single for CoroutineDispatchers, ThreadPools, SchedulerPair,
 * WebActivityStarter, OrderDialogLauncher, Startable and AssetNavigator, Factory for the rest.
 * Dependencies between bindings are looked up only when an instance is requested, so registration
 * order does not limit what a definition may ask for. AppModules2.appModule runs this with
 * createdAtStart and override both false.
 */
package app.di2;

import app.main.MainViewModel;
import app.concurrent.dispatch.CoroutineDispatchers;
import app.concurrent.dispatch.SchedulerPair;
import app.concurrent.dispatch.ThreadPools;
import app.share.JwtViewModel;
import app.share.RedirectViewModel;
import app.country.CountryInfoRepository;
import app.setting.CoinUnitRepository;
import app.web.navigation.file.FileManager;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.CloudMiningPage;
import app.web.navigation.starter.CountryPicker;
import app.web.navigation.starter.LearningPage;
import app.web.navigation.starter.LinkResultHandler;
import app.web.navigation.starter.MarkerPage;
import app.web.navigation.starter.NoticePage;
import app.web.navigation.starter.StagingPage;
import app.web.navigation.starter.WebActivityStarter;
import app.web.navigation.trading.OrderDialogLauncher;
import app.web.navigation.trading.Startable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    // The instance that AppModules2.appModule passes to module(). The class holds no fields, so
    // one shared object serves every call.
    public static final ModuleDefinition instance = new ModuleDefinition();

    public ModuleDefinition() {
        // Arity 1: the only argument is the module receiver.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module receiver) {
        org.koin.core.module.Module module = receiver;
        // A null receiver skips every registration and drops to the null check at the end, which
        // throws.
        if (module != null) {
            // Each binding below repeats one pattern. Take a definition, build a BeanDefinition
            // keyed by the provided class, attach the definition, set the kind, copy the module's
            // createdAtStart and override flags, then append the bean to the module's list.
            CoroutineScopeDefinition coroutineScopeDefinition = CoroutineScopeDefinition.INSTANCE;
            // Kind.Single makes the container keep the first instance it builds and return that
            // same object on every later lookup.
            org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.BeanDefinition dispatchersBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class));
            dispatchersBean.setDefinition(coroutineScopeDefinition);
            dispatchersBean.kind = singleKind;
            // The flag is copied from the module. AppModules2.appModule is built with false, so
            // this single is created on its first lookup rather than when the container starts.
            dispatchersBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            // The module's override flag is copied as well. With false, Koin refuses a second
            // binding with the same class and qualifier from another loaded module instead of
            // letting it silently replace this one.
            dispatchersBean.getOptions().setOverride(module.getOverride$koin_core());
            // Only beans added to this list become resolvable once the module is loaded. A bean
            // that is built but never added can never be looked up.
            module.getDefinitions$koin_core().add(dispatchersBean);
            ExecutorDefinition executorDefinition = ExecutorDefinition.instance;
            // ThreadPools wraps a three-thread pool from ExecutorDefinition. As a single, the
            // container keeps one pool rather than creating three more threads on each lookup.
            org.koin.core.definition.BeanDefinition threadPoolsBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ThreadPools.class));
            threadPoolsBean.setDefinition(executorDefinition);
            threadPoolsBean.kind = singleKind;
            threadPoolsBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            threadPoolsBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(threadPoolsBean);
            SchedulerDefinition schedulerDefinition = SchedulerDefinition.instance;
            // The SchedulerPair single is the one that TradeInfoDefinition,
            // TradeViewModelDefinition and WalletViewModelDefinition read from the scope, so all
            // their products share the same two schedulers.
            org.koin.core.definition.BeanDefinition schedulerPairBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SchedulerPair.class));
            schedulerPairBean.setDefinition(schedulerDefinition);
            schedulerPairBean.kind = singleKind;
            schedulerPairBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            schedulerPairBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(schedulerPairBean);
            TradeViewModelDefinition tradeViewModelDefinition = TradeViewModelDefinition.instance;
            // Kind.Factory runs the definition again on every lookup, so each request gets a new
            // object and nothing is cached.
            org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
            // CountryInfoRepository is built by TradeViewModelDefinition from three lookups:
            // AccountRepository, SchedulerPair and Application.
            org.koin.core.definition.BeanDefinition countryInfoBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CountryInfoRepository.class));
            countryInfoBean.setDefinition(tradeViewModelDefinition);
            countryInfoBean.kind = factoryKind;
            countryInfoBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            countryInfoBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(countryInfoBean);
            // setIsViewModel flags this factory for Koin's androidx view-model lookup. The same
            // call follows each of the five view-model bindings in this body.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(countryInfoBean);
            DeviceInfoDefinition deviceInfoDefinition = DeviceInfoDefinition.instance;
            // MainViewModel comes from DeviceInfoDefinition, which needs nothing from the scope.
            org.koin.core.definition.BeanDefinition mainViewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            mainViewModelBean.setDefinition(deviceInfoDefinition);
            mainViewModelBean.kind = factoryKind;
            mainViewModelBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            mainViewModelBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(mainViewModelBean);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainViewModelBean);
            WalletViewModelDefinition walletViewModelDefinition = WalletViewModelDefinition.instance;
            // CoinUnitRepository comes from WalletViewModelDefinition, which resolves a
            // BasicDataSourceWrapper and the SchedulerPair single.
            org.koin.core.definition.BeanDefinition coinUnitBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CoinUnitRepository.class));
            coinUnitBean.setDefinition(walletViewModelDefinition);
            coinUnitBean.kind = factoryKind;
            coinUnitBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            coinUnitBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(coinUnitBean);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(coinUnitBean);
            // Unlike its neighbours, this definition is obtained from BuiltDefinitions.definition
            // by class-name string instead of a static instance field.
            kotlin.jvm.functions.Function2 settingsStoreDefinition = BuiltDefinitions.definition("app.di2.SettingsStoreDefinition");
            // The WebActivityStarter single is the starter that the MarkerPage, LearningPage,
            // StagingPage and CloudMiningPage navigators resolve. All four therefore wrap one
            // shared starter object.
            org.koin.core.definition.BeanDefinition webActivityStarterBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WebActivityStarter.class));
            webActivityStarterBean.setDefinition(settingsStoreDefinition);
            webActivityStarterBean.kind = singleKind;
            webActivityStarterBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            webActivityStarterBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(webActivityStarterBean);
            // The CountryPicker factory also takes its definition from BuiltDefinitions.definition
            // by class-name string.
            kotlin.jvm.functions.Function2 selectCountryDefinition = BuiltDefinitions.definition("app.di2.SelectCountryDefinition");
            org.koin.core.definition.BeanDefinition countryPickerBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CountryPicker.class));
            countryPickerBean.setDefinition(selectCountryDefinition);
            countryPickerBean.kind = factoryKind;
            countryPickerBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            countryPickerBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(countryPickerBean);
            MainActivityDefinition mainActivityDefinition = MainActivityDefinition.instance;
            // NoticePage resolves through MainActivityDefinition to the static
            // MainActivity.starter, so a new lookup does not mean a new object.
            org.koin.core.definition.BeanDefinition noticePageBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NoticePage.class));
            noticePageBean.setDefinition(mainActivityDefinition);
            noticePageBean.kind = factoryKind;
            noticePageBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            noticePageBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(noticePageBean);
            BaseUrlDefinition baseUrlDefinition = BaseUrlDefinition.INSTANCE;
            // Four String values share the key type String. The names SERVER_URL,
            // TRADING_STEAM_WS_URL, PHOTO_PROVIDER_AUTHORITIES and SHARE_INVITE_HOST_URL keep them
            // apart, and a caller must pass the matching name; without qualifiers the four would
            // collide on one key.
            org.koin.core.qualifier.StringQualifier serverUrlQualifier = org.koin.core.qualifier.QualifierKt.named("SERVER_URL");
            // The name qualifier goes in the first constructor argument, where the unqualified
            // bindings pass null.
            org.koin.core.definition.BeanDefinition serverUrlBean = new org.koin.core.definition.BeanDefinition<>(serverUrlQualifier, null, Reflection.getOrCreateKotlinClass(String.class));
            serverUrlBean.setDefinition(baseUrlDefinition);
            // These String values are factories, so each lookup runs its definition again instead
            // of reusing a stored string.
            serverUrlBean.kind = factoryKind;
            serverUrlBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            serverUrlBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(serverUrlBean);
            WebSocketUrlDefinition webSocketUrlDefinition = WebSocketUrlDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier webSocketUrlQualifier = org.koin.core.qualifier.QualifierKt.named("TRADING_STEAM_WS_URL");
            org.koin.core.definition.BeanDefinition webSocketUrlBean = new org.koin.core.definition.BeanDefinition<>(webSocketUrlQualifier, null, Reflection.getOrCreateKotlinClass(String.class));
            webSocketUrlBean.setDefinition(webSocketUrlDefinition);
            webSocketUrlBean.kind = factoryKind;
            webSocketUrlBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            webSocketUrlBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(webSocketUrlBean);
            PhotoAuthorityDefinition photoAuthorityDefinition = PhotoAuthorityDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier photoAuthorityQualifier = org.koin.core.qualifier.QualifierKt.named("PHOTO_PROVIDER_AUTHORITIES");
            org.koin.core.definition.BeanDefinition photoAuthorityBean = new org.koin.core.definition.BeanDefinition<>(photoAuthorityQualifier, null, Reflection.getOrCreateKotlinClass(String.class));
            photoAuthorityBean.setDefinition(photoAuthorityDefinition);
            photoAuthorityBean.kind = factoryKind;
            photoAuthorityBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            photoAuthorityBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(photoAuthorityBean);
            WebsiteUrlDefinition websiteUrlDefinition = WebsiteUrlDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier shareInviteQualifier = org.koin.core.qualifier.QualifierKt.named("SHARE_INVITE_HOST_URL");
            org.koin.core.definition.BeanDefinition shareInviteBean = new org.koin.core.definition.BeanDefinition<>(shareInviteQualifier, null, Reflection.getOrCreateKotlinClass(String.class));
            shareInviteBean.setDefinition(websiteUrlDefinition);
            shareInviteBean.kind = factoryKind;
            shareInviteBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            shareInviteBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(shareInviteBean);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            // OrderDialogLauncher is a single from RepositoryDefinition, so every consumer shares
            // the first instance built.
            org.koin.core.definition.BeanDefinition orderDialogBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderDialogLauncher.class));
            orderDialogBean.setDefinition(repositoryDefinition);
            orderDialogBean.kind = singleKind;
            orderDialogBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            orderDialogBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(orderDialogBean);
            StateDefinition stateDefinition = StateDefinition.INSTANCE;
            // Startable is a single from StateDefinition and is shared in the same way.
            org.koin.core.definition.BeanDefinition startableBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Startable.class));
            startableBean.setDefinition(stateDefinition);
            startableBean.kind = singleKind;
            startableBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            startableBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(startableBean);
            ReportDefinition reportDefinition = ReportDefinition.INSTANCE;
            // AssetNavigator is a single from ReportDefinition.
            org.koin.core.definition.BeanDefinition assetNavigatorBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetNavigator.class));
            assetNavigatorBean.setDefinition(reportDefinition);
            assetNavigatorBean.kind = singleKind;
            assetNavigatorBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            assetNavigatorBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(assetNavigatorBean);
            // LinkResultHandler is a factory whose definition comes from
            // BuiltDefinitions.definition by class-name string.
            kotlin.jvm.functions.Function2 scannerRouteDefinition = BuiltDefinitions.definition("app.di2.ScannerRouteDefinition");
            org.koin.core.definition.BeanDefinition linkResultBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LinkResultHandler.class));
            linkResultBean.setDefinition(scannerRouteDefinition);
            linkResultBean.kind = factoryKind;
            linkResultBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            linkResultBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(linkResultBean);
            MyActivityRouteDefinition myActivityRouteDefinition = MyActivityRouteDefinition.INSTANCE;
            // FileManager is a factory from MyActivityRouteDefinition, so each lookup builds a new
            // one.
            org.koin.core.definition.BeanDefinition fileManagerBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FileManager.class));
            fileManagerBean.setDefinition(myActivityRouteDefinition);
            fileManagerBean.kind = factoryKind;
            fileManagerBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            fileManagerBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(fileManagerBean);
            // the fund-password screen's starter (its companion), asked for by the withdraw screens and the C2C checks
            org.koin.core.definition.BeanDefinition fundPasswordStarterBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.android.client.web.navigation.FundPasswordSettingStarter.class));
            // The lambda ignores its scope and parameters and returns the Companion object. The
            // factory kind therefore yields that same object on every lookup, and the cast gives
            // the lambda the function type that setDefinition takes.
            fundPasswordStarterBean.setDefinition((kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object>) (scope, parameters) -> io.bithumb.android.user.security.FundPasswordSettingActivity.Companion);
            fundPasswordStarterBean.kind = factoryKind;
            fundPasswordStarterBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            fundPasswordStarterBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(fundPasswordStarterBean);
            // the KYC2 starter of the withdraw page's verify button and the KYC2 dialog (written from its
            // users, no implementation in the tree): the KYC screen, which leads on to the user's next step
            org.koin.core.definition.BeanDefinition kyc2StarterBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.web.navigation.Asset.class));
            // Each lookup returns a new Asset lambda. Calling it with a context starts
            // KycSettingActivity through an explicit Intent built from that same context.
            kyc2StarterBean.setDefinition((kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object>) (scope, parameters) ->
                    (app.web.navigation.Asset) context -> context.startActivity(new android.content.Intent(context, io.bithumb.android.user.kyc.KycSettingActivity.class)));
            kyc2StarterBean.kind = factoryKind;
            kyc2StarterBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            kyc2StarterBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(kyc2StarterBean);
            UserProfileDefinition userProfileDefinition = UserProfileDefinition.INSTANCE;
            // RedirectViewModel comes from UserProfileDefinition and is flagged as a view model
            // below.
            org.koin.core.definition.BeanDefinition redirectBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RedirectViewModel.class));
            redirectBean.setDefinition(userProfileDefinition);
            redirectBean.kind = factoryKind;
            redirectBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            redirectBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(redirectBean);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(redirectBean);
            TradeInfoDefinition tradeInfoDefinition = TradeInfoDefinition.instance;
            // JwtViewModel comes from TradeInfoDefinition, which needs an AccountRepository from
            // another loaded module plus the SchedulerPair single above.
            org.koin.core.definition.BeanDefinition jwtBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(JwtViewModel.class));
            jwtBean.setDefinition(tradeInfoDefinition);
            jwtBean.kind = factoryKind;
            jwtBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            jwtBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(jwtBean);
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(jwtBean);
            ChartDefinition chartDefinition = ChartDefinition.instance;
            // The four page bindings that follow each wrap the WebActivityStarter single in a new
            // navigator: MarkerPage uses ChartDefinition, then LearningPage, StagingPage and
            // CloudMiningPage use their own definitions.
            org.koin.core.definition.BeanDefinition markerPageBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MarkerPage.class));
            markerPageBean.setDefinition(chartDefinition);
            markerPageBean.kind = factoryKind;
            markerPageBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            markerPageBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(markerPageBean);
            ChartRepositoryDefinition chartRepositoryDefinition = ChartRepositoryDefinition.instance;
            org.koin.core.definition.BeanDefinition learningPageBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LearningPage.class));
            learningPageBean.setDefinition(chartRepositoryDefinition);
            learningPageBean.kind = factoryKind;
            learningPageBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            learningPageBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(learningPageBean);
            OrderRepositoryDefinition orderRepositoryDefinition = OrderRepositoryDefinition.instance;
            org.koin.core.definition.BeanDefinition stagingPageBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StagingPage.class));
            stagingPageBean.setDefinition(orderRepositoryDefinition);
            stagingPageBean.kind = factoryKind;
            stagingPageBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            stagingPageBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(stagingPageBean);
            AssetRepositoryDefinition assetRepositoryDefinition = AssetRepositoryDefinition.instance;
            org.koin.core.definition.BeanDefinition cloudMiningPageBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CloudMiningPage.class));
            cloudMiningPageBean.setDefinition(assetRepositoryDefinition);
            cloudMiningPageBean.kind = factoryKind;
            cloudMiningPageBean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
            cloudMiningPageBean.getOptions().setOverride(module.getOverride$koin_core());
            module.getDefinitions$koin_core().add(cloudMiningPageBean);
            // Unit marks the end of the module body; the definitions were added to the module as a
            // side effect.
            return Unit.INSTANCE;
        }
        // Reached only when the receiver was null. checkNotNullParameter throws for a null
        // argument, so the throw after it is never reached.
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
