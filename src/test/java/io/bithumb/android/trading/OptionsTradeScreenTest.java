/*
 * Drives the options page end to end under Robolectric. setUp gives a fresh server a signed-in
 * account holding 1000 USDT and one BTC option on an underlying of 30000. Each test either reaches
 * the page through MainActivity or opens the history screen directly. The tests poll with
 * idleUntil, pumping the main looper while server calls complete, and check both the server's
 * recorded state and what the views show. In the long test the order is placed and seen open
 * before the underlying moves and every option expires, and the history is built from the intent
 * the page started.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.server.KlineEndpoints;
import app.server.OptionsEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.trading.options.OptionsMarketsFragment;
import app.trading.options.OptionsTradingFragment;

import com.google.gson.JsonArray;
import com.wk.chart.ChartView;
import com.google.gson.JsonObject;

import io.bithumb.android.MainActivity;
import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The options page of the main screen's trade tab (app.trading.options.OptionsTradingFragment) as a
 * user reaches it, on the stand-in server: its markets, and an order placed through its
 * confirmation that the page lists open with its floating profit and loss, and the history lists once
 * it has settled under the user's total; the form's balance follows the order and the settlement. The test binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
// laid out on the window: the legacy Path shadow takes minutes over the material toggle groups' shapes
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen: the history's list layout (abc_activity_list) stacks the views of all its users above the list
@Config(qualifiers = "w360dp-h2000dp")
public class OptionsTradeScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    /**
     * Kept so tearDown can clear the session before the server stops.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("options@example.com", "secret1");
        account.balances.put("USDT", "1000");
        OptionsEndpoints.addOption(server, "BTC-10M", "BTC", "1.8", "600", "0.001", "0.002");
        OptionsEndpoints.setUnderlying(server, "BTC", "30000", "0.01", 2, 3);
        sessions = TradingScreens.signIn(server, account);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /**
     * Polls for up to 200 rounds. Each round idles the main looper, then sleeps 50 ms if the
     * condition (checked through Waits.holds) is still false, so a wait lasts about 10 s before
     * the final assertion fails the test.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !app.server.Waits.holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!app.server.Waits.holds(condition)) Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** MainActivity -> trade tab -> options: the page, once it has chosen the first active option. */
    private OptionsTradingFragment openOptionsPage(MainActivity main) throws Exception {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation))
                .setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
        // The trade tab is found by a tag that is its menu item id as a string. The looper is
        // idled next so the tab's view exists before the options button is clicked.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_trading));
        shadowOf(Looper.getMainLooper()).idle();
        tab.requireView().findViewById(R.id.trade_options).performClick();
        // A one-element array lets the lambda store the fragment it finds, because captured locals
        // must be effectively final.
        Fragment[] page = new Fragment[1];
        idleUntil(() -> (page[0] = tab.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.trade_options))) != null
                && page[0].isResumed());
        OptionsTradingFragment options = (OptionsTradingFragment) page[0];
        // Returns only once the page names BTC-10M and holds a minimum order amount.
        idleUntil(() -> "BTC-10M".equals(options.getOrderRepository().getName()) && options.minOrderAmount != null);
        return options;
    }

    @Test
    public void theOptionsPageShowsTheMarkets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OptionsTradingFragment options = openOptionsPage(main);
        // Tapping the option's name opens the markets dialog. The wait covers the dialog, its
        // paging adapter and a first non-empty page of data.
        options.requireView().findViewById(R.id.tv_options_name).performClick();
        OptionsMarketsFragment[] markets = new OptionsMarketsFragment[1];
        idleUntil(() -> (markets[0] = (OptionsMarketsFragment) options.getChildFragmentManager()
                .findFragmentByTag("OptionsMarketsFragmentDialog")) != null && markets[0].getPagingAdapter() != null
                && !markets[0].getPagingAdapter().getData().isEmpty());
        OptionsProfitLoss market = markets[0].getPagingAdapter().getData().get(0);
        assertEquals("BTC-10M", market.getOptionName());
        // No order has settled yet, so the win rate reads "0".
        assertEquals("0", market.getWinRate());
    }

    @Test
    public void anOrderPlacedOnTheOptionsPageIsListedInTheHistoryOnceSettled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OptionsTradingFragment options = openOptionsPage(main);
        EditText amount = options.etTradeAmountLong;
        // An amount of 2 on the call side; the order is only sent by the confirm button inside the
        // confirmation dialog.
        amount.setText("2");
        options.requireView().findViewById(R.id.btn_options_call).performClick();
        Fragment[] confirm = new Fragment[1];
        // The tag can be found before the dialog itself exists, so the wait also checks that
        // getDialog is non-null.
        idleUntil(() -> (confirm[0] = options.getChildFragmentManager().findFragmentByTag("OptionsPlaceOrderConfirmDialog")) != null
                && ((androidx.fragment.app.DialogFragment) confirm[0]).getDialog() != null);
        ((androidx.fragment.app.DialogFragment) confirm[0]).getDialog().findViewById(R.id.btn_confirm).performClick();

        // the order reaches the stand-in: a bull of 2 at the mark price, its premium 0.001 × 2 × 30000
        idleUntil(() -> server.state.data.get("options.orders") != null && ((JsonArray) server.state.data.get("options.orders")).size() == 1);
        JsonArray orders = (JsonArray) server.state.data.get("options.orders");
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals("call", placed.get("direction").getAsString());
        // The premium is recorded with three decimals, so 60 becomes "60.000". The strike is the
        // underlying's 30000 set in setUp.
        assertEquals("60.000", placed.get("premium").getAsString());
        assertEquals("30000", placed.get("strike").getAsString());
        // the page lists it open with its floating profit and loss: at its strike it would pay nothing back
        idleUntil(() -> floatingProfitAndLoss(options.requireView()).endsWith("USDT"));
        // With a payout of 0, the floating result is minus the premium: 0 − 60 = −60, shown to
        // four decimals. The balance then drops to 1000 − 60 − 0.6 = 939.4.
        assertEquals("-60.0000 USDT", floatingProfitAndLoss(options.requireView()));
        // the form's balance follows the order: 1000 less its premium and commission (0.6)
        idleUntil(() -> "939.4000 USDT".contentEquals(options.tvOptionsAvailable.getText()));

        // it matures above its strike: it wins premium × 1.8
        OptionsEndpoints.setUnderlying(server, "BTC", "31000", "0.01", 2, 3);
        // Expiry comes after the underlying moved to 31000, so the settlement uses the new price,
        // which is above the strike.
        OptionsEndpoints.expireAll(server);
        options.requireView().findViewById(R.id.btn_options_history).performClick();
        // Robolectric only records the started intent, so the test builds OptionsHistoryActivity
        // from that intent itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(OptionsHistoryActivity.class.getName(), started.getComponent().getClassName());
        OptionsHistoryActivity history = Robolectric.buildActivity(OptionsHistoryActivity.class, started).setup().get();
        idleUntil(() -> !history.getOrdersAdapter().getData().isEmpty());
        OptionsOrderBean settled = history.getOrdersAdapter().getData().get(0);
        assertEquals("31000", settled.getSettlementPrice());
        // The payout is 60 × 1.8 = 108, and less the 60 premium that leaves 48.
        assertEquals("48.0000", settled.getPnl());
        String shown = TradingScreens.textsWhen(history, "48.0000 USDT");
        // The row names the option and shows the call side as "Bull".
        assertTrue(shown, shown.contains("BTC-10M Bull"));
        // the user's total profit and loss heads the list
        android.widget.TextView total = history.getOrdersAdapter().getHeaderLayout().findViewById(R.id.tv_total_profit_and_loss);
        idleUntil(() -> "48.0000 USDT".contentEquals(total.getText()));
        // and the settlement's payout (108) once the page's open orders reload
        options.onRefresh();
        idleUntil(() -> "1047.4000 USDT".contentEquals(options.tvOptionsAvailable.getText()));
    }

    /** The history opened while signed out shows the user's total once they sign in. */
    @Test
    public void theHistoryShowsTheTotalOnceTheUserSignsIn() throws Exception {
        // The session is cleared before the history opens, so the header must refresh once signIn
        // runs afterwards.
        sessions.clear();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OptionsHistoryActivity.class).putExtra("optionName", "BTC-10M");
        OptionsHistoryActivity history = Robolectric.buildActivity(OptionsHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TradingScreens.signIn(server, account);
        android.widget.TextView total = history.getOrdersAdapter().getHeaderLayout().findViewById(R.id.tv_total_profit_and_loss);
        // With no orders at all, the total reads 0 USDT.
        idleUntil(() -> "0 USDT".contentEquals(total.getText()));
    }

    @Test
    public void theHistoryOfAnOptionListsOnlyThatOptionsOrders() throws Exception {
        OptionsEndpoints.addOption(server, "ETH-10M", "ETH", "1.8", "600", "0.001", "0.002");
        OptionsEndpoints.setUnderlying(server, "ETH", "2000", "0.01", 2, 3);
        // Orders go through the app's TradeApi from Koin rather than the form, ETH first, and each
        // call waits with blockingFirst.
        app.account.remote.TradeApi api = TradingScreens.koin(app.account.remote.TradeApi.class);
        for (String option : new String[] {"ETH-10M", "BTC-10M"}) {
            java.util.Map<String, String> order = new java.util.HashMap<>();
            order.put("optionName", option);
            order.put("direction", "call");
            order.put("amount", "2");
            api.placeOptionOrder(order).blockingFirst();
        }
        OptionsEndpoints.expireAll(server);
        OptionsHistoryActivity history = Robolectric.buildActivity(OptionsHistoryActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OptionsHistoryActivity.class).putExtra("optionName", "BTC-10M")).setup().get();
        idleUntil(() -> !history.getOrdersAdapter().getData().isEmpty());
        // Exactly one row: the ETH order must be left out because of the optionName extra.
        assertEquals(1, history.getOrdersAdapter().getData().size());
        assertEquals("BTC-10M", history.getOrdersAdapter().getData().get(0).getOptionName());
    }

    /** The floating profit and loss of the first open order row under view ("" without one). */
    private static String floatingProfitAndLoss(android.view.View view) {
        // Searches depth first. A matching row answers with its text, but an empty text counts as
        // no match and the search moves on to the next child.
        if (view instanceof app.option.ui.OpenedOptionsOrderView) return ((app.option.ui.OpenedOptionsOrderView) view).floatingPnlView.getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = floatingProfitAndLoss(((android.view.ViewGroup) view).getChildAt(i));
                if (!found.isEmpty()) return found;
            }
        }
        return "";
    }

    /** The x, y points of a drawn path, without repeats. */
    private static List<Float> points(Path path) {
        // approximate returns (fraction, x, y) triples along the path within 0.5 px; only x and y
        // are kept.
        float[] steps = path.approximate(0.5f);
        List<Float> points = new ArrayList<>();
        for (int i = 0; i < steps.length; i += 3) {
            int n = points.size();
            // A pair equal to the last one kept is skipped, so a vertex shared by two segments
            // appears once; the boxed Floats unbox for the comparison.
            if (n < 2 || points.get(n - 2) != steps[i + 1] || points.get(n - 1) != steps[i + 2]) {
                points.add(steps[i + 1]);
                points.add(steps[i + 2]);
            }
        }
        return points;
    }

    private static void assertPoints(float[] expected, List<Float> actual) {
        // Checks the size first, then each coordinate within 0.01; both messages print the actual
        // list.
        assertEquals(actual.toString(), expected.length, actual.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(actual.toString(), expected[i], actual.get(i), 0.01f);
        }
    }

    @Test
    public void theOptionsChartDrawsTheUnderlyingsClosesAndTheirReferenceLine() throws Exception {
        // the underlying's last three minutes
        long last = System.currentTimeMillis() / 1000 / 60 * 60 - 60;
        // last is the current time in seconds rounded down to the minute, less one minute. At
        // 10:05:30 it is 10:04:00, and the three bars open at 10:02, 10:03 and 10:04.
        KlineEndpoints.addBar(server, "BTC-USDT", "m1", last - 120, "10", "10", "10", "10", "1");
        KlineEndpoints.addBar(server, "BTC-USDT", "m1", last - 60, "12.5", "12.5", "12.5", "12.5", "1");
        KlineEndpoints.addBar(server, "BTC-USDT", "m1", last, "9", "9", "9", "9", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OptionsTradingFragment options = openOptionsPage(main);
        // The chart adapter must hold all three bars before anything is drawn.
        idleUntil(() -> options.klineAdapter.entryCount == 3);

        ChartView chart = options.requireView().findViewById(R.id.options_chart);
        // The chart is measured and laid out by hand at 300 × 140, so the expected coordinates are
        // fixed.
        chart.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(140, android.view.View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 140);
        List<List<Float>> closes = new ArrayList<>();
        List<List<Float>> references = new ArrayList<>();
        // The canvas sorts each drawn path by its paint. A path in the line colour with no shader
        // is a close line, and one in ChartView.REFERENCE_COLOR is a reference line. Every path is
        // still drawn through super.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 140, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                if (paint.getColor() == chart.chart.chartStyle.lineColor && paint.getShader() == null) {
                    closes.add(points(path));
                } else if (paint.getColor() == ChartView.REFERENCE_COLOR) {
                    references.add(points(path));
                }
                super.drawPath(path, paint);
            }
        };
        chart.draw(canvas);

        // three slots of 100 px; the values from 9 (bottom, y 140) to 12.5 (top, y 0)
        assertEquals(1, closes.size());
        // The vertical scale is y = 140 × (12.5 − v) / 3.5 = 40 × (12.5 − v). So 10 → 100, 12.5 →
        // 0 and 9 → 140, at x 50, 150 and 250.
        assertPoints(new float[] {50, 100, 150, 0, 250, 140}, closes.get(0));
        // the averages of the closes so far: 10, 11.25, 10.5
        assertEquals(1, references.size());
        // On the same scale, 10 → 100, 11.25 → 50 and 10.5 → 80.
        assertPoints(new float[] {50, 100, 150, 50, 250, 80}, references.get(0));
    }
}
