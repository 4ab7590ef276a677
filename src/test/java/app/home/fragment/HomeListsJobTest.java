package app.home.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.server.StandInServer;
import app.web.navigation.trading.SymbolSearchStore;

import io.bithumb.android.MainActivity;
import io.bithumb.android.home.R;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.kLine.KLineActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home tab's three lists (MainActivity's first tab): the hot symbols and the new coins'
 * ranking of the stand-in server, each row's price converted into the display unit and following
 * the market stream, and the gainers (the stream's tickers by change); a tapped row opens the
 * pair's K-line screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own: KLineActivity keeps its symbol store in a static lazy of the Koin container
// current at its first use, which in a shared sandbox is an earlier test's (stopped) one
@Config(instrumentedPackages = "app.home.fragment")
public class HomeListsJobTest {
    private StandInServer server;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        com.zchu.rxcache.RxCache.getDefault().remove("TransactionRepository.fetchHotSymbolList");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int n = 0; n < 200 && !app.server.Waits.holds(cond); n++) {
            View decor = main.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The list in a home container: the gainers' view is the list, the others' a stateful list. */
    private RecyclerView list(int container) {
        ViewGroup host = home.requireView().findViewById(container);
        if (host.getChildCount() == 0) return null;
        View root = host.getChildAt(0);
        return root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recycler_view);
    }

    private String text(RecyclerView list, int row, int id) {
        View item = list == null ? null : list.getChildAt(row);
        TextView view = item == null ? null : item.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The pair the K-line screen opens with (its navigator's symbol store). */
    private static String symbol() {
        return ((SymbolSearchStore) KLineActivity.symbolSearchStore$delegate.getValue()).getSymbolLiveData().getValue();
    }

    @Test
    public void theHomeTabListsTheServersTickersAndARowOpensItsPair() throws InterruptedException {
        server.putTicker("SOL-USDT", "150.00", "160.00", "140.00", 0.02, 80f);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_home));
        idleUntil(() -> "30000.00".equals(text(list(R.id.fl_home_hot_symbols), 2, R.id.tv_price))
                && text(list(R.id.fl_home_new_coins), 2, R.id.tv_price) != null
                && list(R.id.fl_home_gainers) != null && list(R.id.fl_home_gainers).getChildCount() == 6);

        // the hot symbols by traded volume; the new coins newest first
        SymbolTradeFragment hot = (SymbolTradeFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_hot_symbols);
        assertEquals(Arrays.asList("ETH-USDT", "SOL-USDT", "BTC-USDT", "TUNE-USDT", "BTC3L-USDT", "NOVA-USDT"), hot.symbolAdapter.getData());
        TickerListFragment2 newCoins = (TickerListFragment2) home.getChildFragmentManager().findFragmentById(R.id.fl_home_new_coins);
        assertEquals(Arrays.asList("SOL-USDT", "BTC3L-USDT", "ETH-USDT", "BTC-USDT", "NOVA-USDT", "TUNE-USDT"), newCoins.symbolAdapter.getData());
        assertEquals("150.00", text(list(R.id.fl_home_new_coins), 0, R.id.tv_price));
        // the gainers: the stream's tickers, largest change first
        TickerListFragment gainers = (TickerListFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_gainers);
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : gainers.adapter.getCurrentList()) symbols.add(t.getSymbol());
        assertEquals(Arrays.asList("BTC3L-USDT", "SOL-USDT", "BTC-USDT", "ETH-USDT", "TUNE-USDT", "NOVA-USDT"), symbols);
        assertEquals("BTC3L/USDT", text(list(R.id.fl_home_gainers), 0, R.id.tv_symbol));

        // a streamed price reaches the rows
        server.putTicker("BTC-USDT", "31500.00", "31600.00", "29000.00", 0.05, 20f);
        idleUntil(() -> "31500.00".equals(text(list(R.id.fl_home_hot_symbols), 2, R.id.tv_price)));
        assertEquals("31500.00", text(list(R.id.fl_home_hot_symbols), 2, R.id.tv_price));
        idleUntil(() -> "BTC-USDT".equals(gainers.adapter.getCurrentList().get(0).getSymbol()));
        assertEquals("BTC-USDT", gainers.adapter.getCurrentList().get(0).getSymbol());

        // a tapped row opens the pair's K-line screen
        list(R.id.fl_home_new_coins).getChildAt(2).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(KLineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ETH-USDT", symbol());
        list(R.id.fl_home_gainers).getChildAt(0).performClick();
        assertEquals(KLineActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("BTC-USDT", symbol());
    }
}
