package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the options trading jobs (part 08; the app's TradeApi "cbbc/..."
 * calls): the options and their underlyings, placing an option order, the open and closed orders,
 * and the profit and loss per option and per user. In-memory state (server.state.data): the
 * options a test adds ("options.configs"), the underlyings with their mark prices
 * ("options.underlyings") and the orders of all accounts ("options.orders").
 *
 * An order of amount q on option o in direction d costs a premium of alpha(d) × q × mark price
 * (alpha: the option's call alpha for "call", its put alpha for "put") plus a commission of premium
 * × the underlying's commission rate, both paid from the account's USDT; its strike is the mark
 * price when placed, it matures after the option's duration. A matured order settles at the mark
 * price of that moment: it pays back (its redemption amount) its amount × how far the settlement is
 * past its strike (above it for a call, below it for a put; nothing otherwise), at most premium × the
 * option's payoff cap scale (no cap from a scale of 1000, the app's "+∞"), so its profit and loss is
 * that payout less the premium; it is won when it pays.
 */
public final class OptionsEndpoints {
    private OptionsEndpoints() {
    }

    /** Adds (or replaces) an active option (status 1). */
    public static void addOption(StandInServer server, String optionName, String baseAsset, String payoffCapScale,
                                 String durationSeconds, String callAlpha, String putAlpha) {
        JsonArray configs = array(server, "options.configs");
        for (int i = configs.size() - 1; i >= 0; i--) {
            if (configs.get(i).getAsJsonObject().get("optionName").getAsString().equals(optionName)) configs.remove(i);
        }
        configs.add(obj("optionName", optionName, "baseAsset", baseAsset, "payoffCapScale", payoffCapScale,
                "durationSeconds", durationSeconds, "currentCallAlpha", callAlpha, "currentPutAlpha", putAlpha, "status", 1));
    }

    /** Sets an underlying's mark price, commission rate and accuracies. */
    public static void setUnderlying(StandInServer server, String baseAsset, String markPrice, String commissionRate,
                                     int priceAccuracy, int quantityAccuracy) {
        underlyings(server).add(baseAsset, obj("baseAsset", baseAsset, "commissionRate", commissionRate, "markPrice", markPrice,
                "priceAccuracy", priceAccuracy, "quantityAccuracy", quantityAccuracy));
    }

