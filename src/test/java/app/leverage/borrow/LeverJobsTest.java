/*
 * Exercises leverage trading against a StandInServer account in two ways. Pager, data source and
 * view model tests build their own TransactionRepository with a token-adding client, a synchronous
 * call adapter and trampoline schedulers, so each request finishes before the next line. Screen
 * tests take their dependencies from the app's Koin and wait on the main looper instead. Both ways
 * share the session saved in setUp, which is cleared together with the server afterwards. Orders
 * go through place, which turns a refusal into its error code, and balances are set directly on
 * the server, so each test funds itself before trading.
 */
package app.leverage.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.account.remote.ApiException;
import app.account.remote.ApiResultWrapper;
import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.LeverEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import app.user.model.UserSession;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.remote.LeverAssetBorrowed;
import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.model.remote.LeverAssetBorrowedDetail;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.model.remote.SymbolLeverAssetsInfo;
import io.bithumb.android.model.remote.SymbolLeverAvailable;
import io.bithumb.android.model.remote.TradedOrder;
import io.bithumb.android.model.remote.body.PlaceOrderBody;
import app.trade.lever.LeverProtocolChecker;
import app.trade.lever.LeverTradeProtocolDialog;
import app.trade.lever.OrderDetailFragment;
import app.trade.lever.OrderHistoryFragment;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.trade.lever.order.SellLeverOrderViewModel;
import io.bithumb.android.trading.lever.LeverBorrowHistoryActivity;
import io.bithumb.android.trading.lever.LeverOrderTradeHistoryActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;


import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The leverage jobs through the app's repositories, pagers and view models against the stand-in
 * server: signing the protocol, leverage orders (open, cancelled, history, fills), borrowing by a
 * market order beyond the balance (borrowed assets, their detail, the change records), repaying
 * by selling, and the limit on what may be borrowed.
 */
@RunWith(RobolectricTestRunner.class)
public class LeverJobsTest {
    /**
     * The one pair every test trades. Market orders on it fill at 30000 on the server, as the fill
     * assertions below show.
     */
    private static final String PAIR = "BTC-USDT";
    // the rule tests drive pagers and view models directly and synchronously: their own repository and
    // schedulers; the screens take everything from the app's Koin
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
    private StandInServer server;
    private StandInServer.Account account;
    /**
     * Retrofit interface carrying the token header, used both by place and by the repository built
     * on it.
     */
    private TradeApi api;
    private TransactionRepository repository;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("lever@example.com", "secret1");
        // One token serves both the client's header and the stored session, so the direct calls
        // and the app's session store agree on who is signed in.
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        // The converter comes from StandInKoin so responses parse here as they do in the app.
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(app.server.StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        repository = new TransactionRepository(api);
        // MMKV is initialised before the session store is fetched, because its security prefs are
        // read and written through MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Koin's Kotlin lookup called from Java: the class goes through Reflection, and no
        // qualifier or parameters are passed.
        sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        // The Koin-held session store outlives the test, so it is emptied here for the next one.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round gives the looper 50 ms and sleeps 20 ms of wall-clock time for the io
        // threads. After 100 rounds the loop simply stops, and the assertion that follows reports
        // the failure.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private void signAndFund(String usdt) {
        // Signing must answer 0 before any order, since orders are refused until the protocol is
        // signed.
        assertEquals("0", api.signLeverConfig().blockingFirst().getCode());
        // Sets the balance on the server account directly, with no deposit request.
        LeverEndpoints.setBalance(account, "USDT", new BigDecimal(usdt));
    }

    private String place(String type, String side, String quantity, String price) {
        try {
            // Market orders pass a null price. On success the response's own code is returned.
            return api.placeLeverOrder(new PlaceOrderBody(PAIR, type, side, quantity, price)).blockingFirst().getCode();
        } catch (ApiException refused) {
            // A refusal arrives as an ApiException; returning its code lets tests compare success
            // and refusal with the same assertEquals.
            return refused.getErrorCode();
        }
    }

