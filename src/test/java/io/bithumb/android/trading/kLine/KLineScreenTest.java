package io.bithumb.android.trading.kLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.robolectric.Shadows;


import com.github.talriren.stateful.StatefulView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.kline.DepthFragment;
import app.kline.MarketTradesFragment;
import app.kline.ScreenshotDialog;
import app.chart.data.LegendEntry;
import app.chart.render.overlay2.TooltipRenderer;
import com.ll.chart.Chart;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import app.server.KlineEndpoints;
import app.server.StandInServer;
import app.trading.watcher.TradingWatcher;
import app.web.navigation.trading.OrderTypeSource;
import app.web.navigation.trading.SymbolSearchStore;
import io.bithumb.android.model.OrderType;
import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.trading.R;
import java.util.Collections;
import kotlin.Pair;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.Reflection;

/** The portrait K-line screen: a pair's candles from the stand-in server reach its chart, and trading opens (Sell on the spot form's sell side);
 * its depth and market-trades tabs show the pair's book and trades from the stand-in's stream; the share
 * menu opens the screenshot dialog; the enlarge button opens the landscape chart; a long press on the chart
 * highlights a candle and its tooltip shows the candle's values; a period picked in its popup reloads the chart. */
@RunWith(RobolectricTestRunner.class)
public class KLineScreenTest {
    private StandInServer server;
    private TradingWatcher stream;
    private long last;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        KlineEndpoints.setSymbolConfig(server, "BTC-USDT", -2, -4);
        last = System.currentTimeMillis() / 1000 / 900 * 900 - 900;
        String[] closes = {"100", "102", "101", "104", "106"};
        for (int i = 0; i < closes.length; i++) {
            KlineEndpoints.addBar(server, "BTC-USDT", "m15", last - (closes.length - 1 - i) * 900L,
                    i == 0 ? "100" : closes[i - 1], "110", "95", closes[i], "10");
        }
        // the app's Koin (AppContext.startModules): repositories, schedulers, the market stream, the
        // chart's selectors and view models; the chart shows the pair chosen in the app's symbol store
        Koin koin = GlobalContext.get().getKoin();
        ((SymbolSearchStore) koin.getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), null, null)).setSymbol("BTC-USDT");
        stream = (TradingWatcher) koin.getRootScope().get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null);
        // the pair's order book and latest trades, sent by the stand-in's stream on subscription
        server.state.data.put("orderbook:BTC-USDT", JsonParser.parseString("{\"b\":[[\"99\",\"1\"],[\"98\",\"2\"]],"
                + "\"s\":[[\"101\",\"1.5\"]],\"symbol\":\"BTC-USDT\",\"ver\":\"1\"}"));
        server.state.data.put("trades:BTC-USDT", JsonParser.parseString("[{\"p\":\"100.5\",\"s\":\"buy\",\"symbol\":\"BTC-USDT\",\"t\":1700000000,\"v\":\"0.3\",\"ver\":1},"
                + "{\"p\":\"100.2\",\"s\":\"sell\",\"symbol\":\"BTC-USDT\",\"t\":1700000060,\"v\":\"0.7\",\"ver\":2}]"));
    }

    @After
    public void tearDown() throws Exception {
        stream.disconnect(true);
        server.shutdown();
    }

    @Test
    public void pairsCandlesFromTheServerReachTheChart_andTradingOpens() throws Exception {
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        // the candles and the pair's config (its trading state) answer separately
        idleUntil(() -> screen.indicatorChart.items.size() == 5 && screen.findViewById(R.id.btn_buy).isEnabled()
                && screen.findViewById(R.id.layout_open_quotation_countdown).getVisibility() == View.GONE);

        assertEquals("BTC-USDT", screen.symbolPair.toString());
        assertEquals(5, screen.indicatorChart.items.size());
        assertEquals("106.00", screen.indicatorChart.items.get(4).close.text);
        assertEquals(StatefulView.STATE_CONTENT, ((StatefulView) screen.findViewById(R.id.stateful_kline)).getState());
        // no opening time in the pair's config: trading is open
        assertTrue(screen.findViewById(R.id.btn_buy).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_opened_quotation).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_open_quotation_countdown).getVisibility());
        // Sell opens the spot form on its sell side
        OrderTypeSource side = (OrderTypeSource) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(OrderTypeSource.class), null, null);
        screen.findViewById(R.id.btn_sell).performClick();
        idleUntil(() -> side.getOrderTypeLiveData().getValue() == OrderType.SELL);
        assertEquals(OrderType.SELL, side.getOrderTypeLiveData().getValue());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPeriodPickedInThePopupReloadsTheChart() throws Exception {
        // the pair's hourly candles
        for (int i = 0; i < 3; i++) {
            KlineEndpoints.addBar(server, "BTC-USDT", "h1", last / 3600 * 3600 - (2 - i) * 3600L, "200", "210", "190", String.valueOf(201 + i), "5");
        }
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        idleUntil(() -> screen.indicatorChart.items.size() == 5);
        screen.findViewById(R.id.option_kline_type).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView periods = (androidx.recyclerview.widget.RecyclerView) popup.getContentView();
        View hour = null;
        for (int i = 0; i < periods.getChildCount(); i++) {
            android.widget.TextView label = periods.getChildAt(i).findViewById(R.id.tv_kline_time_range);
            if (screen.getString(R.string.kline_type_1hour).contentEquals(label.getText())) hour = periods.getChildAt(i);
        }
        hour.performClick();
        idleUntil(() -> screen.indicatorChart.items.size() == 3);
        assertTrue(!popup.isShowing());
        assertEquals(screen.getString(R.string.kline_type_1hour), ((android.widget.TextView) screen.findViewById(R.id.tv_kline_type)).getText().toString());
        assertEquals(3, screen.indicatorChart.items.size());
        assertEquals("203.00", screen.indicatorChart.items.get(2).close.text);
    }

    @Test
    public void depthTabShowsTheStreamsBidsAndAsks() throws Exception {
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        DepthFragment depth = (DepthFragment) screen.getSupportFragmentManager().findFragmentByTag("more_tab_0");
        // the pair's precisions first: a book that comes before them shows "--" until the next book
        idleUntil(() -> depth.symbolConfigData.getValue() != null && depth.symbolConfigData.getValue().getSecond() != null);
        connectStream();
        // rows show "--" until the pair's precisions have arrived
        idleUntil(() -> depth.getBidAdapter().getData().size() == 2 && !"--".equals(depth.getBidAdapter().getData().get(0).getFirst()));
        // the pair's precisions (-2 price, -4 amount) give the rows' decimals; best prices first
        assertEquals(new Pair<>("99.00", "1.0000"), depth.getBidAdapter().getData().get(0));
        assertEquals(new Pair<>("98.00", "2.0000"), depth.getBidAdapter().getData().get(1));
        assertEquals(Collections.singletonList(new Pair<>("101.00", "1.5000")), depth.getAskAdapter().getData());
        idleUntil(() -> depth.depthChartAdapter.items.size() > 0);
        assertEquals(View.VISIBLE, depth.getView().findViewById(R.id.depth_chart).getVisibility());
    }

    @Test
    public void marketTradesTabListsTheRecentTradesNewestFirst() throws Exception {
        connectStream();
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ScaleTabLayout) screen.findViewById(R.id.tab_more)).setCurrentTab(1, true); // the "market trades" tab
        ShadowLooper.idleMainLooper();
        MarketTradesFragment trades = (MarketTradesFragment) screen.getSupportFragmentManager().findFragmentByTag("more_tab_1");
        idleUntil(() -> trades.tradesAdapter.getData().size() == 2);
        assertEquals("100.2", trades.tradesAdapter.getData().get(0).getPrice());
        assertEquals("100.5", trades.tradesAdapter.getData().get(1).getPrice());
        // a later trade comes on its own (not a full list: any code but the snapshot's) and is shown on top
        androidx.recyclerview.widget.RecyclerView rows = trades.getView().findViewById(R.id.rv_market_trades);
        idleUntil(() -> rows.getChildCount() == 2);
        com.google.gson.JsonObject frame = StandInServer.frame("TRADE", JsonParser.parseString(
                "[{\"p\":\"100.9\",\"s\":\"buy\",\"symbol\":\"BTC-USDT\",\"t\":1700000120,\"v\":\"0.1\",\"ver\":3}]"));
        frame.addProperty("code", "00007");
        server.push("TRADE:BTC-USDT", frame);
        idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("100.9", trades.tradesAdapter.getItem(rows.getChildAdapterPosition(rows.getChildAt(0))).getPrice());
    }

    @Test
    public void shareMenuShowsTheScreenshotDialog() throws Exception {
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        // the chart is shown (its candles have arrived) before the user shares it
        idleUntil(() -> screen.findViewById(R.id.content_view_kline).getHeight() > 0);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // the share view (chart screenshot, download QR) is composed off screen, then the dialog opens
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("ScreenShotKline") != null);
        ScreenshotDialog dialog = (ScreenshotDialog) screen.getSupportFragmentManager().findFragmentByTag("ScreenShotKline");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        assertTrue(((ImageView) dialog.getView().findViewById(R.id.iv_screenshot)).getDrawable() != null);
    }

    @Test
    public void enlargeButtonOpensTheLandscapeChartWithThePairsCandles() throws Exception {
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.iv_kline_amplification).performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(KLineLandActivity.class.getName(), opened.getComponent().getClassName());
        KLineLandActivity land = Robolectric.buildActivity(KLineLandActivity.class, opened).setup().get();
        idleUntil(() -> land.adapter.items.size() == 5);
        assertEquals("106.00", land.adapter.items.get(4).close.text);
        assertEquals(StatefulView.STATE_CONTENT, ((StatefulView) land.findViewById(R.id.stateful_kline)).getState());
    }

    @Test
    public void touchOnTheChartHighlightsACandle_andTheTooltipShowsItsValues() throws Exception {
        KLineActivity screen = Robolectric.buildActivity(KLineActivity.class).setup().get();
        idleUntil(() -> screen.indicatorChart.items.size() == 5);
        Chart chart = screen.findViewById(R.id.candle_chart);
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // a finger held on the fourth candle (opens 101, closes 104), in the candle area
        float x = chart.render.mapValueX(3.5f, null);
        float y = chart.candleIndicator.bounds.centerY();
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        chart.draw(canvas);
        assertEquals(3, screen.indicatorChart.scrollOffset);
        TooltipRenderer tooltip = null;
        for (Object drawable : chart.candleIndicator.dataSets) {
            if (drawable instanceof TooltipRenderer) tooltip = (TooltipRenderer) drawable;
        }
        String[] texts = new String[tooltip.rows.length];
        for (int i = 0; i < texts.length; i++) {
            LegendEntry row = tooltip.rows[i];
            texts[i] = row.label + " " + row.value;
        }
        String time = new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date((last - 900) * 1000));
        assertEquals(java.util.Arrays.asList("Time " + time, "Open 101.00", "High 110.00", "Low 95.00",
                "Close 104.00", "Change +3.00", "Change % +2.97%", "Volume 10"),
                java.util.Arrays.asList(texts));
        assertTrue(tooltip.hitTest((tooltip.boxBounds[0] + tooltip.boxBounds[2]) / 2, (tooltip.boxBounds[1] + tooltip.boxBounds[3]) / 2));
        // lifting the finger hides it
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(!tooltip.hitTest((tooltip.boxBounds[0] + tooltip.boxBounds[2]) / 2, (tooltip.boxBounds[1] + tooltip.boxBounds[3]) / 2));
    }

    /** The stream is open before the screen subscribes (a subscription made while it connects can be missed). */
    private void connectStream() throws InterruptedException {
        stream.connect(false);
        idleUntil(stream::isConnected);
    }

    /**
     * Runs the main looper, moving the clock on as real time passes (the depth rows are built 150 ms
     * after a book; the stream gives up a connection that is quiet for 17 s), until cond holds.
     */
    private static void idleUntil(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !app.server.Waits.holds(cond) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }


}
