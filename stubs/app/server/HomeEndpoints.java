package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the home tab (part 10; the app's TradeApi calls): the hot symbols
 * (spot/anon/hotSymbolList), which are the server's pairs by traded volume, highest first.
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
    }
}
