/*
 * Starts the real MainActivity against a StandInServer and checks the home fragment's hot-symbol
 * pager, its ticker plate, and where its header and user icon lead. setUp clears the app's cached
 * hot-symbol response so each test reads the server, and openHome must run after any extra tickers
 * are put on the server so the first fetch includes them. idleUntil lays out the window and
 * advances the main looper until a condition holds; slotTexts reads the three slots of the pager's
 * first child page.
 */
package app.home.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.server.StandInServer;

import io.bithumb.android.home.R;
import io.bithumb.android.MainActivity;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home tab (MainActivity's first tab): the hot symbols of the stand-in server paged three a
 * page in the ticker pager, with their prices from the market stream ("more" opens the markets
 * tab); the ticker plate of their market listed below.
 */
@RunWith(RobolectricTestRunner.class)
// AppStartTest's sandbox: MainActivity loads DeepLinkRouter, whose lookups are static lazies of the
// Koin container current at class load, which PushRoutingTest's sandbox must load for itself
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {
    /**
     * Started fresh in each setUp and shut down in tearDown.
     */
    private StandInServer server;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // the app keeps the hot symbols in its response cache (on disk) and reads that first
        com.zchu.rxcache.RxCache.getDefault().remove("TransactionRepository.fetchHotSymbolList");
    }

    /**
     * Sets main and home; idleUntil needs main, so it must run before any wait.
     */
    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_home));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Up to 200 passes of layout at 1080 by 1920, a main looper idle and a short sleep; it returns
     * quietly at the limit and leaves the failure to the assertions.
     */
    private void idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int n = 0; n < 200 && !app.server.Waits.holds(cond); n++) {
            View decor = main.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Gives null for a slot that is missing, hidden, or whose text's parent is hidden, so a slot
     * showing something else reads as null rather than stale text.
     */
    private List<String> slotTexts(int id) {
        ViewPager pager = home.requireView().findViewById(R.id.vp_ticker);
        List<String> texts = new ArrayList<>();
        View page = pager.getChildCount() == 0 ? null : pager.getChildAt(0);
        for (int slot : new int[]{R.id.ticker_holder_item_1, R.id.ticker_holder_item_2, R.id.ticker_holder_item_3}) {
            View item = page == null ? null : page.findViewById(slot);
            TextView text = item == null ? null : item.findViewById(id);
            texts.add(text == null || item.getVisibility() != View.VISIBLE || ((View) text.getParent()).getVisibility() != View.VISIBLE ? null : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void hotSymbolsArePagedWithTheirStreamPrices() throws InterruptedException {
        openHome();
        // The second slot on the first page is BTC-USDT, whose seeded price is 30000.00.
        idleUntil(() -> "30000.00".equals(slotTexts(R.id.tv_price).get(1)));
        // by traded volume, highest first, three a page: a page with room left ends in "more"
        assertEquals(java.util.Arrays.asList("ETH-USDT", "BTC-USDT", "TUNE-USDT", "BTC3L-USDT", "NOVA-USDT"), home.tickerAdapter.items2);
        // The first page holds the first three of the five symbols.
        assertEquals(java.util.Arrays.asList("ETH/USDT", "BTC/USDT", "TUNE/USDT"), slotTexts(R.id.tv_symbol));
        ViewPager pager = home.requireView().findViewById(R.id.vp_ticker);
        // the next page (both neighbours of the shown page are the second page)
        View last = pager.getChildAt(1);
        assertEquals("BTC3L/USDT", ((TextView) last.findViewById(R.id.ticker_holder_item_1).findViewById(R.id.tv_symbol)).getText().toString());
        // Five symbols make pages of three and two, so the second page's third slot is free and
        // shows "more".
        assertEquals(View.VISIBLE, last.findViewById(R.id.ticker_holder_item_3).findViewById(R.id.ll_action_more).getVisibility());

        // Changes BTC-USDT's price from 30000.00 to 31500.00 on the server.
        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        idleUntil(() -> "31500.00".equals(slotTexts(R.id.tv_price).get(1)));
        assertEquals("31500.00", slotTexts(R.id.tv_price).get(1));

        // "more" opens the markets tab
        last.findViewById(R.id.ticker_holder_item_3).performClick();
        // Waits until the markets fragment has been added under its tag.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_markets)) != null);
        assertEquals(global.bithumb.android.R.id.navigation_markets, ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(global.bithumb.android.R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void fourHotSymbolsMakeTwoPagesAndShowTheIndicator() throws Exception {
        // With these two extra tickers, the test expects two pages of hot symbols, ETH, SOL and
        // XRP on the first, and a visible page indicator.
        server.putTicker("SOL-USDT", "150.00", "160.00", "140.00", 0.02, 80f);
        server.putTicker("XRP-USDT", "0.50", "0.60", "0.40", 0.01, 50f);
        openHome();
        idleUntil(() -> home.tickerAdapter != null);
        assertEquals(2, home.tickerAdapter.c.size());
        assertEquals(java.util.Arrays.asList("ETH-USDT", "SOL-USDT", "XRP-USDT"), home.tickerAdapter.c.get(0));
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.ticker_indicator).getVisibility());
    }

    @Test
    public void thePlateListsTheMarketsTickers() throws InterruptedException {
        openHome();
        // Waits for all five tickers of the plate; they are sorted below because their order is
        // not what this test checks.
        idleUntil(() -> home.plateAdapter.getData().size() == 5);
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : home.plateAdapter.getData()) symbols.add(t.getSymbol());
        java.util.Collections.sort(symbols);
        assertEquals(java.util.Arrays.asList("BTC-USDT", "BTC3L-USDT", "ETH-USDT", "NOVA-USDT", "TUNE-USDT"), symbols);
        RecyclerView list = home.requireView().findViewById(R.id.rv_plate_tickers);
        // Each plate ticker gets a row view after layout.
        assertEquals(5, list.getChildCount());
    }

    @Test
    public void theHeaderMenuOpensItsPages() {
        openHome();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(main);
        home.requireView().findViewById(R.id.home_head_menu_bg_staking).performClick();
        assertEquals(io.bithumb.android.user.staking.StakingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.requireView().findViewById(R.id.home_head_menu_invite_friends).performClick();
        assertEquals(io.bithumb.android.user.invite.InviteCommissionActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // the web pages open in the web screen with their links
        home.requireView().findViewById(R.id.home_head_menu_bg_clouding).performClick();
        // Checks only that the started screen's extras mention the cloud-mining path, not under
        // which key it is stored.
        org.junit.Assert.assertTrue(String.valueOf(shadow.getNextStartedActivity().getExtras()).contains("/cloudmining/main"));
    }

    @Test
    public void theUserIconOpensTheMyPage() {
        openHome();
        // The user icon opens MyActivity.
        home.requireView().findViewById(R.id.iv_user_info).performClick();
        assertEquals(io.bithumb.android.presentation.user.MyActivity.class.getName(), org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