    /** Lets every open order mature now (it settles at the next request that lists orders). */
    public static void expireAll(StandInServer server) {
        for (JsonElement e : array(server, "options.orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("1".equals(o.get("status").getAsString())) o.addProperty("maturity", System.currentTimeMillis());
        }
    }

    public static void install(StandInServer server) {
        server.on("cbbc/contract/config", c -> ok(array(server, "options.configs")));
        server.on("flash-option/config/contract-quote", c -> {
            JsonObject config = config(server, c.query("optionName"));
            return config == null ? fail("30001", "unknown option") : ok(config);
        });
        // one underlying (baseAsset given) or all of them
        server.on("cbbc/contract/base-asset", c -> {
            String baseAsset = c.query("baseAsset");
            if (baseAsset == null) {
                JsonArray list = new JsonArray();
                for (String key : underlyings(server).keySet()) list.add(underlyings(server).get(key));
                return ok(list);
            }
            JsonElement underlying = underlyings(server).get(baseAsset);
            return underlying == null ? fail("30002", "unknown underlying") : ok(underlying);
        });
        server.on("cbbc/transaction/order", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String optionName = c.param("optionName");
            String direction = c.param("direction");
            JsonObject config = config(server, optionName);
            if (config == null) return fail("30001", "unknown option");
            if (!"call".equals(direction) && !"put".equals(direction)) return fail("30003", "direction must be call or put");
            BigDecimal amount = number(c.param("amount"));
            if (amount == null || amount.signum() <= 0) return fail("30004", "amount must be positive");
            String baseAsset = config.get("baseAsset").getAsString();
            JsonElement underlying = underlyings(server).get(baseAsset);
            if (underlying == null) return fail("30002", "unknown underlying");
            BigDecimal mark = underlying.getAsJsonObject().get("markPrice").getAsBigDecimal();
            BigDecimal alpha = config.get("call".equals(direction) ? "currentCallAlpha" : "currentPutAlpha").getAsBigDecimal();
            BigDecimal premium = alpha.multiply(amount).multiply(mark);
            BigDecimal commission = premium.multiply(underlying.getAsJsonObject().get("commissionRate").getAsBigDecimal());
            BigDecimal usdt = number(a.balances.get("USDT"));
            BigDecimal cost = premium.add(commission);
            if (usdt == null || usdt.compareTo(cost) < 0) return fail("20004", "insufficient balance");
            a.balances.put("USDT", usdt.subtract(cost).toPlainString());
            JsonArray orders = array(server, "options.orders");
            long now = System.currentTimeMillis();
            String posId = String.valueOf(5000 + orders.size());
            orders.add(obj("account", a.email, "optionName", optionName, "posId", posId, "baseAsset", baseAsset,
                    "direction", direction, "maturity", now + 1000L * Long.parseLong(config.get("durationSeconds").getAsString()),
                    "amount", amount.toPlainString(), "strike", mark.toPlainString(), "redemptionAmount", "0", "pnl", "0",
                    "premium", premium.toPlainString(), "commission", commission.toPlainString(), "status", "1",
                    "multiple", config.get("payoffCapScale").getAsString(), "openTime", String.valueOf(now), "closeTime", "",
                    "settlementPrice", ""));
            return ok(obj("posId", posId));
        });
        // the account's orders: status 1 open, 2 closed; of one option or all; opened within the time range
        server.on("cbbc/transaction/position", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            settleDue(server);
            JsonObject body = c.body();
            JsonObject data = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
            String optionName = data.has("optionName") && !data.get("optionName").isJsonNull() ? data.get("optionName").getAsString() : null;
            String status = data.has("status") && !data.get("status").isJsonNull() ? data.get("status").getAsString() : null;
            long start = data.has("timeStart") ? data.get("timeStart").getAsLong() : Long.MIN_VALUE;
            long end = data.has("timeEnd") ? data.get("timeEnd").getAsLong() : Long.MAX_VALUE;
            JsonArray matching = new JsonArray();
            for (JsonElement e : array(server, "options.orders")) {
                JsonObject o = e.getAsJsonObject();
                long opened = Long.parseLong(o.get("openTime").getAsString());
                if (!a.email.equals(o.get("account").getAsString())) continue;
                if (optionName != null && !optionName.equals(o.get("optionName").getAsString())) continue;
                if (status != null && !status.equals(o.get("status").getAsString())) continue;
                if (opened < start || opened > end) continue;
                matching.add(o);
            }
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 10;
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < matching.size() && i < page * size; i++) records.add(matching.get(i));
            return ok(obj("rows", matching.size(), "records", records, "size", size, "page", page,
                    "totalPages", (matching.size() + size - 1) / size));
        });
        // per option (of one, or all): the share of won settled orders (percent) and the total paid out
        server.on("cbbc/contract/collection", c -> {
            settleDue(server);
            String only = c.query("optionName");
            JsonArray list = new JsonArray();
            for (JsonElement e : array(server, "options.configs")) {
                String optionName = e.getAsJsonObject().get("optionName").getAsString();
                if (only != null && !only.equals(optionName)) continue;
                int settled = 0;
                int won = 0;
                BigDecimal cash = BigDecimal.ZERO;
                for (JsonElement oe : array(server, "options.orders")) {
                    JsonObject o = oe.getAsJsonObject();
                    if (!optionName.equals(o.get("optionName").getAsString()) || !"2".equals(o.get("status").getAsString())) continue;
                    settled++;
                    BigDecimal payout = new BigDecimal(o.get("redemptionAmount").getAsString());
                    if (payout.signum() > 0) won++;
                    cash = cash.add(payout);
                }
                list.add(obj("optionName", optionName, "winRate", percent(won, settled), "cash", cash.toPlainString()));
            }
            return ok(list);
        });
        // the account's settled orders: total profit and loss, wins, losses and the share won
        server.on("cbbc/transaction/collection", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            settleDue(server);
            BigDecimal pnl = BigDecimal.ZERO;
            int won = 0;
            int lost = 0;
            for (JsonElement e : array(server, "options.orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!a.email.equals(o.get("account").getAsString()) || !"2".equals(o.get("status").getAsString())) continue;
                pnl = pnl.add(new BigDecimal(o.get("pnl").getAsString()));
                if (new BigDecimal(o.get("redemptionAmount").getAsString()).signum() > 0) won++; else lost++;
            }
            return ok(obj("pnl", pnl.toPlainString(), "winRate", percent(won, won + lost), "winCount", won, "loseCount", lost));
        });
    }

    /** Settles the open orders whose maturity has come, at their underlying's mark price; one request at a time, so each order settles once. */
    static synchronized void settleDue(StandInServer server) {
        long now = System.currentTimeMillis();
        for (JsonElement e : array(server, "options.orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!"1".equals(o.get("status").getAsString()) || o.get("maturity").getAsLong() > now) continue;
            JsonObject underlying = underlyings(server).getAsJsonObject(o.get("baseAsset").getAsString());
            BigDecimal settlement = underlying.get("markPrice").getAsBigDecimal();
            BigDecimal strike = new BigDecimal(o.get("strike").getAsString());
            BigDecimal premium = new BigDecimal(o.get("premium").getAsString());
            BigDecimal move = "call".equals(o.get("direction").getAsString()) ? settlement.subtract(strike) : strike.subtract(settlement);
            BigDecimal scale = new BigDecimal(o.get("multiple").getAsString());
            BigDecimal payout = new BigDecimal(o.get("amount").getAsString()).multiply(move.max(BigDecimal.ZERO));
            if (scale.compareTo(new BigDecimal(1000)) < 0) payout = payout.min(premium.multiply(scale));
            o.addProperty("status", "2");
            o.addProperty("settlementPrice", settlement.toPlainString());
            o.addProperty("closeTime", String.valueOf(now));
            o.addProperty("redemptionAmount", payout.toPlainString());
            o.addProperty("pnl", payout.subtract(premium).toPlainString());
            StandInServer.Account a = server.state.accounts.get(o.get("account").getAsString());
            if (a != null && payout.signum() > 0) {
                a.balances.merge("USDT", payout.toPlainString(), (x, y) -> new BigDecimal(x).add(new BigDecimal(y)).toPlainString());
            }
        }
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : BigDecimal.valueOf(100L * part).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject config(StandInServer server, String optionName) {
        for (JsonElement e : array(server, "options.configs")) {
            if (e.getAsJsonObject().get("optionName").getAsString().equals(optionName)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray array(StandInServer server, String key) {
        return server.state.data.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
    }

    private static JsonObject underlyings(StandInServer server) {
        return server.state.data.computeIfAbsent("options.underlyings", k -> new JsonObject()).getAsJsonObject();
    }

    private static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
