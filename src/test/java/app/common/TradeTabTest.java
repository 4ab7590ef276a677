package app.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.server.StandInServer;

import io.bithumb.android.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's trade tab (app/common/TradeFragment) with the objects the app starts; the test binds nothing. */
@RunWith(RobolectricTestRunner.class)
// laid out on the window: the legacy Path shadow takes minutes over the material toggle groups' shapes
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeTabTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void theTradeTabOpensOnTheSpotScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_trading));
        assertTrue(String.valueOf(tab), tab instanceof TradeFragment);
        Fragment spot = null;
        // the tab shows the spot screen once the chosen pair's coin config has arrived from the stand-in
        for (int i = 0; i < 100 && spot == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            spot = tab.getChildFragmentManager().findFragmentByTag(String.valueOf(io.bithumb.android.trading.R.id.trade_navigation_spot));
            if (spot == null) Thread.sleep(50);
        }
        assertTrue(String.valueOf(spot), spot instanceof app.torvotro.notice.TradeFragment);
        assertTrue(spot.isResumed());
    }
}
