/*
 * Places, lists and cancels spot orders through OrderViewModel against a StandInServer with a
 * signed-in account holding 100000 USDT. The tests check both the LiveData results and the
 * balances the server keeps for the account. Requests carry the token header and are decoded by
 * StandInKoin's converter. Calls and schedulers are synchronous, so each LiveData is set by the
 * time placeOrder or cancelOrder returns. openOrders and fetchTradedOrders query the repository
 * directly to see what the server kept.
 */
package app.common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.OrderBean;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/** Spot orders: placed, listed and cancelled through OrderViewModel and TransactionRepository against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpotOrderJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private TransactionRepository repository;
    private OrderViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("trader@example.com", "secret1");
        // Balances are strings keyed by coin, and the market-order tests read them back after
        // trading.
        account.balances.put("USDT", "100000");
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        // This API decodes with StandInKoin's converter instead of Gson, unlike the other
        // view-model tests.
        TradeApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        repository = new TransactionRepository(api);
        viewModel = new OrderViewModel(repository, new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private List<OrderBean> openOrders() {
        // Asks for page 1 with 20 rows for BTC-USDT; blockingFirst waits for the first emission.
        return repository.fetchOrderList(1, 20, "BTC-USDT").blockingFirst().getList();
    }

    @Test
    public void limitOrderIsListedUntilCancelled() {
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.LIMIT, OrderType.BUY, new BigDecimal("0.500"), new BigDecimal("29000"));
        assertTrue(viewModel.placeOrderLiveData.getValue() instanceof Success);
        List<OrderBean> open = openOrders();
        assertEquals(1, open.size());
        // A quantity of 0.500 is expected back as 0.5, without the trailing zeros.
        assertEquals("0.5", open.get(0).getQuantity());
        assertEquals(OrderType.BUY, open.get(0).getSide());

        // cancelOrder takes the order id taken from the listing.
        viewModel.cancelOrder(open.get(0).getOrderId(), "BTC-USDT");
        assertTrue(viewModel.cancelOrderLiveData.getValue() instanceof Success);
        assertTrue(openOrders().isEmpty());
    }

    @Test
    public void marketBuySpendsTheQuoteAmountAndCreditsWhatItBuys() {
        // the spot form sends a market buy's amount in the quote coin: 600 USDT at 30000 buys 0.02 BTC
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.MARKET, OrderType.BUY, new BigDecimal("600"), null);
        assertTrue(viewModel.placeOrderLiveData.getValue() instanceof Success);
        // A market order fills at once, so it never shows as open.
        assertTrue(openOrders().isEmpty());
        // 100000 - 600 = 99400 USDT, and 600 / 30000 = 0.02 BTC credited.
        assertEquals("99400", account.balances.get("USDT"));
        assertEquals("0.02", account.balances.get("BTC"));
    }

    @Test
    public void refusedMarketOrderShowsTheServersMessageAndMovesNothing() {
        // 100001 USDT is one more than the balance, so the server refuses the order.
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.MARKET, OrderType.BUY, new BigDecimal("100001"), null);
        // The ErrorResource carries the server's own message text.
        assertEquals("insufficient balance", ((ErrorResource<?>) viewModel.placeOrderLiveData.getValue()).error.getMessage());
        assertEquals("100000", account.balances.get("USDT"));
        // Nothing filled: the balance is unchanged and the traded list stays empty.
        assertTrue(repository.fetchTradedOrders(1, 20, "BTC-USDT", null, null).blockingFirst().getList().isEmpty());
    }

    @Test
    public void orderHistoryListsFilledOrdersOnly() {
        // At 30000 the 3000 USDT buy fills as 0.1 BTC, which gives the limit sell at 35000 the
        // coins to offer while it rests open.
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.MARKET, OrderType.BUY, new BigDecimal("3000"), null);
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.LIMIT, OrderType.SELL, new BigDecimal("0.1"), new BigDecimal("35000"));
        List<OrderBean> history = repository.fetchTradedOrders(1, 20, "BTC-USDT", null, null).blockingFirst().getList();
        assertEquals(1, history.size());
        // Only the filled market buy is in the history, while the resting sell is still among the
        // open orders.
        assertEquals(OrderBean.STATE_SUCCESS, history.get(0).getStatus());
        assertEquals(1, openOrders().size());
    }

    @Test(expected = IllegalStateException.class)
    public void limitOrderWithoutPriceIsRefusedBeforeAnyRequest() {
        // A zero limit price is expected to throw from placeOrder itself, before any request
        // leaves.
        viewModel.placeOrder("BTC-USDT", TradeDelegateType.LIMIT, OrderType.SELL, BigDecimal.ONE, BigDecimal.ZERO);
    }

    @Test
    public void unreachableServerPostsAnError() throws Exception {
        // With the server already down, the cancel request cannot connect, and the failure is
        // expected in cancelOrderLiveData instead of being thrown.
        server.shutdown();
        viewModel.cancelOrder("1000", "BTC-USDT");
        assertTrue(viewModel.cancelOrderLiveData.getValue() instanceof ErrorResource);
    }
}
