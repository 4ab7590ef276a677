/*
 * Loads market types through MarketTypeViewModel, which reads them via a TransactionDataHolder
 * wrapping a TransactionRepository aimed at a fresh StandInServer. Calls and schedulers are
 * synchronous, so marketTypes holds its value as soon as fetchMarketTypes returns.
 */
package app.common.viewmodel;

import static org.junit.Assert.assertEquals;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TransactionDataHolder;
import app.server.StandInServer;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.MarketType;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The markets screen's tabs: MarketTypeViewModel loads the market types from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketTypesJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // One ETH-BTC ticker is added before the fetch, yet the expected tabs are still BTC, USDT
        // and SMART, in that order.
        server.putTicker("ETH-BTC", "0.066", "0.07", "0.06", 0.01, 40f);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void marketTabsAreTheServersQuoteMarkets() {
        TransactionRepository transactions = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        // Trampoline schedulers keep the fetch and its LiveData update on the test thread.
        MarketTypeViewModel viewModel = new MarketTypeViewModel(new TransactionDataHolder(transactions),
                new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));

        viewModel.fetchMarketTypes(true);

        List<String> tabs = new ArrayList<>();
        // Only each entry's market type name is kept, in order, so the whole list is compared at
        // once.
        for (MarketType type : ((Success<List<MarketType>>) viewModel.marketTypes.getValue()).getData()) tabs.add(type.getMarketType());
        assertEquals(java.util.Arrays.asList("BTC", "USDT", "SMART"), tabs);
    }
}
