/*
 * Each test starts a fresh StandInServer and shuts it down afterwards. It builds FeeConfigActivity
 * through Robolectric and reads the screen's texts with TradingScreens.textsWhen, then checks that
 * collected string for substrings. The second test replaces one endpoint's answer with a failure
 * before the screen is built.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertTrue;


import app.common.viewmodel.TransactionConfigViewModel;
import app.server.StandInServer;

import io.bithumb.android.trading.fee.FeeConfigActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fee table: FeeConfigActivity loads the rates through TransactionConfigViewModel and the app's TradeApi from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeeScreenTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsEachCoinsFees() throws Exception {
        FeeConfigActivity activity = Robolectric.buildActivity(FeeConfigActivity.class).setup().get();
        String shown = TradingScreens.textsWhen(activity, "Bitcoin");
        // Every listed text must appear, and each failure message prints the whole collected
        // string.
        for (String text : new String[] {"BTC", "Bitcoin", "0.1%", "0.2%", "0.0005", "≥0.002"}) {
            assertTrue(shown, shown.contains(text));
        }
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        // The handler goes in before the activity is built, so any config request the screen makes
        // while starting gets the 500 answer.
        server.on("market/data/config", c -> StandInServer.fail("500", "maintenance"));
        FeeConfigActivity activity = Robolectric.buildActivity(FeeConfigActivity.class).setup().get();
        String shown = TradingScreens.textsWhen(activity, "maintenance");
        assertTrue(shown, shown.contains("maintenance"));
    }
}
