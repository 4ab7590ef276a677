package io.bithumb.android.c2c.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account.remote.C2CRepository;
import app.account.remote.C2cApi;
import app.c2c.order.list.ClosedOrdersFragment;
import app.c2c.order.list.OpenOrdersFragment2;
import app.c2c.order.list.OrdersGroupFragment;
import app.server.C2cEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user's C2C orders (OrdersGroupActivity with its tabs), against the stand-in server: the open
 * orders and the completed ones are listed, each row's detail link opens the order's detail on the
 * user's side (the seller's for a coin sold, the buyer's for a coin bought).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersGroupActivityTest {
    private StandInServer server;
    private SessionManager sessions;
    private C2CRepository c2c;
    /**
     * The account whose token is saved in the session, so every order placed through c2c belongs
     * to it.
     */
    private StandInServer.Account user;
    /**
     * Owns both ads, so the user's orders are trades against another account's ad rather than the
     * user's own.
     */
    private StandInServer.Account merchant;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        user = server.addAccount("user@example.com", "secret1");
        merchant = server.addAccount("merchant@example.com", "secret1");
        StandInServer.Account other = server.addAccount("other@example.com", "secret1");
        String token = server.signIn(user);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, the order view model and list pagers
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", user.counterId, user.email));
        c2c = (C2CRepository) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null);
        // The two ads differ in side (1 and 2). The first test shows that the user's order on side
        // 1 opens the seller's detail and the one on side 2 opens the buyer's.
        C2cEndpoints.addAd(server, "ad-buy", "USDT", 1, "7.10", "100", "5000", "300").addProperty("userId", merchant.counterId);
        C2cEndpoints.addAd(server, "ad-sell", "USDT", 2, "7.00", "100", "5000", "300").addProperty("userId", merchant.counterId);
        // another user's order on the same ad is none of the user's (placed from another device: its own repository)
        repository(server.signIn(other)).c2cService.saveOrder(new C2CSaveOrderBody("ad-sell", "15", null)).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // After 100 rounds of a 50 ms looper advance plus a 20 ms real sleep, it returns without
        // error, so each wait is followed by an assertion that reports the failure.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Builds a repository outside Koin whose interceptor puts the given token header on every
     * request, so the server files its orders under that token's account. The synchronous call
     * adapter runs each call on the calling thread, so blockingFirst returns once the response is
     * in.
     */
    private C2CRepository repository(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        return new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
    }

    /**
     * Places the order as the signed-in user, then sets its status directly on the server's stored
     * copy, which lets a test create orders in any state without going through the app's flow.
     */
    private String order(String adId, String amount, int status) {
        String orderNum = c2c.c2cService.saveOrder(new C2CSaveOrderBody(adId, amount, null)).blockingFirst().getInfo();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum);
        order.addProperty("status", status);
        return orderNum;
    }

    private static RecyclerView list(androidx.fragment.app.Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Measuring and laying out the list at a fixed 1080x1920 makes the RecyclerView bind its
        // visible rows. Without this, findViewHolderForAdapterPosition has no holders to return.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The rows a page lists (-1 before its list has an adapter). */
    private static int count(androidx.fragment.app.Fragment page) {
        RecyclerView.Adapter<?> adapter = list(page).getAdapter();
        // Returning -1 when there is no adapter keeps "not loaded yet" apart from an empty list,
        // which matters for the waits expecting 0 rows.
        return adapter == null ? -1 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    /** Taps a row's detail link. */
    private static void openDetail(RecyclerView list, int position) {
        // Expects the row to have a bound holder, which list() arranges by laying the list out
        // first.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlyt_to_detail).performClick();
    }

    @Test
    public void theOpenAndCompletedOrdersAreListedAndARowOpensItsDetail() throws Exception {
        // Two orders in statuses 3 and 2 are expected on the open tab, and one in status 4 on the
        // closed tab. The third account's order on ad-sell is excluded, which is why the open tab
        // expects exactly 2.
        String selling = order("ad-buy", "20", 3);
        String buying = order("ad-sell", "30", 2);
        String completed = order("ad-buy", "15", 4);

        OrdersGroupActivity activity = Robolectric.buildActivity(OrdersGroupActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The group fragment is the activity's first fragment, and its pager adapter holds the tab
        // pages in order: open, closed, cancelled, appealed.
        OrdersGroupFragment group = (OrdersGroupFragment) activity.getSupportFragmentManager().getFragments().get(0);
        OpenOrdersFragment2 open = (OpenOrdersFragment2) group.getPagerAdapter().fragments[0];
        waitFor(() -> count(open) == 2);
        RecyclerView openList = list(open);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) openList.getAdapter()).getData().size());
        RecyclerView.ViewHolder first = openList.findViewHolderForAdapterPosition(0);
        assertEquals(activity.getString(R.string.c2c_wait_confirm_received),
                ((TextView) first.itemView.findViewById(R.id.tv_order_status)).getText().toString());

        // the coin sold opens the seller's detail, the coin bought the buyer's
        openDetail(openList, 0);
        // getNextStartedActivity removes the intent it returns, so the second tap's intent is read
        // fresh rather than the first one again.
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AsksOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(selling, detail.getStringExtra("orderNum"));
        openDetail(openList, 1);
        detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BidsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(buying, detail.getStringExtra("orderNum"));

        ViewPager pager = group.requireView().findViewById(R.id.viewPager);
        // The closed page is created and starts loading only after the pager moves to it, so the
        // main looper is idled before reading fragments[1].
        pager.setCurrentItem(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Only the order forced to status 4 is expected here, showing the completed text.
        ClosedOrdersFragment closed = (ClosedOrdersFragment) group.getPagerAdapter().fragments[1];
        waitFor(() -> count(closed) == 1);
        RecyclerView closedList = list(closed);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) closedList.getAdapter()).getData().size());
        RecyclerView.ViewHolder row = closedList.findViewHolderForAdapterPosition(0);
        assertEquals(activity.getString(R.string.c2c_trade_complete),
                ((TextView) row.itemView.findViewById(R.id.tv_order_status)).getText().toString());
        openDetail(closedList, 0);
        detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(completed, detail.getStringExtra("orderNum"));
    }

    /** The rows of a tab, once it lists the expected number. */
    private static int rows(OrdersGroupFragment group, int page, int expected) throws InterruptedException {
        ViewPager pager = group.requireView().findViewById(R.id.viewPager);
        // Selecting the page first makes the pager create that page's fragment. The returned size
        // is read after the wait, so the caller's assertion compares the real row count with the
        // expectation.
        pager.setCurrentItem(page);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> count(group.getPagerAdapter().fragments[page]) == expected);
        return ((BaseQuickAdapter<?, ?>) list(group.getPagerAdapter().fragments[page]).getAdapter()).getData().size();
    }

    /** The cancelled tab lists the refused orders only, the appealed tab every order under appeal. */
    @Test
    public void theCancelledAndAppealedTabsListTheirOrders() throws Exception {
        // One order each in statuses 5, 4 and 3. The cancelled tab (page 2) is expected to list
        // only the status 5 one, not the completed one.
        order("ad-buy", "20", 5);
        order("ad-buy", "25", 4);
        String appealed = order("ad-sell", "30", 3);
        // Marking the status 3 order as appealed on the server is what puts it on page 3.
        C2cEndpoints.find(server, "c2c.orders", "orderNum", appealed).addProperty("isAppeal", true);

        OrdersGroupActivity activity = Robolectric.buildActivity(OrdersGroupActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OrdersGroupFragment group = (OrdersGroupFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals(1, rows(group, 2, 1));
        assertEquals(1, rows(group, 3, 1));
        assertEquals(appealed, ((io.bithumb.android.model.remote.C2COrder) ((BaseQuickAdapter<?, ?>) list(group.getPagerAdapter().fragments[3])
                .getAdapter()).getData().get(0)).getOrderNum());
    }

    /** Signed out, the lists stay empty and ask the server nothing. */
    @Test
    public void signedOutTheListsAreEmpty() throws Exception {
        order("ad-buy", "20", 3);
        // The order exists on the server before the session is cleared, so empty lists show that
        // nothing was fetched, not that nothing was there.
        sessions.clear();
        // The count of requests so far marks where to start checking, so the order placement above
        // is not counted as a list request.
        int asked = server.receivedPaths().size();

        OrdersGroupActivity activity = Robolectric.buildActivity(OrdersGroupActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OrdersGroupFragment group = (OrdersGroupFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals(0, rows(group, 0, 0));
        assertEquals(0, rows(group, 1, 0));
        // Every request made after sign-out is checked, and none may contain the order list path.
        for (String path : server.receivedPaths().subList(asked, server.receivedPaths().size())) {
            assertEquals(false, path.contains("order/getlist"));
        }
    }
}
