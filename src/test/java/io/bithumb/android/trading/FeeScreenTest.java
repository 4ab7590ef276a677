package io.bithumb.android.trading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.TransactionConfigViewModel;
import app.server.StandInServer;

import io.bithumb.android.trading.fee.FeeConfigActivity;

import java.util.ArrayList;
import java.util.List;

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
        TradingScreens.bind(TransactionConfigViewModel.class,
                (scope, params) -> new TransactionConfigViewModel(TradingScreens.get(scope, TransactionRepository.class), TradingScreens.now()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsEachCoinsFees() {
        FeeConfigActivity activity = Robolectric.buildActivity(FeeConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = TradingScreens.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("BTC", "Bitcoin", "0.1%", "0.2%", "0.0005", "≥0.002")));
    }

    @Test
    public void serverErrorIsShown() {
        server.on("market/data/config", c -> StandInServer.fail("500", "maintenance"));
        FeeConfigActivity activity = Robolectric.buildActivity(FeeConfigActivity.class).setup().get();
        assertTrue(TradingScreens.texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString().contains("maintenance"));
    }
}
