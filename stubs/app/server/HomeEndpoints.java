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
 * USDT counts as one dollar, a coin traded against it is worth its last price there. The home's
 * banners (counter/user/anon/banners: the seeded banners in their index order) and notices
 * (counter/user/anon/indexNotice: the seeded notices, newest first), kept in state.data under
 * "home.banners" and "home.notices" ({@link #addBanner}, {@link #addNotice}).
 */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    /** Adds a banner (Banner's wire names: title, appPathUrl, urlMap by language, index). */
    public static void addBanner(StandInServer server, JsonObject banner) {
        list(server, "home.banners").add(banner);
    }

    /** Adds a notice (IndexNotice's wire names: title, urlMap by language). */
    public static void addNotice(StandInServer server, JsonObject notice) {
        list(server, "home.notices").add(notice);
    }

    private static JsonArray list(StandInServer server, String key) {
        return (JsonArray) server.state.data.computeIfAbsent(key, k -> new JsonArray());
    }

    public static void install(StandInServer server) {
        server.on("counter/user/anon/banners", c -> {
            List<JsonObject> banners = new ArrayList<>();
            for (com.google.gson.JsonElement b : list(server, "home.banners")) banners.add(b.getAsJsonObject());
            banners.sort(java.util.Comparator.comparingInt(b -> b.has("index") ? b.get("index").getAsInt() : Integer.MAX_VALUE));
            JsonArray sorted = new JsonArray();
            for (JsonObject b : banners) sorted.add(b);
            JsonObject info = new JsonObject();
            info.add("list", sorted);
            return ok(info);
        });
        server.on("counter/user/anon/indexNotice", c -> {
            JsonArray notices = list(server, "home.notices");
            JsonArray newestFirst = new JsonArray();
            for (int i = notices.size() - 1; i >= 0; i--) newestFirst.add(notices.get(i));
            return ok(newestFirst);
        });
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
