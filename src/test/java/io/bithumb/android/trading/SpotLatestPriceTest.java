/*
 * setUp signs in on a fresh server and picks BTC-USDT through SymbolPicker before any screen
 * exists. The test then hosts TradeFragment in a bare FragmentActivity, writes a price straight
 * into the latest-price text and taps latestTransaction.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.server.StandInServer;
import app.session.SessionManager;
import app.torvotro.notice.TradeFragment;
import app.web.navigation.trading.SymbolPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The spot trade screen's latest price (unnamed/LatestPriceClickListener, kind 1, as the screen
 * attaches it): a tap puts the latest price into the price field. The screen takes the app's Koin.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotLatestPriceTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("latest@example.com", "secret1");
        sessions = TradingScreens.signIn(server, account);
        // The pair is picked here, so the fragment opens on it.
        TradingScreens.koin(SymbolPicker.class).selectSymbol(RuntimeEnvironment.getApplication(), "BTC-USDT", null);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    @Test
    public void aTapOnTheLatestPriceFillsThePriceField() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        TradeFragment fragment = new TradeFragment();
        // commitNow runs the transaction at once, so the fragment's views exist on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // The price is written by hand, so the test does not wait for market data; the tap must
        // copy that exact text into the price field.
        fragment.tvLatestTransactionPrice.setText("30123.5");
        fragment.latestTransaction.performClick();
        assertEquals("30123.5", fragment.etTradePrice.getText().toString());
    }
}
