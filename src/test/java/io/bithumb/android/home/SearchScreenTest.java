package io.bithumb.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.CoinConfigCache;
import app.agreement.FavoriteRepository;
import app.common.viewmodel.FavoritesViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.market.data.GroupedTickerDataSource;
import app.server.StandInServer;
import app.session.SessionManager;
import app.setting.ServerUrlSetting;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.trading.SymbolNavigator;

import com.google.android.material.textfield.TextInputEditText;
import com.tencent.mmkv.MMKV;

import home.ticker.list.MarketListItem;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The search screen: the pairs of the stand-in server whose coin is the one typed, under their
 * first-letter header; a tapped pair opens its trading screen and the search closes; a signed-out star tap
 * opens the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private StandInServer server;
    private final List<String> opened = new ArrayList<>();
    private int signIns;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        server.putTicker("BNB-USDT", "300.0", "310.0", "290.0", 0.01, 5f);
        TransactionRepository transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SessionManager sessions = new SessionManager(app);
        TradeTickerRepository tickers = new TradeTickerRepository(new app.trading.watcher.TradingWatcher(
                ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws"), app), transactions, schedulers);
        FavoriteRepository favorites = new FavoriteRepository(transactions, schedulers, sessions);
        bind(GroupedTickerDataSource.class, new GroupedTickerDataSource(tickers, schedulers));
        bind(FavoriteRepository.class, favorites);
        bind(CoinConfigCache.class, new CoinConfigCache(transactions, schedulers));
        bind(FavoritesViewModel.class, new FavoritesViewModel(favorites, sessions));
        bind(SessionManager.class, sessions);
        bind(SymbolNavigator.class, (context, symbol) -> opened.add(symbol));
        bind(IntentLauncher.class, (context, intent) -> signIns++);
        activity = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> void bind(Class<T> type, T instance) {
        org.koin.core.context.GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            org.koin.core.definition.BeanDefinition<T> bean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
            bean.setDefinition((scope, parameters) -> instance);
            bean.kind = org.koin.core.definition.Kind.Single;
            bean.getOptions().setOverride(true);
            if (androidx.lifecycle.ViewModel.class.isAssignableFrom(type)) org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
            module.getDefinitions$koin_core().add(bean);
            return kotlin.Unit.INSTANCE;
        }));
    }

    private List<MarketListItem> rows() {
        return activity.listAdapter().getData();
    }

    @Test
    public void aTypedCoinNarrowsTheListAndATappedPairOpensItsTrading() {
        // nothing is listed before a coin is typed (the filter matches whole coin names)
        assertTrue(rows().isEmpty());
        ((TextInputEditText) activity.findViewById(R.id.et_search)).setText("bnb");
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, rows().size());
        assertEquals("BNB-USDT", rows().get(1).tradeTicker.getSymbol());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        activity.listAdapter().getOnItemClickListener().onItemClick(activity.listAdapter(), list.getChildAt(1), 1);
        assertEquals("BNB-USDT", opened.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignedOutStarTapOpensTheSignIn() {
        ((TextInputEditText) activity.findViewById(R.id.et_search)).setText("BNB");
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        activity.listAdapter().getOnItemChildClickListener().onItemChildClick(activity.listAdapter(),
                list.getChildAt(1).findViewById(R.id.iv_market_pair_favorite), 1);
        assertEquals(1, signIns);
        assertTrue(server.received.stream().noneMatch(path -> path.contains("favorite")));
    }
}
