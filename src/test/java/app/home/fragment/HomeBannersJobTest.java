/*
 * Seeds the StandInServer with banners and notices through HomeEndpoints, starts the real
 * MainActivity, and waits on the home fragment's banner view and notice marquee until both are
 * filled. A shared idle loop lays out the window and advances the main looper between checks, and
 * nextWebUrl reads each tap's started web screen in turn. The banner and notice helpers give every
 * item a link per language, so each test can check which language's link is opened.
 */
package app.home.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.server.HomeEndpoints;
import app.server.StandInServer;

import com.google.gson.JsonObject;
import com.pingerx.banner.BannerView;
import com.sunfusheng.marqueeview.MarqueeView;

import io.bithumb.android.MainActivity;
import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.Banner;
import io.bithumb.android.presentation.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home tab's banners and notices (MainActivity's first tab): the stand-in server's banners in
 * their order as pages, its notices (newest first) in the notice bar; a tapped banner or notice
 * opens its link in the app's language in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeBannersJobTest {
    /**
     * Started fresh in each setUp and shut down in tearDown.
     */
    private StandInServer server;
    /**
     * Set in the test before idleUntil runs, because idleUntil lays out this activity's window.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * One link per language tag; the assertions expect the en-us link to open.
     */
    private static JsonObject urlMap(String en, String ko) {
        JsonObject map = new JsonObject();
        map.addProperty("en-us", en);
        map.addProperty("ko-kr", ko);
        return map;
    }

    /**
     * The index sets the display order: staking is added first with index 2, yet airdrop, with
     * index 1, is expected first.
     */
    private JsonObject banner(String title, int index) {
        JsonObject b = new JsonObject();
        b.addProperty("title", title);
        b.addProperty("index", index);
        b.addProperty("appPathUrl", server.baseUrl() + "static/" + title + ".png");
        b.add("urlMap", urlMap(server.baseUrl() + "events/" + title + "?lang=en", server.baseUrl() + "events/" + title + "?lang=ko"));
        return b;
    }

    private JsonObject notice(String title) {
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.add("urlMap", urlMap(server.baseUrl() + "notices/" + title + "?lang=en", server.baseUrl() + "notices/" + title + "?lang=ko"));
        return n;
    }

    /**
     * Up to 200 passes of layout at 1080 by 1920, a main looper idle and a short sleep; it returns
     * quietly when the limit is reached, and the assertions after it report the failure.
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
     * getNextStartedActivity takes the intent off the queue, so each call returns the next screen
     * started.
     */
    private String nextWebUrl() {
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("extra_url");
    }

    @Test
    public void bannersAndNoticesShowAndOpenTheirLinks() throws InterruptedException {
        // Added in the order staking, airdrop, maintenance, listing; the expected notice order
        // puts listing, the last added, first.
        HomeEndpoints.addBanner(server, banner("staking", 2));
        HomeEndpoints.addBanner(server, banner("airdrop", 1));
        HomeEndpoints.addNotice(server, notice("maintenance"));
        HomeEndpoints.addNotice(server, notice("listing"));
        // The activity is built only after seeding, so its first fetch already sees all four
        // items.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_home));
        BannerView<Banner> banner = home.requireView().findViewById(R.id.banner);
        MarqueeView<String> marquee = home.requireView().findViewById(R.id.marqueeView);
        idleUntil(() -> banner.a != null && marquee.getChildCount() == 2);

        // the banners in their order, as pages with their indicator
        List<String> titles = new ArrayList<>();
        for (Object b : banner.a.e) titles.add(((Banner) b).getTitle());
        assertEquals(Arrays.asList("airdrop", "staking"), titles);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // One indicator child per banner.
        assertEquals(2, ((android.view.ViewGroup) banner.findViewById(R.id.indicatorContainer)).getChildCount());
        // the notices, newest first
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.ll_announcement).getVisibility());
        assertEquals("listing", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("maintenance", ((TextView) marquee.getChildAt(1)).getText().toString());

        // the page in view (the first banner) opens its link in the app's language
        banner.pause();
        ViewPager pager = BannerView.a(banner);
        View shown = null;
        // The pager can hold neighbouring pages as children; the one whose left edge equals its
        // scroll position is the page in view.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        shown.performClick();
        assertEquals(server.baseUrl() + "events/airdrop?lang=en", nextWebUrl());

        // The second notice view holds "maintenance", as asserted above.
        marquee.getChildAt(1).performClick();
        assertEquals(server.baseUrl() + "notices/maintenance?lang=en", nextWebUrl());
    }
}
