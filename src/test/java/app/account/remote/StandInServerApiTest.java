/*
 * Starts a new StandInServer before each test and shuts it down after. A Retrofit instance is
 * pointed at ServerUrlSetting's base URL, with the StandInKoin converter and the RxJava 3 call
 * adapter. Each HTTP test blocks on the first emission of a repository or API call, then checks
 * the decoded values, the path the server recorded, or the error mapping. The socket test instead
 * builds a TradingWatcher and pumps the Robolectric main looper through idleUntil until ticker
 * lists arrive.
 */
package app.account.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.trading.watcher.TradingWatcher;

import android.os.Looper;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The remote API end to end against the stand-in server: the base and web-socket URLs come from
 * ServerUrlSetting, the app's Retrofit interfaces and repositories build the requests, the app's
 * converter turns a failed ApiResult into an ApiException, and mapToData unwraps the envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServerApiTest {
    private StandInServer server;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example"))
                .addConverterFactory(app.server.StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        // Shut down after every test, so no test sees another test's server state.
        server.shutdown();
    }

    @Test
    public void tickersAreUnwrappedFromTheEnvelope() {
        TransactionRepository repository = new TransactionRepository(retrofit.create(TradeApi.class));
        // blockingFirst waits for the first list the repository emits and rethrows any error on
        // the test thread.
        List<TradeTicker> tickers = repository.fetchTradeTickers().blockingFirst();
        // get() throws if BTC-USDT is missing, which fails the test before the asserts run.
        TradeTicker btc = tickers.stream().filter(t -> t.getSymbol().equals("BTC-USDT")).findFirst().get();
        // Close and change are compared as strings, so the two decimals, the sign and the percent
        // sign must match exactly.
        assertEquals("30000.00", btc.getClose());
        assertEquals("+1.23%", btc.getChgString());
        // The server records each request path; this confirms the repository hit the ticker
        // endpoint.
        assertTrue(server.receivedPaths().contains("market/data/ticker"));
    }

    @Test
    public void klineRequestCarriesSymbolTypeAndPeriod() {
        TransactionRepository repository = new TransactionRepository(retrofit.create(TradeApi.class));
        List<KlineEntityBean> candles = repository.fetchKlines("ETH-USDT", KlineType.HOUR_4, 6).blockingFirst();
        // six 4-hour candles back from now: the server answers one candle per 4 hours in the period
        assertTrue(candles.size() >= 6 && candles.size() <= 7);
        assertEquals("ETH-USDT", candles.get(0).getS());
        // Adjacent candles must be 14400 seconds (4 × 3600) apart, so candle times are in seconds.
        assertEquals(4 * 3600, Long.parseLong(candles.get(1).getTime()) - Long.parseLong(candles.get(0).getTime()));
    }

    @Test
    public void failedResultBecomesApiExceptionWithItsCode() {
        UserApi userApi = retrofit.create(UserApi.class);
        // Stays null if no ApiException is thrown; the cast then gives null and getErrorCode fails
        // the test with a NullPointerException.
        Throwable error = null;
        try {
            // This Retrofit sends no token header. The asserts expect failed code 10012, which
            // isTokenExpired reports as an expired token.
            ApiResultKt.mapToData(userApi.getUserSecurity()).blockingFirst();
        } catch (ApiException e) {
            error = e;
        }
        ApiException apiError = (ApiException) error;
        assertEquals("10012", apiError.getErrorCode());
        assertTrue(apiError.isTokenExpired());
    }

    @Test
    public void marketStreamSendsSubscribedTickers() throws Exception {
        TradingWatcher watcher = new TradingWatcher(ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws"),
                RuntimeEnvironment.getApplication());
        List<List<TradeTicker>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner; each list the watcher posts is appended in
        // order.
        watcher.tickers.observeForever(seen::add);
        // Waits for the first snapshot, which must hold 5 tickers.
        idleUntil(() -> !seen.isEmpty());
        assertTrue(watcher.isConnected());
        assertEquals(5, seen.get(0).size());

        // Changes BTC-USDT on the server; the second snapshot must carry the new close in its
        // first entry.
        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        idleUntil(() -> seen.size() > 1);
        assertEquals("31500.00", seen.get(1).get(0).getClose());
        // After disconnect, the connected LiveData must read FALSE rather than null.
        watcher.disconnect(true);
        assertEquals(Boolean.FALSE, watcher.connected.getValue());
    }

    /** Runs the main looper (where the watcher's socket events arrive) until cond holds or 5 s pass. */
    public static void idleUntil(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // The 5-second deadline keeps a missing update from hanging the test; the loop just
        // returns, and the caller's next assert fails.
        long end = System.currentTimeMillis() + 5000;
        while (!app.server.Waits.holds(cond) && System.currentTimeMillis() < end) {
            // Runs queued main-looper tasks so posted socket events reach the observers; the 10 ms
            // sleep gives other threads time to post more work.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