    @Test
    public void signingTheProtocolIsReadBackAndRemembered() {
        SignLeverRepository signing = new SignLeverRepository(repository, sessions, schedulers);
        // Before signing, the server reports the protocol as not signed and nothing is remembered
        // locally.
        assertFalse(signing.fetchSignLever().blockingFirst());
        assertFalse(sessions.securityPrefs.mmkv.decodeBool("isAgreeLeverTradeProtocol", false));
        // an order before signing is refused
        assertEquals("30001", place("limit", "buy", "1", "100"));

        api.signLeverConfig().blockingFirst();
        // fetchSignLever reads the signed state back and also stores it, as the check on the prefs
        // right after shows.
        assertTrue(signing.fetchSignLever().blockingFirst());
        assertTrue(sessions.securityPrefs.mmkv.decodeBool("isAgreeLeverTradeProtocol", false));
    }

    @Test
    public void limitOrderIsOpenUntilCancelledThenInTheHistory() {
        signAndFund("1000");
        // 0.01 BTC at 29000 costs 290, within the 1000 funded, so the order is accepted and stays
        // open below the market price.
        assertEquals("0", place("limit", "buy", "0.01", "29000"));
        OpenOrderPager open = new OpenOrderPager(repository, sessions, schedulers);
        open.symbol = PAIR;
        // The pager filters by the symbol set above. A page of 100 holds every order the test
        // places.
        List<OrderBean> orders = open.createInitialRequest(false, 100).blockingFirst();
        assertEquals(1, orders.size());
        assertEquals("29000", orders.get(0).getPrice());

        // Cancelled through the API directly, so the pager must read the change back from the
        // server.
        api.cancelLeverOrder(Collections.singletonMap("orderId", orders.get(0).getOrderId())).blockingFirst();
        assertTrue(open.createInitialRequest(false, 100).blockingFirst().isEmpty());
        // The finished-order history lists the cancelled order with status cancel.
        List<OrderBean> history = new DateRangeOrderPager(repository, schedulers, PAIR).createInitialRequest(false, 20).blockingFirst();
        assertEquals("cancel", history.get(0).getStatus());
    }

    @Test
    public void openOrdersAreEmptyWhenSignedOutOrTheSessionExpired() {
        signAndFund("1000");
        place("limit", "buy", "0.01", "29000");
        OpenOrderPager open = new OpenOrderPager(repository, sessions, schedulers);
        open.symbol = PAIR;
        // Dropping the server's sessions makes the token stale while the app still holds it.
        server.state.sessions.clear();
        // An expired session yields an empty list rather than an error.
        assertTrue(open.createInitialRequest(false, 100).blockingFirst().isEmpty());
        sessions.clear();
        // Signed out locally, the list is empty too, and no further page is offered.
        assertTrue(open.createInitialRequest(false, 100).blockingFirst().isEmpty());
        assertFalse(open.canLoadMore());
    }

    @Test
    public void marketBuyBeyondTheBalanceBorrowsTheShortfall() {
        signAndFund("10000");
        // 1 BTC at 30000 with 10000 of one's own: 20000 borrowed, the most that 3x allows
        assertEquals("0", place("market", "buy", "1", null));

        List<LeverAssetBorrowed> borrowed = new LeverAssetBorrowedPager(repository, sessions, schedulers).createInitialRequest(false, 0).blockingFirst();
        assertEquals(1, borrowed.size());
        assertEquals("USDT", borrowed.get(0).getCoinId());
        // BigDecimal.compareTo ignores scale, so 20000 matches the server's text however many
        // decimals it has.
        assertEquals(0, new BigDecimal("20000").compareTo(new BigDecimal(borrowed.get(0).getBorrowedAmount())));

        // Detail for one coin. Under trampoline schedulers, loadBorrowedDetail has set result by
        // the time it returns.
        BorrowedDetailViewModel detail = new BorrowedDetailViewModel("USDT", repository, schedulers);
        detail.loadBorrowedDetail();
        LeverAssetBorrowedDetail usdt = ((Success<LeverAssetBorrowedDetail>) detail.result.getValue()).result;
        assertEquals(0, new BigDecimal("20000").compareTo(new BigDecimal(usdt.getBorrowed())));

        List<LeverAssetBorrowedChange> changes = new BorrowedChangeDataSource(repository, schedulers, "USDT").createInitialRequest(false, 20).blockingFirst();
        assertEquals(1, changes.size());
        // Type 1 is a borrowing record; the repayment in the next test is type 2.
        assertEquals(1, changes.get(0).getType());

        List<TradedOrder> fills = new TradedOrderPager(repository, schedulers, PAIR).createInitialRequest(false, 20).blockingFirst();
        assertEquals(1, fills.size());
        // The fill price is returned with two decimals.
        assertEquals("30000.00", fills.get(0).getPrice());
    }

