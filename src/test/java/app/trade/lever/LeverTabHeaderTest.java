/*
 * Each test builds its own TradeApi with Retrofit, sending the signed-in token on every request
 * and running calls synchronously. It registers that API's repository, trampoline schedulers and a
 * TradingWatcher on the server's socket as Koin singles that override the app's definitions. It
 * then adds a LeverTradeFragment to a set-up activity and hides the book lists and the order pager
 * before idling. The tests drive the fragment's views through its fields, synthetic touches,
 * clicks and looper idling. tearDown clears the session, disconnects the watcher and shuts the
 * server.
 */
package app.trade.lever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.favorite.markets.MarketsDialogFragment;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.trading.R;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The leverage tab's header and touch listeners as the tab attaches them: the assets part
 * collapses and expands, a held seek bar stops pull-to-refresh, the pressed amount field shows
 * the loan hint, the pair title opens the markets dialog that picks the pair, the risk line signed
 * out opens the sign-in, the order page shown picks its history link, and a tapped row of the book
 * puts its price into the price field.
 */
@RunWith(RobolectricTestRunner.class)
public class LeverTabHeaderTest {
    private StandInServer server;
    private SessionManager sessions;
    private app.trading.watcher.TradingWatcher watcher;
    private LeverTradeFragment fragment;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("header@example.com", "secret1");
        String token = server.signIn(account);
        // The interceptor copies each request with a "token" header, so every call carries this
        // account's token without going through the app's own client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        TradeApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        api.signLeverConfig().blockingFirst();
        app.server.LeverEndpoints.setBalance(account, "USDT", new java.math.BigDecimal("10000"));
        single(TransactionRepository.class, new TransactionRepository(api));
        // Trampoline runs queued work on the current thread, so the fragment's requests and their
        // results happen inline, not on background threads.
        single(SchedulerPair.class, new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
        watcher = new app.trading.watcher.TradingWatcher(server.wsUrl(), RuntimeEnvironment.getApplication());
        // The test keeps this watcher to push a book into its feed and to disconnect it in
        // tearDown.
        single(app.trading.watcher.TradingWatcher.class, watcher);
        // setup() takes the activity through create, start, resume and visible, so the fragment
        // added next is resumed at once.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new LeverTradeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the book's rows and the order pages are not laid out (see LeverTradeFormTest)
        fragment.rvSell.setVisibility(View.GONE);
        fragment.rvBuy.setVisibility(View.GONE);
        fragment.view_pager2.setVisibility(View.GONE);
        // The looper is idled only after the lists are hidden, so the tasks it runs find them
        // gone.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        watcher.disconnect(true);
        server.shutdown();
    }

