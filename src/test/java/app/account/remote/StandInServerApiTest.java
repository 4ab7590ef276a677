package app.account.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.trading.watcher.SharedLock;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.Cmd;
import io.bithumb.android.trade.stream.model.StreamResult;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote API end to end against the stand-in server: the base and web-socket URLs come from
 * ServerUrlSetting, the app's Retrofit interfaces and repositories build the requests, and
 * mapToData unwraps the ApiResult envelope or turns a failed one into an ApiException.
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
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tickersAreUnwrappedFromTheEnvelope() {
        TransactionRepository repository = new TransactionRepository(retrofit.create(TradeApi.class));
        List<TradeTicker> tickers = repository.fetchTradeTickers().blockingFirst();
        TradeTicker btc = tickers.stream().filter(t -> t.getSymbol().equals("BTC-USDT")).findFirst().get();
        assertEquals("30000.00", btc.getClose());
        assertEquals("+1.23%", btc.getChgString());
        assertTrue(server.receivedPaths().contains("market/data/ticker"));
    }

    @Test
    public void klineRequestCarriesSymbolTypeAndPeriod() {
        TransactionRepository repository = new TransactionRepository(retrofit.create(TradeApi.class));
        List<KlineEntityBean> candles = repository.fetchKlines("ETH-USDT", KlineType.HOUR_4, 6).blockingFirst();
        // six 4-hour candles back from now: the server answers one candle per 4 hours in the period
        assertTrue(candles.size() >= 6 && candles.size() <= 7);
        assertEquals("ETH-USDT", candles.get(0).getS());
        assertEquals(4 * 3600, Long.parseLong(candles.get(1).getTime()) - Long.parseLong(candles.get(0).getTime()));
    }

    @Test
    public void failedResultBecomesApiExceptionWithItsCode() {
        UserApi userApi = retrofit.create(UserApi.class);
        Throwable error = null;
        try {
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
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        String wsUrl = ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws");
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
            }
        });
        socket.send(new Cmd("subscribe", "TICKER").toString());
        StreamResult first = SharedLock.Gson.fromJson(frames.poll(5, TimeUnit.SECONDS), StreamResult.class);
        assertEquals(2, first.toTradeTickers().size());

        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        List<TradeTicker> pushed = SharedLock.Gson.fromJson(frames.poll(5, TimeUnit.SECONDS), StreamResult.class).toTradeTickers();
        assertEquals("31500.00", pushed.get(0).getClose());
        socket.close(1000, null);
    }
}
