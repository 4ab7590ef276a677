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

/**
 * Registers this module's bindings. Single kinds are shared per container; Factory kinds run the
 * definition on every lookup.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModuleDefinition extends Lambda implements Function1<b1.b.c.k.a, Unit> {
    public static final ModuleDefinition instance = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(b1.b.c.k.a receiver) {
        b1.b.c.k.a module = receiver;
        // A null module skips registration and fails through Intrinsics.i.
        if (module != null) {
            CoroutineScopeDefinition coroutineScopeDefinition = CoroutineScopeDefinition.INSTANCE;
            // Dispatchers, ThreadPools and SchedulerPair are Singles, so repositories built later
            // share them.
            b1.b.c.g.b singleKind = b1.b.c.g.b.Single;
            b1.b.c.g.a dispatchersBean = new b1.b.c.g.a<>(null, null, Reflection.a(CoroutineDispatchers.class));
            dispatchersBean.b(coroutineScopeDefinition);
            dispatchersBean.f = singleKind;
            // Every binding copies the module's two settings from module.c and module.d; a new
            // binding left without them would not match its siblings.
            dispatchersBean.d.a_4 = module.c;
            dispatchersBean.d.b = module.d;
            module.a.add(dispatchersBean);
            ExecutorDefinition executorDefinition = ExecutorDefinition.instance;
            b1.b.c.g.a threadPoolsBean = new b1.b.c.g.a<>(null, null, Reflection.a(ThreadPools.class));
            threadPoolsBean.b(executorDefinition);
            threadPoolsBean.f = singleKind;
            threadPoolsBean.d.a_4 = module.c;
            threadPoolsBean.d.b = module.d;
            module.a.add(threadPoolsBean);
            SchedulerDefinition schedulerDefinition = SchedulerDefinition.instance;
            b1.b.c.g.a schedulerPairBean = new b1.b.c.g.a<>(null, null, Reflection.a(SchedulerPair.class));
            schedulerPairBean.b(schedulerDefinition);
            schedulerPairBean.f = singleKind;
            schedulerPairBean.d.a_4 = module.c;
            schedulerPairBean.d.b = module.d;
            module.a.add(schedulerPairBean);
            TradeViewModelDefinition tradeViewModelDefinition = TradeViewModelDefinition.instance;
            b1.b.c.g.b factoryKind = b1.b.c.g.b.Factory;
            b1.b.c.g.a countryInfoBean = new b1.b.c.g.a<>(null, null, Reflection.a(CountryInfoRepository.class));
            countryInfoBean.b(tradeViewModelDefinition);
            countryInfoBean.f = factoryKind;
            countryInfoBean.d.a_4 = module.c;
            countryInfoBean.d.b = module.d;
            module.a.add(countryInfoBean);
            // This extra call follows only the view-model-style bindings: CountryInfoRepository,
            // MainViewModel, CoinUnitRepository, RedirectViewModel and JwtViewModel.
            w0.b0.t.b.w0.m.o1.c.H0(countryInfoBean);
            DeviceInfoDefinition deviceInfoDefinition = DeviceInfoDefinition.instance;
            b1.b.c.g.a mainViewModelBean = new b1.b.c.g.a<>(null, null, Reflection.a(MainViewModel.class));
            mainViewModelBean.b(deviceInfoDefinition);
            mainViewModelBean.f = factoryKind;
            mainViewModelBean.d.a_4 = module.c;
            mainViewModelBean.d.b = module.d;
            module.a.add(mainViewModelBean);
            w0.b0.t.b.w0.m.o1.c.H0(mainViewModelBean);
            WalletViewModelDefinition walletViewModelDefinition = WalletViewModelDefinition.instance;
            b1.b.c.g.a coinUnitBean = new b1.b.c.g.a<>(null, null, Reflection.a(CoinUnitRepository.class));
            coinUnitBean.b(walletViewModelDefinition);
            coinUnitBean.f = factoryKind;
            coinUnitBean.d.a_4 = module.c;
            coinUnitBean.d.b = module.d;
            module.a.add(coinUnitBean);
            w0.b0.t.b.w0.m.o1.c.H0(coinUnitBean);
            SettingsStoreDefinition settingsStoreDefinition = SettingsStoreDefinition.instance;
            b1.b.c.g.a webActivityStarterBean = new b1.b.c.g.a<>(null, null, Reflection.a(WebActivityStarter.class));
            webActivityStarterBean.b(settingsStoreDefinition);
            // A Single, so the navigators built below, which each resolve WebActivityStarter,
            // share one WebNavigator.
            webActivityStarterBean.f = singleKind;
            webActivityStarterBean.d.a_4 = module.c;
            webActivityStarterBean.d.b = module.d;
            module.a.add(webActivityStarterBean);
            SelectCountryDefinition selectCountryDefinition = SelectCountryDefinition.instance;
            b1.b.c.g.a countryPickerBean = new b1.b.c.g.a<>(null, null, Reflection.a(CountryPicker.class));
            countryPickerBean.b(selectCountryDefinition);
            countryPickerBean.f = factoryKind;
            countryPickerBean.d.a_4 = module.c;
            countryPickerBean.d.b = module.d;
            module.a.add(countryPickerBean);
            MainActivityDefinition mainActivityDefinition = MainActivityDefinition.instance;
            b1.b.c.g.a noticePageBean = new b1.b.c.g.a<>(null, null, Reflection.a(NoticePage.class));
            noticePageBean.b(mainActivityDefinition);
            noticePageBean.f = factoryKind;
            noticePageBean.d.a_4 = module.c;
            noticePageBean.d.b = module.d;
            module.a.add(noticePageBean);
            BaseUrlDefinition baseUrlDefinition = BaseUrlDefinition.INSTANCE;
            // Several String bindings exist, so the qualifier name is the only thing that
            // distinguishes them; a lookup without the matching qualifier will not find this
            // value.
            b1.b.c.m.b serverUrlQualifier = w0.b0.t.b.w0.m.o1.c.v0("SERVER_URL");
            b1.b.c.g.a serverUrlBean = new b1.b.c.g.a<>(serverUrlQualifier, null, Reflection.a(String.class));
            serverUrlBean.b(baseUrlDefinition);
            serverUrlBean.f = factoryKind;
            serverUrlBean.d.a_4 = module.c;
            serverUrlBean.d.b = module.d;
            module.a.add(serverUrlBean);
            WebSocketUrlDefinition webSocketUrlDefinition = WebSocketUrlDefinition.INSTANCE;
            // Same String type as SERVER_URL; only the qualifier tells them apart.
            b1.b.c.m.b webSocketUrlQualifier = w0.b0.t.b.w0.m.o1.c.v0("TRADING_STEAM_WS_URL");
            b1.b.c.g.a webSocketUrlBean = new b1.b.c.g.a<>(webSocketUrlQualifier, null, Reflection.a(String.class));
            webSocketUrlBean.b(webSocketUrlDefinition);
            webSocketUrlBean.f = factoryKind;
            webSocketUrlBean.d.a_4 = module.c;
            webSocketUrlBean.d.b = module.d;
            module.a.add(webSocketUrlBean);
            PhotoAuthorityDefinition photoAuthorityDefinition = PhotoAuthorityDefinition.INSTANCE;
            // Same String type as the URLs above; only the qualifier tells them apart.
            b1.b.c.m.b photoAuthorityQualifier = w0.b0.t.b.w0.m.o1.c.v0("PHOTO_PROVIDER_AUTHORITIES");
            b1.b.c.g.a photoAuthorityBean = new b1.b.c.g.a<>(photoAuthorityQualifier, null, Reflection.a(String.class));
            photoAuthorityBean.b(photoAuthorityDefinition);
            photoAuthorityBean.f = factoryKind;
            photoAuthorityBean.d.a_4 = module.c;
            photoAuthorityBean.d.b = module.d;
            module.a.add(photoAuthorityBean);
            WebsiteUrlDefinition websiteUrlDefinition = WebsiteUrlDefinition.INSTANCE;
            // Same String type as the URLs above; only the qualifier tells them apart.
            b1.b.c.m.b shareInviteQualifier = w0.b0.t.b.w0.m.o1.c.v0("SHARE_INVITE_HOST_URL");
            b1.b.c.g.a shareInviteBean = new b1.b.c.g.a<>(shareInviteQualifier, null, Reflection.a(String.class));
            shareInviteBean.b(websiteUrlDefinition);
            shareInviteBean.f = factoryKind;
            shareInviteBean.d.a_4 = module.c;
            shareInviteBean.d.b = module.d;
            module.a.add(shareInviteBean);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            // OrderDialogLauncher, Startable and AssetNavigator are Singles, so one instance each
            // lives for the container.
            b1.b.c.g.a orderDialogBean = new b1.b.c.g.a<>(null, null, Reflection.a(OrderDialogLauncher.class));
            orderDialogBean.b(repositoryDefinition);
            orderDialogBean.f = singleKind;
            orderDialogBean.d.a_4 = module.c;
            orderDialogBean.d.b = module.d;
            module.a.add(orderDialogBean);
            StateDefinition stateDefinition = StateDefinition.INSTANCE;
            b1.b.c.g.a startableBean = new b1.b.c.g.a<>(null, null, Reflection.a(Startable.class));
            startableBean.b(stateDefinition);
            startableBean.f = singleKind;
            startableBean.d.a_4 = module.c;
            startableBean.d.b = module.d;
            module.a.add(startableBean);
            ReportDefinition reportDefinition = ReportDefinition.INSTANCE;
            b1.b.c.g.a assetNavigatorBean = new b1.b.c.g.a<>(null, null, Reflection.a(AssetNavigator.class));
            assetNavigatorBean.b(reportDefinition);
            assetNavigatorBean.f = singleKind;
            assetNavigatorBean.d.a_4 = module.c;
            assetNavigatorBean.d.b = module.d;
            module.a.add(assetNavigatorBean);
            ScannerRouteDefinition scannerRouteDefinition = ScannerRouteDefinition.INSTANCE;
            b1.b.c.g.a linkResultBean = new b1.b.c.g.a<>(null, null, Reflection.a(LinkResultHandler.class));
            linkResultBean.b(scannerRouteDefinition);
            linkResultBean.f = factoryKind;
            linkResultBean.d.a_4 = module.c;
            linkResultBean.d.b = module.d;
            module.a.add(linkResultBean);
            MyActivityRouteDefinition myActivityRouteDefinition = MyActivityRouteDefinition.INSTANCE;
            b1.b.c.g.a fileManagerBean = new b1.b.c.g.a<>(null, null, Reflection.a(FileManager.class));
            fileManagerBean.b(myActivityRouteDefinition);
            fileManagerBean.f = factoryKind;
            fileManagerBean.d.a_4 = module.c;
            fileManagerBean.d.b = module.d;
            module.a.add(fileManagerBean);
            UserProfileDefinition userProfileDefinition = UserProfileDefinition.INSTANCE;
            b1.b.c.g.a redirectBean = new b1.b.c.g.a<>(null, null, Reflection.a(RedirectViewModel.class));
            redirectBean.b(userProfileDefinition);
            redirectBean.f = factoryKind;
            redirectBean.d.a_4 = module.c;
            redirectBean.d.b = module.d;
            module.a.add(redirectBean);
            w0.b0.t.b.w0.m.o1.c.H0(redirectBean);
            TradeInfoDefinition tradeInfoDefinition = TradeInfoDefinition.instance;
            b1.b.c.g.a jwtBean = new b1.b.c.g.a<>(null, null, Reflection.a(JwtViewModel.class));
            jwtBean.b(tradeInfoDefinition);
            jwtBean.f = factoryKind;
            jwtBean.d.a_4 = module.c;
            jwtBean.d.b = module.d;
            module.a.add(jwtBean);
            w0.b0.t.b.w0.m.o1.c.H0(jwtBean);
            ChartDefinition chartDefinition = ChartDefinition.instance;
            // The four page bindings each wrap the shared WebActivityStarter in a new navigator
            // per lookup.
            b1.b.c.g.a markerPageBean = new b1.b.c.g.a<>(null, null, Reflection.a(MarkerPage.class));
            markerPageBean.b(chartDefinition);
            markerPageBean.f = factoryKind;
            markerPageBean.d.a_4 = module.c;
            markerPageBean.d.b = module.d;
            module.a.add(markerPageBean);
            ChartRepositoryDefinition chartRepositoryDefinition = ChartRepositoryDefinition.instance;
            b1.b.c.g.a learningPageBean = new b1.b.c.g.a<>(null, null, Reflection.a(LearningPage.class));
            learningPageBean.b(chartRepositoryDefinition);
            learningPageBean.f = factoryKind;
            learningPageBean.d.a_4 = module.c;
            learningPageBean.d.b = module.d;
            module.a.add(learningPageBean);
            OrderRepositoryDefinition orderRepositoryDefinition = OrderRepositoryDefinition.instance;
            b1.b.c.g.a stagingPageBean = new b1.b.c.g.a<>(null, null, Reflection.a(StagingPage.class));
            stagingPageBean.b(orderRepositoryDefinition);
            stagingPageBean.f = factoryKind;
            stagingPageBean.d.a_4 = module.c;
            stagingPageBean.d.b = module.d;
            module.a.add(stagingPageBean);
            AssetRepositoryDefinition assetRepositoryDefinition = AssetRepositoryDefinition.instance;
            b1.b.c.g.a cloudMiningPageBean = new b1.b.c.g.a<>(null, null, Reflection.a(CloudMiningPage.class));
            cloudMiningPageBean.b(assetRepositoryDefinition);
            cloudMiningPageBean.f = factoryKind;
            cloudMiningPageBean.d.a_4 = module.c;
            cloudMiningPageBean.d.b = module.d;
            module.a.add(cloudMiningPageBean);
            // Returns Unit because this runs as the module's configuration block; its result is
            // not used.
            return Unit.INSTANCE;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