    /**
     * Loads a one-definition Koin module whose factory always returns the given instance. Override
     * is set so it replaces the definition the app already registered for that type.
     */
    private static <T> void single(Class<T> type, T instance) {
        org.koin.core.context.GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            org.koin.core.definition.BeanDefinition<T> bean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
            bean.setDefinition((scope, parameters) -> instance);
            bean.kind = org.koin.core.definition.Kind.Single;
            bean.getOptions().setOverride(true);
            module.getDefinitions$koin_core().add(bean);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Down time and event time are both now, at (1, 1) with no meta state. Dispatching the event
     * reaches the view's touch listener, which performClick would bypass.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    private int arrowIcon() {
        // getCreatedFromResId tells which drawable resource the arrow was last given, the only
        // sign of its direction the test can read.
        return Shadows.shadowOf(fragment.arrowImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theArrowCollapsesAndExpandsTheAssets() {
        int height = fragment.assetsLayout.getHeight();
        assertTrue(height > 0);
        fragment.arrowImage.performClick();
        // The clock runs 100 ms past the header animation's length, so the height is read after
        // the animation has ended.
        ShadowLooper.idleMainLooper(LeverTradeFragment.HEADER_ANIMATION_MILLIS + 100, TimeUnit.MILLISECONDS);
        assertEquals(0, fragment.assetsLayout.getHeight());
        assertEquals(R.drawable.ic_arrow_sort_action_down, arrowIcon());

        fragment.arrowImage.performClick();
        ShadowLooper.idleMainLooper(LeverTradeFragment.HEADER_ANIMATION_MILLIS + 100, TimeUnit.MILLISECONDS);
        assertEquals(height, fragment.assetsLayout.getHeight());
        assertEquals(R.drawable.ic_arrow_sort_action_up, arrowIcon());
    }

    @Test
    public void aHeldSeekBarStopsPullToRefreshUntilReleased() {
        // the bar takes a touch once there is a price and something to spend (checked as the side is picked)
        fragment.priceInput.setText("25000");
        // Picking the buy side rechecks the price and what may be spent, which is what enables the
        // seek bar.
        fragment.findViewCached(R.id.tv_trade_buy).performClick();
        assertTrue(fragment.buySeekBar.isEnabled());
        assertTrue(fragment.swipeRefresh.isEnabled());
        // A press on the bar turns pull-to-refresh off and the release turns it back on, so a drag
        // on the bar cannot start a refresh.
        touch(fragment.buySeekBar, MotionEvent.ACTION_DOWN);
        assertFalse(fragment.swipeRefresh.isEnabled());
        touch(fragment.buySeekBar, MotionEvent.ACTION_UP);
        assertTrue(fragment.swipeRefresh.isEnabled());
    }

    @Test
    public void thePressedAmountFieldShowsTheLoanHint() {
        touch(fragment.amountInput, MotionEvent.ACTION_DOWN);
        // The hint is shown only while the field is pressed and hidden on release.
        assertTrue(fragment.closeLoanPopupWindow.isShowing());
        touch(fragment.amountInput, MotionEvent.ACTION_UP);
        assertFalse(fragment.closeLoanPopupWindow.isShowing());
    }

    @Test
    public void thePairTitleOpensTheMarketsDialogThatPicksThePair() {
        TextView title = (TextView) fragment.findViewCached(R.id.tv_symbol_pair);
        assertEquals("BTC-USDT", title.getText().toString());
        title.performClick();
        ShadowLooper.idleMainLooper();
        MarketsDialogFragment dialog = (MarketsDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("lever.MarketsFragmentDialog");
        assertNotNull(dialog);
        // pick mode: a pair picked there becomes the pair store's, which the tab follows
        assertEquals(1, dialog.requireArguments().getInt("select_type"));
        // A second tap while the dialog is open must not add another one, so exactly one
        // MarketsDialogFragment is counted.
        title.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, fragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MarketsDialogFragment).count());
        // Setting the filter's pair is what a pick in the dialog does; the title and the
        // fragment's current pair follow it.
        dialog.getMarketFilter().setSymbolPair(new kotlin.Pair<>("ETH-USDT", 3));
        ShadowLooper.idleMainLooper();
        assertEquals("ETH-USDT", title.getText().toString());
        assertEquals("ETH-USDT", fragment.getCurrentPair().getFirst());
        // Picks BTC-USDT again after the checks, leaving the pair as setup found it.
        dialog.getMarketFilter().setSymbolPair(new kotlin.Pair<>("BTC-USDT", 5));
    }

    @Test
    public void signedOutTheRiskLineOpensTheSignIn() {
        // Without a session the risk line starts another activity; the test only checks that some
        // activity was started.
        sessions.clear();
        fragment.findViewCached(R.id.tv_lever_risk).performClick();
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theOrderPageShownPicksItsHistoryLink() {
        View orders = fragment.findViewCached(R.id.ll_action_open_lever_order_history);
        View borrows = fragment.findViewCached(R.id.ll_action_open_lever_borrow_history);
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals(View.GONE, borrows.getVisibility());
        // Passing false switches the page at once without scrolling, so the history links can be
        // checked with no looper idling.
        fragment.view_pager2.setCurrentItem(1, false);
        assertEquals(View.GONE, orders.getVisibility());
        assertEquals(View.VISIBLE, borrows.getVisibility());
    }

    @Test
    public void aTappedRowOfTheBookPutsItsPriceIntoThePriceField() throws InterruptedException {
        // Up to 200 rounds of 50 ms of looper clock and 50 ms of real time, because the book is
        // grouped by the pair's precision, which comes with its config.
        for (int i = 0; i < 200 && fragment.getSymbolConfig() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The cast to OrderBookFeed exposes its observer, so a book is pushed straight in without
        // any socket message.
        app.trading.watcher.OrderBookFeed feed = (app.trading.watcher.OrderBookFeed) watcher.orderBook(new io.bithumb.android.trade.stream.model.SymbolPair("BTC-USDT"));
        java.util.concurrent.ConcurrentHashMap<java.math.BigDecimal, java.math.BigDecimal> bids = new java.util.concurrent.ConcurrentHashMap<>();
        bids.put(new java.math.BigDecimal("29999.55"), java.math.BigDecimal.ONE);
        java.util.concurrent.ConcurrentHashMap<java.math.BigDecimal, java.math.BigDecimal> asks = new java.util.concurrent.ConcurrentHashMap<>();
        asks.put(new java.math.BigDecimal("30001.25"), java.math.BigDecimal.ONE);
        // Both prices already have two decimals, so grouping them to the pair's price precision
        // leaves 29999.55 and 30001.25 unchanged for the asserts.
        feed.observer.onChanged(new io.bithumb.android.trade.stream.model.OrderBook(bids, asks, "BTC-USDT", 1, true));
        // Waits.holds makes get(0) on a still empty adapter count as not yet rather than throw.
        for (int i = 0; i < 200 && !app.server.Waits.holds(() -> "30001.25".equals(fragment.sellBookAdapter.getData().get(0).getFirst())); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The listeners are called directly because rvSell and rvBuy are hidden and have no row
        // views; the lists are passed as the clicked view.
        fragment.sellBookAdapter.getOnItemClickListener().onItemClick(fragment.sellBookAdapter, fragment.rvSell, 0);
        assertEquals("30001.25", fragment.priceInput.getText().toString());
        fragment.buyBookAdapter.getOnItemClickListener().onItemClick(fragment.buyBookAdapter, fragment.rvBuy, 0);
        assertEquals("29999.55", fragment.priceInput.getText().toString());
    }
}
