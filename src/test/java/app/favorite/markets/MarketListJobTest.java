/*
 * Builds the app's own ticker stack (a Retrofit trade API, a transaction repository, a stream
 * watcher and the ticker repository over them) against a StandInServer that setUp starts and
 * tearDown shuts down for each test, then checks what reaches the ticker list and its LiveData.
 * Both stream tests must call tickerRepository() first, since it fills the shared fields that the
 * tests and tearDown use. The favourites test uses no repository and instead signs a user in
 * through the Koin SessionManager and waits on the real MainActivity's markets tab.
 */
package app.favorite.markets;

import static app.account.remote.StandInServerApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.CoinConfigCache;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerLiveData;
import app.kline2.TradeTickerRepository;
import app.server.StandInServer;
import app.session.SessionManager;
import app.setting.ServerUrlSetting;
import app.trading.watcher.TradingWatcher;
import app.user.model.UserSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.MainActivity;
import io.bithumb.android.trading.R;

import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The market list: one market's tickers from the stand-in's REST API (TickerListSource), then the
 * live price of a listed pair from the market stream (TradeTickerRepository over TradingWatcher);
 * two stream lists in a row both reach the ticker list; the markets tab lists a signed-in user's
 * favourite with its price.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketListJobTest {
    /**
     * Started fresh in each setUp; the tickers it holds decide every list the tests expect.
     */
    private StandInServer server;
    /**
     * Set only by tickerRepository(), so it stays null in the favourites test; tearDown checks for
     * that before disconnecting.
     */
    private TradingWatcher watcher;
    private TransactionRepository transactions;
    private SchedulerPair schedulers;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // An ETH-BTC pair outside the USDT market, so the USDT list expected below holds five
        // symbols and this pair is not among them.
        server.putTicker("ETH-BTC", "0.066", "0.07", "0.06", 0.01, 40f);
    }

    @After
    public void tearDown() throws Exception {
        if (watcher != null) watcher.disconnect(true);
        server.shutdown();
    }

    /** The app's ticker repository over the stand-in: its trade API and a stream watcher. */
    private TradeTickerRepository tickerRepository() {
        // The synchronous call adapter runs each REST call on the calling thread, so blockingFirst
        // in the first test returns with no scheduler hop.
        transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        // Both schedulers are trampolines, so Rx work runs on the current thread in submission
        // order and the tests need no extra waits for it.
        schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        // The watcher gets the Robolectric application as its context.
        watcher = new TradingWatcher(ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws"),
                RuntimeEnvironment.getApplication());
        return new TradeTickerRepository(watcher, transactions, schedulers);
    }

    @Test
    public void marketListShowsTheMarketsTickersAndFollowsTheStream() throws Exception {
        TradeTickerRepository repository = tickerRepository();

        // Asks the source for its first request of up to 20 USDT-market tickers and blocks for the
        // first emitted list.
        List<TradeTicker> usdt = new TickerListSource(repository, new CoinConfigCache(transactions, schedulers), schedulers, "USDT", null)
                .createInitialRequest(false, 20).blockingFirst();
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : usdt) symbols.add(t.getSymbol());
        // Sorted so the assertion checks which symbols came back, not the order the source returns
        // them in.
        java.util.Collections.sort(symbols);
        assertEquals(java.util.Arrays.asList("BTC-USDT", "BTC3L-USDT", "ETH-USDT", "NOVA-USDT", "TUNE-USDT"), symbols);

        LiveData<TradeTicker> btc = repository.getPairLiveData(new SymbolPair("BTC-USDT"));
        List<String> closes = new ArrayList<>();
        // A null ticker is recorded as null, so the observer never dereferences it.
        btc.observeForever(t -> closes.add(t == null ? null : t.getClose()));
        // Waits for the seeded close and a live connection before changing the price, so the later
        // close can only arrive over the stream.
        idleUntil(() -> closes.contains("30000.00") && watcher.isConnected());
        // Changes BTC-USDT's close from 30000.00 to 31500.00 on the server.
        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        idleUntil(() -> closes.contains("31500.00"));
        assertEquals("31500.00", btc.getValue().getClose());
    }

    @Test
    public void twoStreamedTickerListsInARowBothReachTheTickerList() throws Exception {
        TradeTickerLiveData all = TradeTickerRepository.getTickerLiveDataOf(tickerRepository());
        // An empty observer keeps the merged LiveData active; without one its sources would not be
        // processed.
        all.observeForever(list -> { });
        // the second stream list comes before the first merge's value reaches the main thread
        watcher.tickers.setValue(java.util.Collections.singletonList(ticker("XRP-USDT")));
        watcher.tickers.setValue(java.util.Collections.singletonList(ticker("DOGE-USDT")));
        // Blocks until an empty task submitted to the list's executor has run, then drains the
        // main looper so values posted from that executor reach getValue.
        all.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : all.getValue()) symbols.add(t.getSymbol());
        // containsAll rather than equality, since the merged list may hold other tickers; the
        // message prints the list on failure.
        assertTrue(symbols.toString(), symbols.containsAll(java.util.Arrays.asList("XRP-USDT", "DOGE-USDT")));
    }

    /**
     * The symbol is set through setS after construction; every other value is fixed and irrelevant
     * to these tests.
     */
    private static TradeTicker ticker(String symbol) {
        TradeTicker t = new TradeTicker("1.00", "1.10", "0.90", 0.01, 5f, 1);
        t.setS(symbol);
        return t;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // HomeTabTest's sandbox, where MainActivity's static lookups belong
    public void theMarketsTabListsAFavouriteWithItsPrice() throws Exception {
        // The favourite list is stored under this account's counterId in the server's data, with
        // one BTC/USDT entry.
        StandInServer.Account account = server.addAccount("fan@example.com", "secret1");
        com.google.gson.JsonArray favourites = new com.google.gson.JsonArray();
        favourites.add(StandInServer.obj("coinType", "BTC", "marketType", "USDT"));
        server.state.data.put("favorites:" + account.counterId, favourites);
        SessionManager sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        // The session carries the token from server.signIn, so the app's requests run as this
        // account.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        // The finally block clears the session, so a failure here does not leave later tests in
        // the same sandbox signed in.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(global.bithumb.android.R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_markets);
            MarketTickerItemView[] row = new MarketTickerItemView[1];
            // Up to 200 passes; each one measures and lays out the window at 1080 by 1920 so the
            // RecyclerView creates row views, then idles the main looper and sleeps so background
            // work can finish.
            for (int n = 0; n < 200 && (row[0] == null || !"30000.00".equals(row[0].priceView.getText().toString())); n++) {
                View decor = main.getWindow().getDecorView();
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 1080, 1920);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                // The markets fragment is looked up by the tag the activity gives it, the string
                // form of the navigation_markets id.
                FavoriteMarketsFragment tab = (FavoriteMarketsFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_markets));
                RecyclerView list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recycler_view);
                // The slot is reset to null while there is no list or its first child is not a
                // ticker row.
                row[0] = list != null && list.getChildCount() > 0 && list.getChildAt(0) instanceof MarketTickerItemView ? (MarketTickerItemView) list.getChildAt(0) : null;
            }
            // Checks the favourite's pair as the row shows it.
            assertEquals("BTC / USDT", row[0].symbolPairView.getText().toString());
            assertEquals("30000.00", row[0].priceView.getText().toString());
        } finally {
            sessions.clear();
        }
    }
}
