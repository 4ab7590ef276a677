/*
 * Builds TransactionConfigViewModel over a TransactionRepository whose Retrofit client points at a
 * fresh StandInServer. Each test then reads configLiveData after calling loadTransactionConfig.
 * Because the call adapter is synchronous and the schedulers are trampoline, the result is already
 * set when the load returns, so no looper is idled. No token header is added here, unlike the
 * order and favourite tests.
 */
package app.common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.CoinFeeConfig;
import io.bithumb.android.model.remote.TransactionConfig;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The fee table: TransactionConfigViewModel loads the per-coin maker/taker rates and withdrawal fees from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeeConfigJobTest {
    private StandInServer server;
    private TransactionConfigViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        TradeApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        // Both schedulers are trampoline, so loading and posting happen on the test thread.
        viewModel = new TransactionConfigViewModel(new TransactionRepository(api),
                new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadsFeeTable() {
        viewModel.loadTransactionConfig();
        // The cast expects a Success, whose result holds the parsed TransactionConfig.
        TransactionConfig config = ((Success<TransactionConfig>) viewModel.configLiveData.getValue()).result;
        // The first coin in the server's list is expected to be BTC.
        CoinFeeConfig btc = config.getCoinConfig().get(0);
        assertEquals("BTC", btc.getName());
        // The taker rate is a double compared with zero tolerance, while the withdrawal fee stays
        // a string.
        assertEquals(0.002, btc.getTakerFeeRate(), 0);
        assertEquals("0.0005", btc.getWithdrawFee());
    }

    @Test
    public void serverErrorReachesTheScreenAsError() throws Exception {
        // on replaces the handler for the config path with a failure carrying code 500 and a
        // message.
        server.on("market/data/config", c -> StandInServer.fail("500", "maintenance"));
        viewModel.loadTransactionConfig();
        // The failure is expected in the same LiveData as an ErrorResource, not as a thrown
        // exception.
        assertTrue(viewModel.configLiveData.getValue() instanceof ErrorResource);
    }
}
