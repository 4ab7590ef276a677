package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the k-line jobs (part 09; the app's TradeApi calls): the candles of a
 * symbol and period ("market/data/kline", epoch seconds) and a symbol's price/quantity precision
 * ("spot/user/transactionShow/symbolConfig"). Candles that a test seeds with {@link #addBar} are
 * served as they are (kept in server.state.data under "kline.SYMBOL.TYPE"); without any, flat
 * candles at the ticker's last price fill the asked range. A config seeded with
 * {@link #setSymbolConfig} is returned, else 2 price and 4 quantity decimals (negative precisions,
 * as the app reads them).
 */
public final class KlineEndpoints {
    private KlineEndpoints() {
    }

    /** One candle of symbol and type tag ("h1", "m15", ...) opening at epoch second time. */
    public static void addBar(StandInServer server, String symbol, String type, long time,
                              String open, String high, String low, String close, String volume) {
        String key = "kline." + symbol + "." + type;
        JsonElement bars = server.state.data.get(key);
        if (bars == null) {
            bars = new JsonArray();
            server.state.data.put(key, bars);
        }
        bars.getAsJsonArray().add(obj("s", symbol, "t", String.valueOf(time), "time", String.valueOf(time),
                "o", open, "h", high, "l", low, "c", close, "v", volume));
    }

    public static void setSymbolConfig(StandInServer server, String symbol, int pricePrec, int quantityPrec) {
        server.state.data.put("symbolConfig." + symbol, obj("pricePrec", pricePrec, "quantityPrec", quantityPrec, "openTime", 0));
    }

    public static void register(StandInServer server) {
        server.on("market/data/kline", c -> {
            String symbol = c.query("symbol");
            String type = c.query("type");
            long step = StandInServer.klineSeconds(type);
            long start = Long.parseLong(c.query("start"));
            long end = Long.parseLong(c.query("end"));
            JsonArray list = new JsonArray();
            JsonElement seeded = server.state.data.get("kline." + symbol + "." + type);
            if (seeded != null) {
                for (JsonElement bar : seeded.getAsJsonArray()) {
                    long time = bar.getAsJsonObject().get("time").getAsLong();
                    if (time >= start - step && time <= end) list.add(bar);
                }
                return ok(list);
            }
            JsonObject t = server.state.tickers.get(symbol);
            String price = t == null ? "1" : t.get("c").getAsString();
            for (long time = start - start % step; time <= end && step > 0; time += step) {
                list.add(obj("s", symbol, "t", String.valueOf(time), "time", String.valueOf(time), "o", price, "c", price, "h", price, "l", price, "v", "0"));
            }
            return ok(list);
        });
        server.on("spot/user/transactionShow/symbolConfig", c -> {
            JsonElement config = server.state.data.get("symbolConfig." + c.query("coinType") + "-" + c.query("marketType"));
            return ok(config != null ? config : obj("pricePrec", -2, "quantityPrec", -4, "openTime", 0));
        });
    }
}
