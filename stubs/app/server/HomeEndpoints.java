package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the home tab (part 10; the app's TradeApi calls): the hot symbols
 * (spot/anon/hotSymbolList), which are the server's pairs by traded volume, highest first, and the
 * new coins' ranking (spot/user/anon/newCoinRankingList), the pairs in the order they were listed,
 * newest first; and the coins' dollar rates (spot/user/anon/rateMap) that rows convert prices with:
 * USDT counts as one dollar, a coin traded against it is worth its last price there.
 */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("spot/anon/hotSymbolList", c -> {
            List<JsonObject> tickers = new ArrayList<>(server.state.tickers.values());
            tickers.sort((a, b) -> Double.compare(b.get("v").getAsDouble(), a.get("v").getAsDouble()));
            JsonArray symbols = new JsonArray();
            for (JsonObject t : tickers) symbols.add(t.get("s").getAsString());
            return ok(symbols);
        });
        server.on("spot/user/anon/newCoinRankingList", c -> {
            JsonArray symbols = new JsonArray();
            for (int i = server.listed.size() - 1; i >= 0; i--) symbols.add(server.listed.get(i));
            return ok(symbols);
        });
        server.on("spot/user/anon/rateMap", c -> {
            JsonObject rates = new JsonObject();
            rates.addProperty("USDT", 1.0);
            for (JsonObject t : server.state.tickers.values()) {
                String symbol = t.get("s").getAsString();
                if (symbol.endsWith("-USDT")) rates.addProperty(symbol.substring(0, symbol.length() - 5), t.get("c").getAsDouble());
            }
            JsonObject bean = new JsonObject();
            bean.add("rateMap", rates);
            return ok(bean);
        });
    }
}
