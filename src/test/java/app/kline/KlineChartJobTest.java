/*
 * Checks KlineChartViewModel against a StandInServer seeded with a symbol config and five
 * 15-minute bars, using a real TransactionRepository and SymbolConfigRepository over Retrofit. The
 * synchronous call adapter and the trampoline schedulers make each load finish inside the call, so
 * LiveData values can be asserted on the next line. The tests cover the first load and its
 * precision, the indicator pass over the loaded bars, a refresh that picks up a newer bar, and a
 * failed load followed by a reload that is then reused.
 */
package app.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.SymbolConfigRepository;
import app.chart.IndicatorChart;
import app.chart.data.BarEntry;
import app.chart.type.Interval;
import app.concurrent.dispatch.SchedulerPair;
import app.server.KlineEndpoints;
import app.server.StandInServer;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import io.bithumb.android.model.KlineType;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The k-line data job: KlineChartViewModel loads a symbol's candles and config from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class KlineChartJobTest {
    private StandInServer server;
    private KlineChartViewModel viewModel;
    /**
     * Open time, in epoch seconds, of the newest seeded bar.
     */
    private long last;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        KlineEndpoints.setSymbolConfig(server, "BTC-USDT", -2, -4);
        // Rounds the current time down to a 15-minute boundary in seconds, then steps one bar back
        // so the newest seeded bar is already closed. For a clock at 1000 s this gives 1000 / 900
        // * 900 - 900 = 0.
        last = System.currentTimeMillis() / 1000 / 900 * 900 - 900;
        String[] closes = {"100", "102", "101", "104", "106"};
        for (int i = 0; i < closes.length; i++) {
            // Each bar opens at the previous close, so the seeded candles chain without gaps.
            String open = i == 0 ? "100" : closes[i - 1];
            // Bar i opens (4 - i) intervals before last: the first at last - 3600, the fifth at
            // last itself.
            KlineEndpoints.addBar(server, "BTC-USDT", "m15", last - (closes.length - 1 - i) * 900L,
                    open, "110", "95", closes[i], "10");
        }
        TradeApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        TransactionRepository repository = new TransactionRepository(api);
        // Both schedulers run work on the calling thread, so no looper idling is needed in these
        // tests.
        SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        viewModel = new KlineChartViewModel(repository, schedulers, new SymbolConfigRepository(repository, schedulers));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void candlesLoadWithTheSymbolsPrecision_andFeedTheIndicators() {
        viewModel.loadKlines("BTC-USDT", KlineType.MINUTE_15, 500);
        assertTrue(viewModel.klineResource.getValue() instanceof Success);
        UploadCache cache = ((Success<UploadCache>) viewModel.klineResource.getValue()).getData();
        assertEquals(Interval.MINUTE_15, cache.period);
        // price precision -2 from the symbol config: two decimals
        assertEquals(2, cache.pricePrec);
        List<BarEntry> bars = cache.entries;
        assertEquals(5, bars.size());
        // Closes come back formatted to the config's precision, so 102 reads as 102.00.
        assertEquals("102.00", bars.get(1).close.text);

        IndicatorChart chart = new IndicatorChart();
        chart.items = bars;
        chart.itemCount = bars.size();
        // calculate writes the moving averages into the same BarEntry objects, which is why bars
        // is read again after it.
        chart.calculate(bars);
        // MA5 of the five closes: 513 / 5
        assertEquals("102.60", bars.get(4).ma1.text);
    }

    @Test
    public void aRefreshAfterTheLoadPassesTheNewBarOnToTheChart() {
        viewModel.loadKlines("BTC-USDT", KlineType.MINUTE_15, 500);
        // the bar that opened since the load
        KlineEndpoints.addBar(server, "BTC-USDT", "m15", last + 900, "106", "110", "95", "107", "10");
        viewModel.refresh();
        List<BarEntry> bars = viewModel.klineData.getValue().entries;
        BarEntry newest = bars.get(bars.size() - 1);
        // Bar times are seconds on the server and milliseconds in a BarEntry, hence the factor of
        // 1000.
        assertEquals((last + 900) * 1000, newest.time.getTime());
        assertEquals("107.00", newest.close.text);
    }

    @Test
    public void failedLoadShowsTheError_andIsLoadedAgainOnTheNextAsk() {
        // Replaces the k-line handler so every request to it fails with a server error.
        server.on("market/data/kline", c -> StandInServer.fail("500", "unavailable"));
        viewModel.loadKlines("BTC-USDT", KlineType.MINUTE_15, 500);
        assertTrue(viewModel.klineResource.getValue() instanceof ErrorResource);

        // Restores the normal k-line handlers for the reload.
        KlineEndpoints.register(server);
        viewModel.loadKlines("BTC-USDT", KlineType.MINUTE_15, 500);
        assertTrue(viewModel.klineResource.getValue() instanceof Success);
        // a successful load for the same symbol and type is not asked again
        int requests = server.received.size();
        viewModel.loadKlines("BTC-USDT", KlineType.MINUTE_15, 500);
        assertEquals(requests, server.received.size());
    }
}
