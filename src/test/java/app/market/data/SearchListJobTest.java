package app.market.data;

import static org.junit.Assert.assertEquals;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.trading.watcher.TradingWatcher;

import home.ticker.list.MarketListItem;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The search screen's list: every ticker of the stand-in, grouped under first-letter headers. */
@RunWith(RobolectricTestRunner.class)
public class SearchListJobTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tickersAreGroupedUnderTheirFirstLetter() throws Exception {
        server = new StandInServer().start();
        server.putTicker("BNB-USDT", "300.0", "310.0", "290.0", 0.01, 5f);
        // createSynchronous runs each Retrofit call on the calling thread, so the data source's
        // request has finished by the time blockingFirst returns.
        TransactionRepository transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        // Trampoline on both sides keeps subscribing and observing on the test thread, so the
        // first emission needs no waiting.
        SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        TradeTickerRepository repository = new TradeTickerRepository(new TradingWatcher(
                ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws"), RuntimeEnvironment.getApplication()),
                transactions, schedulers);

        List<MarketListItem> items = new GroupedTickerDataSource(repository, schedulers).createInitialRequest(false, 0).blockingFirst();
        List<String> sections = new ArrayList<>();
        // Only header rows carry a non-null section, so this collects the headers in list order.
        for (MarketListItem item : items) if (item.section != null) sections.add(item.section);
        assertEquals(Arrays.asList("B", "E", "N", "T"), sections);
        // Four headers plus six ticker rows make ten items.
        assertEquals(10, items.size());
        // Scans for the "E" header; the section assertion above guarantees there is one.
        int e = 0;
        while (!"E".equals(items.get(e).section)) e++;
        // The row right after a header is that section's first ticker; type 0 marks a ticker row
        // and type 1 a header row.
        assertEquals("ETH-USDT", items.get(e + 1).tradeTicker.getSymbol());
        assertEquals(0, items.get(e + 1).getItemType());
        assertEquals(1, items.get(e).getItemType());
    }
}
