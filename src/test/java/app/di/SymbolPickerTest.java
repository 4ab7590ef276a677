package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import app.common.TradeSymbolPairSelector;
import app.server.StandInServer;
import app.web.navigation.trading.SymbolPicker;

import io.bithumb.android.model.remote.SymbolConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The symbol navigator's picker (SymbolPicker, built by TradeDataSourceFactory in the started
 * app.di module): a pair open for trading is kept as the trading pair and the caller's next step
 * runs; a pair whose trading opens later opens its K-line screen (the app's navigator) instead and stays unpicked.
 */
@RunWith(RobolectricTestRunner.class)
public class SymbolPickerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        server.putTicker("NEW-USDT", "1.00", "1.00", "1.00", 0, 1f);
        server.state.data.put("symbolConfig.NEW-USDT", StandInServer.obj("pricePrec", -2, "quantityPrec", -4, "openTime", System.currentTimeMillis() + 3_600_000L));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anOpenPairIsPickedAndALaterOneOpensItsKLine() throws InterruptedException {
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SymbolPicker picker = (SymbolPicker) GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolPicker.class), null, null);
        assertEquals(TradeSymbolPairSelector.class, picker.getClass());
        List<SymbolConfig> next = new ArrayList<>();
        picker.selectSymbol(screen, "ETH-USDT", config -> { next.add(config); return kotlin.Unit.INSTANCE; });
        for (int n = 0; n < 100 && next.isEmpty(); n++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("ETH-USDT", picker.getSymbol());
        assertEquals("ETH-USDT", picker.getSymbolLiveData().getValue());
        assertEquals(1, next.size());

        picker.selectSymbol(screen, "NEW-USDT", config -> { next.add(config); return kotlin.Unit.INSTANCE; });
        for (int n = 0; n < 100 && shadowOf(screen).peekNextStartedActivity() == null; n++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // the app's navigator (KLineActivity's companion) opens the K-line screen
        assertEquals(io.bithumb.android.trading.kLine.KLineActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ETH-USDT", picker.getSymbol());
        assertEquals(1, next.size());
    }
}
