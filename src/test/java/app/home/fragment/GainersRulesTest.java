/*
 * Calls TickerListFragment.submitFilteredTickers directly on a fragment that is never attached,
 * after giving it a fresh TickerListAdapter and an empty coin config map. Tickers are built from
 * JSON through Gson and differ only in symbol and change, so each test controls both the filter
 * input and the sort key, and reads back what the adapter was given.
 */
package app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.server.StandInServer;

import com.google.gson.Gson;

import home.ticker.list.TickerListAdapter;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's gainers list (TickerListFragment.submitFilteredTickers): coins whose config is
 * on the warning plate drop out (coins without a config stay), the rest by change, largest first,
 * at most ten; no tickers (none yet) clear the list.
 */
@RunWith(RobolectricTestRunner.class)
public class GainersRulesTest {
    private StandInServer server;
    private TickerListFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        fragment = new TickerListFragment();
        // The adapter is built with nulls; the tests only read its current list.
        fragment.adapter = new TickerListAdapter(null, null, null, null);
        // An empty map, so each test decides exactly which coins have a config.
        fragment.getCoinConfigRepo().coinConfigMap = new HashMap<>();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static TradeTicker ticker(String symbol, double chg) {
        // The change goes into the "p" field; for example 0.01 becomes "p":0.01 through string
        // concatenation of the double.
        return new Gson().fromJson("{\"s\":\"" + symbol + "\",\"c\":\"1\",\"h\":\"1\",\"l\":\"1\",\"p\":" + chg + ",\"v\":1,\"ver\":1}", TradeTicker.class);
    }

    private void config(String coin, String plateId) {
        // Configs are keyed by coin type, the part of the symbol before the dash.
        fragment.getCoinConfigRepo().coinConfigMap.put(coin, new Gson().fromJson("{\"coinType\":\"" + coin + "\",\"plateId\":\"" + plateId + "\"}", CoinConfig.class));
    }

    private List<String> shown() {
        List<String> symbols = new ArrayList<>();
        for (TradeTicker t : fragment.adapter.getCurrentList()) symbols.add(t.getSymbol());
        return symbols;
    }

    @Test
    public void warnedCoinsDropOutAndCoinsWithoutAConfigStay() {
        config("BTC", "1");
        config("DOGE", "Warning");
        // DOGE's config is on the Warning plate and drops out; NEW has no config and stays, ahead
        // of BTC because 0.2 is larger than 0.01.
        TickerListFragment.submitFilteredTickers(fragment, Arrays.asList(ticker("BTC-USDT", 0.01), ticker("DOGE-USDT", 0.5), ticker("NEW-USDT", 0.2)));
        assertEquals(Arrays.asList("NEW-USDT", "BTC-USDT"), shown());
    }

    @Test
    public void theLargestChangesComeFirstAndTenAtMost() {
        List<TradeTicker> tickers = new ArrayList<>();
        // Even i gives +i/100 and odd i gives -i/100, so C14 is 0.14 and C13 is -0.13; sorted
        // largest first, the eight evens (0.14 down to 0.0) come ahead of C1 (-0.01) and C3
        // (-0.03), and the cut at ten drops the rest.
        for (int i = 0; i < 15; i++) tickers.add(ticker("C" + i + "-USDT", (i % 2 == 0 ? 1 : -1) * i / 100.0));
        TickerListFragment.submitFilteredTickers(fragment, tickers);
        assertEquals(Arrays.asList("C14-USDT", "C12-USDT", "C10-USDT", "C8-USDT", "C6-USDT", "C4-USDT", "C2-USDT", "C0-USDT", "C1-USDT", "C3-USDT"), shown());
    }

    @Test
    public void noTickersClearTheList() {
        TickerListFragment.submitFilteredTickers(fragment, Arrays.asList(ticker("BTC-USDT", 0.01)));
        assertEquals(Arrays.asList("BTC-USDT"), shown());
        // A null list counts as no tickers and empties what was shown before.
        TickerListFragment.submitFilteredTickers(fragment, null);
        assertTrue(shown().isEmpty());
    }
}
