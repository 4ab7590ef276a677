/*
 * Builds a CandleChartTickerLiveData for BTC-USDT at 15-minute candles over a
 * TransactionRepository on a StandInServer, with an empty ticker source. It records every
 * initialState emitted while the LiveData is observed forever. The test idles until state 2
 * arrives, then checks that the first emission was 1 and that the loaded wrap holds more than one
 * candle, the first closing at 30000.00.
 */
package app.kline2;

import static app.account.remote.StandInServerApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.server.StandInServer;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The k-line candles of a pair: loading (state 1), then the stand-in's candles (state 2) at the ticker's price. */
@RunWith(RobolectricTestRunner.class)
public class CandleChartTickerLiveDataTest {
    @Test
    public void candlesLoadFromTheServer() throws Exception {
        StandInServer server = new StandInServer().start();
        TransactionRepository transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        CandleChartTickerLiveData candles = new CandleChartTickerLiveData(transactions, new MutableLiveData<TradeTicker>(),
                new MutableLiveData<>(false), new SymbolPair("BTC-USDT"), KlineType.MINUTE_15, 0, 0x20);
        List<Integer> states = new ArrayList<>();
        // observeForever makes the LiveData active without a lifecycle owner, and becoming active
        // is what starts its request.
        candles.observeForever(w -> states.add(w.initialState));
        // The candles arrive after the observer is added, so the looper is idled until the loaded
        // state appears, not just once.
        idleUntil(() -> states.contains(2));
        assertEquals(1, (int) states.get(0));
        CandleChartTickerLiveData.CandleWrap loaded = candles.getValue();
        assertTrue(loaded.allData.size() > 1);
        assertEquals("30000.00", loaded.allData.get(0).getC());
        server.shutdown();
    }
}