    @Test
    public void borrowingStopsAtTheLeverageLimitAndSellingRepays() {
        signAndFund("10000");
        // 1.01 BTC would need 20300 borrowed: refused, nothing changes
        assertEquals("20004", place("market", "buy", "1.01", null));
        // 1.01 × 30000 = 30300 needs 20300 on top of the 10000 held, beyond the 20000 that 3x
        // allows. The refused order therefore leaves no borrowed asset.
        assertTrue(new LeverAssetBorrowedPager(repository, sessions, schedulers).createInitialRequest(false, 0).blockingFirst().isEmpty());

        place("market", "buy", "1", null);
        // Selling the 1 BTC bought above receives 30000.
        assertEquals("0", place("market", "sell", "1", null));
        // the 30000 received repays the 20000 first
        assertTrue(new LeverAssetBorrowedPager(repository, sessions, schedulers).createInitialRequest(false, 0).blockingFirst().isEmpty());
        // Of the 30000 received, 20000 goes to the loan, leaving exactly the 10000 funded at the
        // start.
        assertEquals(0, new BigDecimal("10000").compareTo(LeverEndpoints.balance(account, "USDT")));
        List<LeverAssetBorrowedChange> changes = new BorrowedChangeDataSource(repository, schedulers, "USDT").createInitialRequest(false, 20).blockingFirst();
        // Newest change first: the repayment, type 2, comes before the borrowing.
        assertEquals(2, changes.get(0).getType());
    }

    @Test
    public void borrowedDetailOfACoinWithoutARecordIsAnError() {
        // This account has no borrow record for DOGE, which the view model reports as an
        // ErrorResource holding an IllegalStateException.
        BorrowedDetailViewModel detail = new BorrowedDetailViewModel("DOGE", repository, schedulers);
        detail.loadBorrowedDetail();
        assertTrue(((ErrorResource<?>) detail.result.getValue()).error instanceof IllegalStateException);
        // a server error reaches the same result
        server.state.sessions.clear();
        // With the server's sessions cleared the request itself is refused, and the error becomes
        // the ApiResultWrapper instead.
        detail.loadBorrowedDetail();
        assertTrue(((ErrorResource<?>) detail.result.getValue()).error instanceof ApiResultWrapper);
    }

    @Test
    public void borrowHistoryScreenListsTheLastWeeksBorrowing() throws Exception {
        signAndFund("10000");
        place("market", "buy", "1", null);
        // The coin extra selects whose borrow history the screen lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeverBorrowHistoryActivity.class).putExtra("coin", "USDT");
        LeverBorrowHistoryActivity activity = Robolectric.buildActivity(LeverBorrowHistoryActivity.class, intent).setup().get();
        // The screen loads on io threads, so the adapter is polled until the single borrowing
        // appears.
        waitFor(() -> activity.getListAdapter().getData().size() == 1);
        RecyclerView list = activity.getRecyclerView();
        assertEquals(1, activity.getListAdapter().getData().size());
        // Confirms that the list shows the same adapter whose data was checked.
        assertSame(activity.getListAdapter(), list.getAdapter());
        // Robolectric lays nothing out by itself. Measuring and laying out at a phone-sized frame
        // creates the first row's view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("USDT", ((TextView) list.getChildAt(0).findViewById(io.bithumb.android.trading.R.id.tv_coin_type)).getText().toString());
    }

