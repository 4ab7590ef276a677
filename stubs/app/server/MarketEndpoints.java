package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the markets, search and favourites jobs (part 10; the app's TradeApi
 * calls): each signed-in account's favourite symbols (FavoriteSymbol wire names: coinType,
 * marketType), kept in the state's data under "favorites:" + counterId, listed, added and removed.
 * The tickers themselves are the server's (market/data/ticker and the TICKER stream).
 */
public final class MarketEndpoints {
    private MarketEndpoints() {
    }

    public static void install(StandInServer server) {
        // the home tab's hot symbols
        HomeEndpoints.install(server);
        server.on("spot/user/dictionary/getCollect", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(favorites(server, a));
        });
        server.on("spot/user/dictionary/collectHandle", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.param("coinType");
            String market = c.param("marketType");
            if (coin == null || market == null || server.state.tickers.get(coin + "-" + market) == null) {
                return fail("20001", "unknown symbol");
            }
            JsonArray list = favorites(server, a);
            JsonObject symbol = obj("coinType", coin, "marketType", market);
            list.remove(symbol);
            if ("add".equals(c.param("type"))) list.add(symbol);
            else if (!"del".equals(c.param("type"))) return fail("20005", "type must be add or del");
            return ok(null);
        });
        // The market tabs (MarketType wire names: marketType, type, list): one per quote coin
        // that the server's tickers trade against, in name order, then the Smart market while a
        // pair of its coins is listed; none groups other markets (an empty list, so a market page
        // shows no filter chips).
        server.on("spot/user/dictionary/marketList", c -> {
            java.util.TreeSet<String> markets = new java.util.TreeSet<>();
            boolean smart = false;
            for (String symbol : server.state.tickers.keySet()) {
                markets.add(symbol.substring(symbol.indexOf('-') + 1));
                smart |= TradingEndpoints.smart(symbol);
            }
            JsonArray list = new JsonArray();
            for (String market : markets) list.add(obj("marketType", market, "type", "MAIN", "list", new JsonArray()));
            if (smart) list.add(obj("marketType", "SMART", "type", "SMART", "list", new JsonArray()));
            return ok(list);
        });
    }

    static JsonArray favorites(StandInServer server, StandInServer.Account a) {
        JsonElement list = server.state.data.computeIfAbsent("favorites:" + a.counterId, k -> new JsonArray());
        return list.getAsJsonArray();
    }
}
