package app.favorite.markets;

import static app.account.remote.StandInServerApiTest.idleUntil;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.CoinConfigCache;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.trading.watcher.TradingWatcher;

import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The market list: one market's tickers from the stand-in's REST API (TickerListSource), then the
 * live price of a listed pair from the market stream (TradeTickerRepository over TradingWatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketListJobTest {
    private StandInServer server;
    private TradingWatcher watcher;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        server.putTicker("ETH-BTC", "0.066", "0.07", "0.06", 0.01, 40f);
    }

    @After
    public void tearDown() throws Exception {
        watcher.disconnect(true);
        server.shutdown();
    }

    @Test
    public void marketListShowsTheMarketsTickersAndFollowsTheStream() throws Exception {
        TransactionRepository transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        watcher = new TradingWatcher(ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws"),
                RuntimeEnvironment.getApplication());
        TradeTickerRepository repository = new TradeTickerRepository(watcher, transactions, schedulers);

        List<TradeTicker> usdt = new TickerListSource(repository, new CoinConfigCache(transactions, schedulers), schedulers, "USDT", null)
                .createInitialRequest(false, 20).blockingFirst();
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : usdt) symbols.add(t.getSymbol());
        java.util.Collections.sort(symbols);
        assertEquals(java.util.Arrays.asList("BTC-USDT", "ETH-USDT"), symbols);

        LiveData<TradeTicker> btc = repository.getPairLiveData(new SymbolPair("BTC-USDT"));
        List<String> closes = new ArrayList<>();
        btc.observeForever(t -> closes.add(t == null ? null : t.getClose()));
        idleUntil(() -> closes.contains("30000.00") && watcher.isConnected());
        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        idleUntil(() -> closes.contains("31500.00"));
        assertEquals("31500.00", btc.getValue().getClose());
    }
}