    @Test
    public void borrowHistoryScreenLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        signAndFund("10000");
        // 8 borrow-and-repay rounds and one more borrow: 17 change records, more than the page of 15
        for (int i = 0; i < 8; i++) {
            place("market", "buy", "1", null);
            place("market", "sell", "1", null);
        }
        place("market", "buy", "1", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeverBorrowHistoryActivity.class).putExtra("coin", "USDT");
        LeverBorrowHistoryActivity activity = Robolectric.buildActivity(LeverBorrowHistoryActivity.class, intent).setup().get();
        // The first page holds 15 of the 17.
        waitFor(() -> activity.getListAdapter().getData().size() == 15);
        assertEquals(15, activity.getListAdapter().getData().size());

        // scrolled to the end, the list asks for the second page
        RecyclerView list = activity.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Scrolling to the last row and laying out again brings the list to its end, which
        // triggers the next-page request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> activity.getListAdapter().getData().size() == 17);
        assertEquals(17, activity.getListAdapter().getData().size());
        // newest first: the second page ends with the first borrowing
        assertEquals(1, activity.getListAdapter().getData().get(16).getType());
        // Index 15 is the repayment that followed that first borrowing.
        assertEquals(2, activity.getListAdapter().getData().get(15).getType());
    }

    @Test
    public void orderHistoryScreenListsFinishedOrdersAndOpensAnOrdersFills() throws Exception {
        // 100000 covers the 0.25 BTC market buy (7500) without borrowing.
        signAndFund("100000");
        place("market", "buy", "0.25", null);
        // Priced well above the fill, the limit sell stays open.
        place("limit", "sell", "0.1", "45678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeverOrderTradeHistoryActivity.class).putExtra("symbol", PAIR);
        LeverOrderTradeHistoryActivity activity = Robolectric.buildActivity(LeverOrderTradeHistoryActivity.class, intent).setup().get();
        // Runs the activity's fragment transaction so the history fragment is in its container.
        ShadowLooper.idleMainLooper();
        OrderHistoryFragment history = (OrderHistoryFragment) activity.getSupportFragmentManager().findFragmentById(io.bithumb.android.trading.R.id.container);
        waitFor(() -> !history.getAdapter().getData().isEmpty());
        // the open limit order is not history
        assertEquals(1, history.getAdapter().getData().size());
        assertEquals("0.25", history.getAdapter().getData().get(0).getQuantity());

        RecyclerView list = history.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // a row tap
        list.getChildAt(0).performClick();
        // The row click shows the detail as a child dialog fragment, found by its tag once the
        // looper runs.
        ShadowLooper.idleMainLooper();
        OrderDetailFragment detail = (OrderDetailFragment) history.getChildFragmentManager().findFragmentByTag("leverOrderDetailExternalDialog");
        // The detail loads the order's fills with its own request, so its list is polled
        // separately.
        waitFor(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) detail.requireView()
                .findViewById(io.bithumb.android.trading.R.id.recycler_view)).getAdapter()).getData().isEmpty());
        // The symbol field shows only the base coin of BTC-USDT.
        assertEquals("BTC", ((TextView) detail.requireView().findViewById(io.bithumb.android.trading.R.id.tv_symbol)).getText().toString());
        List<?> fills = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) detail.requireView()
                .findViewById(io.bithumb.android.trading.R.id.recycler_view)).getAdapter()).getData();
        assertEquals(1, fills.size());
        // The single fill is the 0.25 BTC market buy, at 30000.00.
        assertEquals("30000.00", ((TradedOrder) fills.get(0)).getPrice());
    }

    @Test
    public void orderFormShowsWhatEachSideMaySpendWithBorrowing() {
        signAndFund("10000");
        // 0.5 BTC of one's own lets the sell side be checked on its own coin.
        LeverEndpoints.setBalance(account, "BTC", new BigDecimal("0.5"));
        BuyLeverOrderViewModel buy = new BuyLeverOrderViewModel(repository, schedulers, sessions);
        SellLeverOrderViewModel sell = new SellLeverOrderViewModel(repository, schedulers, sessions);
        buy.setSymbol(PAIR);
        sell.setSymbol(PAIR);
        // setSymbol starts each side's request; idling the looper delivers the results posted to
        // resultLiveData.
        ShadowLooper.idleMainLooper();
        SymbolLeverAvailable usdt = ((Success<SymbolLeverAvailable>) buy.resultLiveData.getValue()).result;
        assertEquals("USDT", usdt.getCoin());
        // 10000 of one's own, 20000 more may be borrowed at 3x
        assertEquals(0, new BigDecimal("30000").compareTo(usdt.getAvailableLeverBigDecimal()));
        SymbolLeverAvailable btc = ((Success<SymbolLeverAvailable>) sell.resultLiveData.getValue()).result;
        // 0.5 BTC of one's own at the same 3x gives 1.5.
        assertEquals(0, new BigDecimal("1.5").compareTo(btc.getAvailableLeverBigDecimal()));
    }

    @Test
    public void leverageAccountShowsItsRiskAndWaitsForASignIn() {
        signAndFund("10000");
        place("market", "buy", "1", null);
        UserSession session = sessions.getSession();
        // Signed out before the view model exists, so its fetch has to wait for a session.
        sessions.clear();
        SymbolLeverAssetsViewModel assets = new SymbolLeverAssetsViewModel(repository, schedulers, sessions);
        assets.symbol = PAIR;
        // bindResult attaches the LiveData that the fetch writes to.
        assets.bindResult(assets.resultLiveData);
        ShadowLooper.idleMainLooper();
        // While signed out, no asset info is requested at all.
        assertTrue(server.received.stream().noneMatch(path -> path.contains("asset/info")));
        // signed in again: the waiting fetch runs
        sessions.saveUserSession(session);
        ShadowLooper.idleMainLooper();
        SymbolLeverAssetsInfo info = ((Success<SymbolLeverAssetsInfo>) assets.resultLiveData.getValue()).result;
        // 30000 held against 20000 borrowed
        assertEquals(66, info.getRisk());
        assertEquals(io.bithumb.android.model.R.string.message_leverage_risk_level3, info.getRiskStringRes());
        // 30000 held less 20000 borrowed leaves 10000 net.
        assertEquals(0, new BigDecimal("10000").compareTo(new BigDecimal(info.getNetAmount())));
    }

    @Test
    public void unsignedProtocolStopsTheOrderAndItsDialogSignsIt() throws Exception {
        // A bare FragmentActivity gives the checker a fragment manager to show its dialog in.
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        LeverProtocolChecker checker = new LeverProtocolChecker(sessions, new SignLeverRepository(repository, sessions, schedulers),
                activity.getSupportFragmentManager(), schedulers);
        // Unsigned both locally and on the server, the check answers false and shows the protocol
        // dialog.
        assertFalse(checker.checkAgreement().blockingGet());
        ShadowLooper.idleMainLooper();
        // Found by its TAG once the looper has committed the show.
        LeverTradeProtocolDialog dialog = (LeverTradeProtocolDialog) activity.getSupportFragmentManager().findFragmentByTag(LeverTradeProtocolDialog.TAG);

        dialog.requireView().findViewById(io.bithumb.android.trading.R.id.btn_agree).performClick();
        // The agree button signs off the main thread; the wait covers both the dialog's dismissal
        // and the stored flag.
        waitFor(() -> !dialog.isAdded() && sessions.securityPrefs.mmkv.decodeBool("isAgreeLeverTradeProtocol", false));
        // The server's sign endpoint marks the account with lever.signed.
        assertTrue(account.extra.has("lever.signed"));
        assertTrue(sessions.securityPrefs.mmkv.decodeBool("isAgreeLeverTradeProtocol", false));
        assertFalse(dialog.isAdded());
        // remembered: the next order passes without asking the server
        int asked = server.received.size();
        assertTrue(checker.checkAgreement().blockingGet());
        assertEquals(asked, server.received.size());
    }

    @Test
    public void openOrdersAreListedAndCancelledOneOrAll() {
        signAndFund("100000");
        // A small BTC balance lets the sell order below be placed alongside the two buys.
        LeverEndpoints.setBalance(account, "BTC", new BigDecimal("0.01"));
        place("limit", "buy", "0.01", "29000");
        place("limit", "buy", "0.02", "28000");
        place("limit", "sell", "0.01", "31000");
        OpenOrdersViewModel open = new OpenOrdersViewModel(repository, sessions, schedulers);
        open.setSymbol(PAIR);
        // The first liveData call starts the load for the symbol, and the looper then delivers it.
        open.liveData();
        ShadowLooper.idleMainLooper();
        List<OrderBean> orders = open.liveData().getValue().items;
        assertEquals(3, orders.size());

        // Cancels the first listed order; the list read afterwards holds the other two.
        open.cancelOrder(orders.get(0).getOrderId());
        ShadowLooper.idleMainLooper();
        assertTrue(open.cancelResult.getValue() instanceof Success);
        assertEquals(2, open.liveData().getValue().items.size());

        // Cancels the pair's remaining open orders.
        open.closeAllOrders(PAIR);
        ShadowLooper.idleMainLooper();
        assertTrue(open.liveData().getValue().items.isEmpty());
        // an order that is no longer open cannot be cancelled
        open.cancelOrder(orders.get(0).getOrderId());
        // The order cancelled above is refused by the server and reported as an ErrorResource.
        assertTrue(open.cancelResult.getValue() instanceof ErrorResource);
    }

    @Test
    public void repaymentDialogShowsTheDebtAndWhatMaySellToRepayIt() throws Exception {
        signAndFund("10000");
        place("market", "buy", "1", null);
        // The dialog needs an AppCompat host; the variable type only gives access to its fragment
        // manager.
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        app.trade.lever.LeverRepaymentDialog dialog = new app.trade.lever.LeverRepaymentDialog();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("coin", "USDT");
        // The arguments give zero for the debt, so the 20000 total asserted below comes from the
        // dialog's own request.
        arguments.putString("borrowedAmount", "0");
        arguments.putString("interestAmount", "0");
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "repay");
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = dialog.getDialog();
        // The total is shown with eight decimals and the coin.
        waitFor(() -> "20000.00000000 USDT".equals(((TextView) shown.findViewById(io.bithumb.android.trading.R.id.tv_repayment_total)).getText().toString()));
        assertEquals("20000.00000000 USDT", ((TextView) shown.findViewById(io.bithumb.android.trading.R.id.tv_repayment_total)).getText().toString());
        // the BTC bought with the borrowed USDT may be sold to repay it
        RecyclerView tradables = (RecyclerView) ((android.view.ViewGroup) shown.findViewById(io.bithumb.android.trading.R.id.stateful_list)).getChildAt(0);
        waitFor(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tradables.getAdapter()).getData().isEmpty());
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tradables.getAdapter()).getData();
        assertEquals("BTC", ((io.bithumb.android.model.remote.LeverRepaymentDetail.Tradable) rows.get(0)).getCoin());
    }

    /** Types into a field as a user does: focused, one character after another. */
    private static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        field.getText().clear();
        // Appending one character at a time lets text watchers see each edit as they would from a
        // keyboard.
        for (char c : text.toCharArray()) field.getText().append(c);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // laid out on the window
    public void theTabsFormBorrowsAndTheRepaymentDialogLeadsToTheSaleThatRepays() throws Exception {
        signAndFund("10000");
        // the pair's agreement checks read its coins' configs
        app.agreement.CoinConfigCache coins = (app.agreement.CoinConfigCache) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.agreement.CoinConfigCache.class), null, null);
        // Loads the coin configs that the pair's checks read; the wait below checks that BTC's
        // config arrived.
        coins.fetchCoinConfigs();
        // Builds the main activity and switches its bottom navigation to the trading tab.
        io.bithumb.android.MainActivity main = Robolectric.buildActivity(io.bithumb.android.MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation))
                .setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
        ShadowLooper.idleMainLooper();
        // Tab fragments are tagged with their menu item id as a string.
        androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_trading));
        // Switches the trading tab to its leverage page.
        tab.requireView().findViewById(io.bithumb.android.trading.R.id.trade_navigation_lever).performClick();
        ShadowLooper.idleMainLooper();
        app.trade.lever.LeverTradeFragment lever = (app.trade.lever.LeverTradeFragment) tab.getChildFragmentManager()
                .findFragmentByTag(String.valueOf(io.bithumb.android.trading.R.id.trade_navigation_lever));
        TextView available = (TextView) lever.findViewCached(io.bithumb.android.trading.R.id.tv_avail_buy);
        // The form is ready once BTC's config is cached, a price is filled in and the buy side
        // shows the 10000 funded.
        waitFor(() -> coins.getCoinConfig("BTC") != null && lever.priceInput.length() > 0 && available.getText().toString().startsWith("10000"));
        // a limit buy of the full share holds the 10000; "Cancel all" on the open-orders page frees it and
        // the form reads again what the buy side may spend
        lever.findViewCached(io.bithumb.android.trading.R.id.tv_full_amount).performClick();
        // With the full-amount tap before it, this limit buy holds the whole available balance.
        lever.placeOrderButton.performClick();
        // Held by the open order, the buy side's available amount drops to zero.
        waitFor(() -> available.getText().toString().startsWith("0"));
        // ViewPager2 tags its fragments f plus their position, so f0 is the open-orders page.
        app.trade.lever.OpenOrdersFragment open = (app.trade.lever.OpenOrdersFragment) lever.getChildFragmentManager().findFragmentByTag("f0");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> orders = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) open.getRecyclerView().getAdapter();
        waitFor(() -> orders.getData().size() == 1);
        orders.getHeaderLayout().findViewById(io.bithumb.android.trading.R.id.tv_cancel_all).performClick();
        waitFor(() -> available.getText().toString().startsWith("10000"));
        assertTrue(available.getText().toString(), available.getText().toString().startsWith("10000"));

        // a market buy of 1 BTC at 30000 with 10000 of one's own: the 20000 short is borrowed
        lever.delegateTypeText.performClick();
        // The order-type menu is a PopupWindow; its second entry is market, as the next assertion
        // confirms.
        android.widget.PopupWindow types = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) types.getContentView()).getChildAt(1).performClick();
        assertEquals(lever.getString(io.bithumb.android.R.string.trade_delegate_type_market), lever.delegateTypeText.getText().toString());
        // the borrow page, loaded (nothing borrowed) before the order
        lever.view_pager2.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        app.trade.lever.LeverBorrowFragment page = (app.trade.lever.LeverBorrowFragment) lever.getChildFragmentManager().findFragmentByTag("f1");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> loans = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) page.getRecyclerView().getAdapter();
        // The borrow page has made its borrowed-assets request before the order, so listing the
        // loan later needs a fresh load.
        waitFor(() -> server.received.stream().anyMatch(path -> path.endsWith("lever/transfer/asset/borrowed")));
        type(lever.amountInput, "1");
        lever.placeOrderButton.performClick();
        // Waits until the server records a USDT loan for the account.
        waitFor(() -> LeverEndpoints.borrowed(account, "USDT").signum() > 0);
        // 1 BTC at 30000, less the 10000 of one's own.
        assertEquals(0, new BigDecimal("20000").compareTo(LeverEndpoints.borrowed(account, "USDT")));

        // the borrow page lists the loan once the order is placed; its repay button opens the repayment dialog
        waitFor(() -> "USDT".equals(((TextView) page.getRecyclerView().getChildAt(0).findViewById(io.bithumb.android.trading.R.id.tv_borrow_coin_type)).getText().toString()));
        assertEquals("USDT", ((TextView) page.getRecyclerView().getChildAt(0).findViewById(io.bithumb.android.trading.R.id.tv_borrow_coin_type)).getText().toString());
        // The loan row's repay button opens the repayment dialog under the tag
        // LeverRepaymentFragment.
        page.getRecyclerView().getChildAt(0).findViewById(io.bithumb.android.trading.R.id.action_lever_repayment).performClick();
        ShadowLooper.idleMainLooper();
        app.trade.lever.LeverRepaymentDialog dialog = (app.trade.lever.LeverRepaymentDialog) page.getChildFragmentManager().findFragmentByTag("LeverRepaymentFragment");
        RecyclerView tradables = (RecyclerView) ((android.view.ViewGroup) dialog.getDialog().findViewById(io.bithumb.android.trading.R.id.stateful_list)).getChildAt(0);
        // Rows exist only once the tradable coins have loaded and been laid out.
        waitFor(() -> tradables.getChildCount() > 0);
        // "go to trade" on the BTC row: the tab trades the pair whose sale repays the loan, and the dialog closes
        TextView goToTrade = tradables.getChildAt(0).findViewById(io.bithumb.android.trading.R.id.btn_action_go_to_trade);
        assertEquals(lever.getString(io.bithumb.android.trading.R.string.action_go_to_trade), goToTrade.getText().toString());
        goToTrade.performClick();
        // Waits for the dialog's removal and for the tab's current pair to switch to the leverage
        // entry.
        waitFor(() -> !dialog.isAdded() && lever.getCurrentPair().getSecond() == LeverEndpoints.LEVER);
        assertEquals(new kotlin.Pair<>(PAIR, LeverEndpoints.LEVER), lever.getCurrentPair());

        // selling the bought BTC at market: what it receives repays the loan first
        lever.findViewCached(io.bithumb.android.trading.R.id.tv_trade_sell).performClick();
        // Switching to sell refills the form; a price present means it is ready for input.
        waitFor(() -> lever.priceInput.length() > 0);
        type(lever.amountInput, "1");
        lever.placeOrderButton.performClick();
        // Selling 1 BTC at market receives 30000, which pays off the 20000 and leaves 10000.
        waitFor(() -> LeverEndpoints.borrowed(account, "USDT").signum() == 0);
        assertEquals(0, LeverEndpoints.borrowed(account, "USDT").signum());
        assertEquals(0, new BigDecimal("10000").compareTo(LeverEndpoints.balance(account, "USDT")));
        // and the borrow page no longer lists it
        waitFor(() -> loans.getData().isEmpty());
        assertTrue(loans.getData().isEmpty());
    }

    @Test
    public void borrowDetailSheetShowsTheCoinsLoan() throws Exception {
        signAndFund("10000");
        place("market", "buy", "1", null);
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Given only the coin, the sheet loads the loan itself.
        app.trade.lever.LeverBorrowDetailDialog sheet = new app.trade.lever.LeverBorrowDetailDialog();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("coin", "USDT");
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), "borrowDetail");
        ShadowLooper.idleMainLooper();
        io.bithumb.android.trading.lever.LeverBorrowDetailRowView loan = sheet.requireView().findViewById(io.bithumb.android.trading.R.id.row_borrow_detail_loan);
        // The loan row shows the borrowed amount with eight decimals once loaded.
        waitFor(() -> "20000.00000000".equals(loan.content1View.getText().toString()));
        assertEquals("20000.00000000", loan.content1View.getText().toString());
        // The sheet's content view is visible along with the loaded loan.
        assertEquals(android.view.View.VISIBLE, sheet.requireView().findViewById(io.bithumb.android.trading.R.id.content_view).getVisibility());
    }
}
