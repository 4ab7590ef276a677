package io.bithumb.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.server.StandInServer;

import com.google.android.material.textfield.TextInputEditText;

import home.ticker.list.MarketListItem;

import io.bithumb.android.login.SignInActivity;
import io.bithumb.android.trading.kLine.KLineActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen: the pairs of the stand-in server whose coin is the one typed, under their
 * first-letter header; a tapped pair opens its trading screen and the search closes; a signed-out star tap
 * opens the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private StandInServer server;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        server.putTicker("BNB-USDT", "300.0", "310.0", "290.0", 0.01, 5f);
        // everything the screen takes from Koin (list source, favourites, the trading screen's navigator)
        // comes from the modules the app starts
        activity = Robolectric.buildActivity(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Types a coin and waits for the app's (asynchronous) ticker request to be listed. */
    private void type(String coin) throws InterruptedException {
        ((TextInputEditText) activity.findViewById(R.id.et_search)).setText(coin);
        for (int n = 0; n < 100 && (rows().size() < 2 || rows().stream().anyMatch(row -> row.tradeTicker != null
                && !row.tradeTicker.getCoin().toLowerCase().contains(coin.toLowerCase()))); n++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private List<MarketListItem> rows() {
        return activity.listAdapter().getData();
    }

    @Test
    public void aTypedCoinNarrowsTheListAndATappedPairOpensItsTrading() throws InterruptedException {
        // every pair is listed before a coin is typed (the filter matches a part of the coin name)
        type("");
        assertTrue(rows().size() > 2);
        type("bnb");
        assertEquals(2, rows().size());
        assertEquals("BNB-USDT", rows().get(1).tradeTicker.getSymbol());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        // the app's navigator opens the K-line trading screen (its symbol store is a static lazy of the
        // first container a test process starts, so it is not read here)
        assertEquals(KLineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignedOutStarTapOpensTheSignIn() throws InterruptedException {
        type("BNB");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        activity.listAdapter().getOnItemChildClickListener().onItemChildClick(activity.listAdapter(),
                list.getChildAt(1).findViewById(R.id.iv_market_pair_favorite), 1);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.received.stream().noneMatch(path -> path.contains("favorite")));
    }
}
