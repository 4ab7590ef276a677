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
 * Stand-in server endpoints of the leverage jobs (part 11; the app's TradeApi "spot/lever/..."
 * calls): the leverage protocol (read, sign), what a side may spend and borrow, leverage orders
 * (place, cancel, open / history / fills), the borrowed assets, their detail and change records,
 * the repayment detail and the symbol's leverage account (risk).
 *
 * The leverage account's balances are the "lever" balances that part 12's transfer moves in
 * (AssetsEndpoints.balance(a, "lever", coin)); what it moves in repays that coin's debt first, as
 * a market order's receipt does (repay). Each coin may borrow up to (LEVER - 1) times the
 * account's own part of it (balance - borrowed). An order that needs more than the account holds
 * free (its balance less what open orders hold) borrows the shortfall when it is placed, as long as
 * the coin may still borrow that much; else it is refused. A market order fills at the ticker
 * close, and what it receives repays that coin's debt first. A limit order holds what it spends
 * until it is cancelled. The pairs the server starts with trade with leverage (their tickers carry
 * "lev"). Kept in the account's extra data under "lever.*".
 */
public final class LeverEndpoints {
    public static final int LEVER = 3;

    private LeverEndpoints() {
    }

    public static void install(StandInServer server) {
        for (JsonObject ticker : server.state.tickers.values()) ticker.addProperty("lev", String.valueOf(LEVER));
        server.on("spot/lever/config/sign/info", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(obj("signed", a.extra.has("lever.signed")));
        });
        server.on("spot/lever/config/sign", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            a.extra.addProperty("lever.signed", true);
            return ok(null);
        });
        server.on("spot/lever/transaction/available", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String[] coins = coins(c.query("symbol"));
            if (coins == null) return fail("20001", "unknown symbol");
            boolean buy = "buy".equals(c.query("side"));
            String coin = buy ? coins[1] : coins[0];
            return ok(obj("available", free(a, coin).toPlainString(), "availableBorrow", availableBorrow(a, coin).toPlainString(),
                    "borrowed", borrowed(a, coin).toPlainString(), "lever", String.valueOf(LEVER), "coin", coin,
                    "closeCoin", null, "closeCount", null));
        });
        server.on("spot/lever/transaction/order/create", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!a.extra.has("lever.signed")) return fail("30001", "leverage protocol not signed");
            String symbol = c.param("symbol");
            String side = c.param("side");
            String type = c.param("type");
            BigDecimal quantity = number(c.param("quantity"));
            BigDecimal price = number(c.param("price"));
            String[] coins = coins(symbol);
            JsonObject ticker = coins == null ? null : server.state.tickers.get(symbol);
            if (ticker == null) return fail("20001", "unknown symbol");
            if (quantity == null || quantity.signum() <= 0) return fail("20002", "quantity must be positive");
            boolean market = "market".equals(type);
            if (!market && (price == null || price.signum() <= 0)) return fail("20003", "limit order needs a price");
            String status = "pending";
            boolean buy = "buy".equals(side);
            String pay = buy ? coins[1] : coins[0];
            String get = buy ? coins[0] : coins[1];
            if (market) price = ticker.get("c").getAsBigDecimal();
            BigDecimal spend = buy ? price.multiply(quantity) : quantity;
            BigDecimal shortfall = spend.subtract(free(a, pay));
            if (shortfall.signum() > 0) {
                if (shortfall.compareTo(availableBorrow(a, pay)) > 0) return fail("20004", "insufficient balance to borrow");
                setBorrowed(a, pay, borrowed(a, pay).add(shortfall));
                setBalance(a, pay, balance(a, pay).add(shortfall));
                change(a, pay, 1, shortfall);
            }
            if (market) {
                BigDecimal receive = buy ? quantity : price.multiply(quantity);
                setBalance(a, pay, balance(a, pay).subtract(spend));
                setBalance(a, get, balance(a, get).add(receive));
                repay(a, get, receive);
                status = "success";
                JsonArray fills = array(a, "lever.fills");
                fills.add(obj("orderId", String.valueOf(1000 + array(a, "lever.orders").size()), "createTime", System.currentTimeMillis(),
                        "price", price.toPlainString(), "quantity", quantity.toPlainString(), "total", price.multiply(quantity).toPlainString(),
                        "fee", "0", "feeUnit", get, "symbol", symbol, "side", side));
            } else {
                setFrozen(a, pay, frozen(a, pay).add(spend));
            }
            JsonArray orders = array(a, "lever.orders");
            String id = String.valueOf(1000 + orders.size());
            orders.add(obj("orderId", id, "symbol", symbol, "side", side, "type", type, "price", price.toPlainString(),
                    "quantity", quantity.toPlainString(), "status", status, "avgPrice", market ? price.toPlainString() : "0",
                    "tradedNum", market ? quantity.toPlainString() : "0", "isFiatType", "0", "createTime", System.currentTimeMillis(),
                    "heldCoin", pay, "held", market ? "0" : spend.toPlainString()));
            return ok(obj("orderId", id));
        });
        server.on("spot/lever/transaction/order/cancel", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            for (JsonElement e : array(a, "lever.orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderId").getAsString().equals(c.param("orderId"))) {
                    if (!"pending".equals(o.get("status").getAsString())) return fail("20006", "order is not open");
                    cancel(a, o);
                    return ok(null);
                }
            }
            return fail("20005", "order not found");
        });
        server.on("spot/lever/transaction/order/cancel/all", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String symbol = c.param("symbol");
            for (JsonElement e : array(a, "lever.orders")) {
                JsonObject o = e.getAsJsonObject();
                if ("pending".equals(o.get("status").getAsString()) && (symbol == null || symbol.equals(o.get("symbol").getAsString()))) {
                    cancel(a, o);
                }
            }
            return ok(null);
        });
        server.on("spot/lever/transaction/order/list/open", c -> orders(c, true));
        server.on("spot/lever/transaction/order/list/history", c -> orders(c, false));
        server.on("spot/lever/transaction/order/list/trades", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            for (JsonElement e : array(a, "lever.fills")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("symbol").getAsString().equals(c.query("symbol"))) continue;
                if (c.query("orderId") != null && !c.query("orderId").equals(f.get("orderId").getAsString())) continue;
                list.add(f);
            }
            return ok(obj("num", list.size(), "list", page(list, c)));
        });
        server.on("spot/lever/transfer/asset/borrowed", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            for (String[] coin : AssetsEndpoints.COINS) {
                if (borrowed(a, coin[0]).signum() == 0) continue;
                list.add(obj("availableAmount", free(a, coin[0]).toPlainString(), "borrowedAmount", borrowed(a, coin[0]).toPlainString(),
                        "interestAmount", "0", "coinId", coin[0]));
            }
            return ok(list);
        });
        // each coin's balance with what is borrowed and its daily interest rate (none: the stand-in charges no interest)
        server.on("spot/lever/transfer/asset/list", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            for (String[] coin : AssetsEndpoints.COINS) {
                if (c.query("coin") != null && !c.query("coin").isEmpty() && !c.query("coin").equalsIgnoreCase(coin[0])) continue;
                BigDecimal count = balance(a, coin[0]);
                BigDecimal debt = borrowed(a, coin[0]);
                list.add(obj("total", count, "coin", coin[0], "coinFull", coin[0], "available", free(a, coin[0]), "interest", BigDecimal.ZERO,
                        "borrowed", debt, "rate", BigDecimal.ZERO,
                        "maxTransferAvailable", transferable(a, coin[0]), "frozen", frozen(a, coin[0]),
                        "btcAvailable", AssetsEndpoints.btcValue(server, coin[0], count)));
            }
            return ok(list);
        });
        server.on("spot/lever/transfer/asset/change/list", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            Long start = c.query("timeStart") == null ? null : Long.valueOf(c.query("timeStart"));
            Long end = c.query("timeEnd") == null ? null : Long.valueOf(c.query("timeEnd"));
            // the coin (the assets tab's coin page sends it) and the change type (the codes of the
            // app's loan-history filter, LoanAssetHistoryActionType: 0 or none = all)
            String coin = c.query("coin") == null || c.query("coin").isEmpty() ? null : c.query("coin");
            int type = parse(c.query("type"), 0);
            // newest first, as the spot records
            JsonArray changes = array(a, "lever.changes");
            for (int i = changes.size() - 1; i >= 0; i--) {
                JsonObject e = changes.get(i).getAsJsonObject();
                long time = e.get("time").getAsLong();
                if (coin != null && !coin.equalsIgnoreCase(e.get("coin").getAsString())) continue;
                if (type != 0 && type != e.get("type").getAsInt()) continue;
                if ((start == null || time >= start) && (end == null || time <= end)) list.add(e);
            }
            int count = parse(c.query("count"), 20);
            // pageSize is the asked page size (count), totalCount the number of matching records
            return ok(obj("records", page(list, c), "pageInfo", obj("pageIndex", parse(c.query("page"), 1), "pageSize", count,
                    "totalCount", list.size(), "totalPage", (list.size() + count - 1) / count)));
        });
        server.on("spot/lever/transaction/repayment-detail", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.query("coin");
            // "sell to repay": each other coin the account holds free, with what selling it repays
            // of the loan coin at the tickers' prices (at most what is borrowed)
            JsonArray tradable = new JsonArray();
            BigDecimal coinPrice = AssetsEndpoints.usdtValue(server, coin, BigDecimal.ONE);
            for (String[] other : AssetsEndpoints.COINS) {
                if (other[0].equals(coin) || free(a, other[0]).signum() <= 0) continue;
                BigDecimal repays = coinPrice.signum() == 0 ? BigDecimal.ZERO
                        : AssetsEndpoints.usdtValue(server, other[0], free(a, other[0])).divide(coinPrice, 8, RoundingMode.DOWN);
                tradable.add(obj("coin", other[0], "expectedRepay", repays.min(borrowed(a, coin)).stripTrailingZeros().toPlainString()));
            }
            return ok(obj("borrowed", borrowed(a, coin).toPlainString(), "interest", "0", "tradableList", tradable));
        });
        // the symbol's leverage account, valued in the quote coin; risk = borrowed / total, in percent; its collateral rate
        server.on("spot/lever/transfer/asset/info", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (c.query("symbol") == null) return AssetsEndpoints.leverTotals(server, a);
            String[] coins = coins(c.query("symbol"));
            if (coins == null) return fail("20001", "unknown symbol");
            JsonObject ticker = server.state.tickers.get(c.query("symbol"));
            BigDecimal price = ticker == null ? BigDecimal.ZERO : ticker.get("c").getAsBigDecimal();
            BigDecimal total = balance(a, coins[1]).add(balance(a, coins[0]).multiply(price));
            BigDecimal debt = borrowed(a, coins[1]).add(borrowed(a, coins[0]).multiply(price));
            int risk = total.signum() == 0 ? 0 : debt.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.DOWN).min(BigDecimal.valueOf(100)).intValue();
            BigDecimal cushion = cushionRate(total, debt);
            return ok(obj("borrowed", debt.toPlainString(), "cushionRate", cushion == null ? "0" : cushion.toPlainString(), "fullMargin", total.toPlainString(), "interest", "0",
                    "leverage", String.valueOf(LEVER), "maintainMargin", debt.divide(BigDecimal.valueOf(LEVER), 8, RoundingMode.UP).toPlainString(),
                    "netAmount", total.subtract(debt).toPlainString(), "totalAmount", total.toPlainString(), "risk", risk));
        });
    }

    /** The account's leverage: what it holds over its own part of it (total - debt); null while it has no own part. */
    static BigDecimal leverage(BigDecimal total, BigDecimal debt) {
        return total.compareTo(debt) > 0 ? total.divide(total.subtract(debt), 8, RoundingMode.DOWN) : null;
    }

    /** The account's collateral rate: what it holds over what it owes (borrowed + interest, none charged here); null without a debt. */
    static BigDecimal cushionRate(BigDecimal total, BigDecimal debt) {
        return debt.signum() > 0 ? total.divide(debt, 8, RoundingMode.DOWN) : null;
    }

    /** What the account may still borrow of a coin: (LEVER - 1) times its own part, less what it owes. */
    public static BigDecimal availableBorrow(StandInServer.Account a, String coin) {
        BigDecimal own = balance(a, coin).subtract(borrowed(a, coin));
        return own.multiply(BigDecimal.valueOf(LEVER - 1)).subtract(borrowed(a, coin)).max(BigDecimal.ZERO);
    }

    /** What may be transferred out of the account: its own part of the coin (balance - borrowed), at most what is free. */
    public static BigDecimal transferable(StandInServer.Account a, String coin) {
        return balance(a, coin).subtract(borrowed(a, coin)).max(BigDecimal.ZERO).min(free(a, coin));
    }

    /** What the account holds of a coin that no open order holds. */
    public static BigDecimal free(StandInServer.Account a, String coin) {
        return balance(a, coin).subtract(frozen(a, coin));
    }

    private static BigDecimal frozen(StandInServer.Account a, String coin) {
        return amount(a, "lever.frozen", coin);
    }

    private static void setFrozen(StandInServer.Account a, String coin, BigDecimal value) {
        setAmount(a, "lever.frozen", coin, value);
    }

    /** A coin's amount in the account's table of that name (frozen, borrowed), zero when unset. */
    static BigDecimal amount(StandInServer.Account a, String table, String coin) {
        JsonElement e = a.extra.has(table) ? a.extra.getAsJsonObject(table).get(coin) : null;
        return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static void setAmount(StandInServer.Account a, String table, String coin, BigDecimal value) {
        if (!a.extra.has(table)) a.extra.add(table, new JsonObject());
        a.extra.getAsJsonObject(table).addProperty(coin, value.toPlainString());
    }

    /** Cancels an open order: what it held is free again. */
    private static void cancel(StandInServer.Account a, JsonObject order) {
        order.addProperty("status", "cancel");
        String coin = order.get("heldCoin").getAsString();
        setFrozen(a, coin, frozen(a, coin).subtract(order.get("held").getAsBigDecimal()));
    }

    public static BigDecimal balance(StandInServer.Account a, String coin) {
        return AssetsEndpoints.balance(a, "lever", coin);
    }

    public static void setBalance(StandInServer.Account a, String coin, BigDecimal value) {
        AssetsEndpoints.setBalance(a, "lever", coin, value);
    }

    public static BigDecimal borrowed(StandInServer.Account a, String coin) {
        return amount(a, "lever.borrowed", coin);
    }

    private static void setBorrowed(StandInServer.Account a, String coin, BigDecimal value) {
        setAmount(a, "lever.borrowed", coin, value);
    }

    /**
     * Repays the coin's debt first from an amount that came into the account's balance (what a
     * market order receives, a transfer in from spot), at most what is borrowed, with its change
     * record; under the account's lock.
     */
    public static void repay(StandInServer.Account a, String coin, BigDecimal incoming) {
        synchronized (a.extra) {
            BigDecimal repay = incoming.min(borrowed(a, coin));
            if (repay.signum() > 0) {
                setBorrowed(a, coin, borrowed(a, coin).subtract(repay));
                setBalance(a, coin, balance(a, coin).subtract(repay));
                change(a, coin, 2, repay);
            }
        }
    }

    /** A change record: type 1 = borrowed, 2 = repaid. */
    private static void change(StandInServer.Account a, String coin, int type, BigDecimal amount) {
        array(a, "lever.changes").add(obj("amount", amount.toPlainString(), "borrowedRemain", borrowed(a, coin).toPlainString(), "coin", coin,
                "interestRemain", "0", "status", "1", "time", System.currentTimeMillis(), "type", type));
    }

    private static JsonArray array(StandInServer.Account a, String key) {
        if (!a.extra.has(key)) a.extra.add(key, new JsonArray());
        return a.extra.getAsJsonArray(key);
    }

    private static okhttp3.mockwebserver.MockResponse orders(StandInServer.Call c, boolean open) {
        StandInServer.Account a = c.account();
        if (a == null) return fail("10012", "token expired");
        String symbol = c.query("symbol");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(a, "lever.orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean pending = "pending".equals(o.get("status").getAsString());
            if ((symbol == null || symbol.isEmpty() || symbol.equals(o.get("symbol").getAsString())) && pending == open) list.add(o);
        }
        return ok(obj("num", list.size(), "list", page(list, c)));
    }

    /** The asked page ("page" from 1, "count" per page) of a list. */
    private static JsonArray page(JsonArray list, StandInServer.Call c) {
        int page = parse(c.query("page"), 1);
        int count = parse(c.query("count"), Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        long from = (long) (page - 1) * count;
        for (int i = 0; i < list.size(); i++) {
            if (i >= from && i < from + count) out.add(list.get(i));
        }
        return out;
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String[] coins(String symbol) {
        if (symbol == null || !symbol.contains("-")) return null;
        return symbol.split("-");
    }

    private static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
