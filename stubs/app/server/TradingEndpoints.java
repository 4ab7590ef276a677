package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the spot trading jobs (part 08; the app's TradeApi calls): placing,
 * listing and cancelling spot orders, and the fee table. Orders live in each account's order list (OrderBean wire
 * names: orderId, symbol, side, type, price, quantity, status, createTime, ...). A limit order
 * stays open ("pending") until cancelled and holds what it spends: it is taken out of the account's
 * balance into the extra "spot.frozen" (coin -> amount) and goes back on cancel; a market order fills at once at the symbol's ticker
 * close ("success") and moves the account's balances of the pair's two coins: a market buy's
 * quantity is the quote coin it spends (tradeTotal), what it buys is its tradedNum.
 */
public final class TradingEndpoints {
    private TradingEndpoints() {
    }

    /**
     * The coins of the listed pairs (against USDT, {@link StandInServer}'s first) that need an agreement
     * before an order, with the coin's plate: TUNE (the TUNE agreement, signed like FAB's) and an
     * innovation-board coin (plate "Next"), and the coin's least order amount.
     */
    static final String[][] AGREEMENT_COINS = {{"TUNE", "1", "10"}, {"NOVA", "Next", "20"}};

    /** The Smart market's coins: leveraged tokens on the "Etf" plate, each with a pair against USDT, and its least order amount. */
    static final String[][] SMART_COINS = {{"BTC3L", "Etf", "1"}};

    /** Whether a pair's base coin is one of the Smart market's coins. */
    static boolean smart(String symbol) {
        for (String[] coin : SMART_COINS) if (symbol.startsWith(coin[0] + "-")) return true;
        return false;
    }

    /** The coin config of one of those coins (an agreement or a Smart coin): USDT's, under the coin's name, plate and least order amount. */
    static JsonObject agreementCoinConfig(String[] coin) {
        JsonObject config = AssetsEndpoints.config("USDT");
        config.addProperty("coinName", coin[0]);
        config.addProperty("coinType", coin[0]);
        config.addProperty("plateId", coin[1]);
        config.addProperty("tickSize", new BigDecimal(coin[2]));
        return config;
    }

    public static void install(StandInServer server) {
        server.on("spot/user/transaction/placeOrder", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String symbol = c.param("symbol");
            String side = c.param("side");
            String type = c.param("type");
            BigDecimal quantity = number(c.param("quantity"));
            BigDecimal price = number(c.param("price"));
            JsonObject ticker = symbol == null ? null : server.state.tickers.get(symbol);
            if (ticker == null) return fail("20001", "unknown symbol");
            if (quantity == null || quantity.signum() <= 0) return fail("20002", "quantity must be positive");
            boolean market = "market".equals(type);
            if (!market && (price == null || price.signum() <= 0)) return fail("20003", "limit order needs a price");
            String status = "pending";
            String traded = "0";
            String avg = "0";
            BigDecimal total = BigDecimal.ZERO;
            String[] coins = symbol.split("-");
            boolean buy = "buy".equals(side);
            // a limit order holds what it spends (price x quantity of the quote coin for a buy, the base coin for a sell)
            String heldCoin = buy ? coins[1] : coins[0];
            BigDecimal held = BigDecimal.ZERO;
            if (market) {
                price = new BigDecimal(ticker.get("c").getAsString());
                // a market buy's quantity is what it spends of the quote coin; a sell's, what it sells of the base coin
                BigDecimal filled = buy ? quantity.divide(price, 8, RoundingMode.DOWN).stripTrailingZeros() : quantity;
                if (filled.signum() <= 0) return fail("20002", "quantity must be positive");
                total = buy ? quantity : price.multiply(quantity);
                if (!move(a, heldCoin, quantity)) return fail("20004", "insufficient balance");
                a.balances.merge(buy ? coins[0] : coins[1], (buy ? filled : total).toPlainString(),
                        (x, y) -> new BigDecimal(x).add(new BigDecimal(y)).toPlainString());
                status = "success";
                traded = filled.toPlainString();
                avg = price.toPlainString();
            } else {
                held = buy ? price.multiply(quantity) : quantity;
                if (!move(a, heldCoin, held)) return fail("20004", "insufficient balance");
                hold(a, heldCoin, held);
            }
            String id = String.valueOf(1000 + a.orders.size());
            a.orders.add(obj("orderId", id, "symbol", symbol, "side", side, "type", type, "price", price.toPlainString(),
                    "quantity", quantity.toPlainString(), "status", status, "avgPrice", avg, "tradedNum", traded,
                    "tradeTotal", total.toPlainString(), "isFiatType", "0", "createTime", System.currentTimeMillis(),
                    "heldCoin", heldCoin, "held", held.toPlainString()));
            return ok(obj("orderId", id));
        });
        // signing a coin's agreement (the FAB and TUNE dialogs): remembered per account; the answer is not an ApiResult
        server.on("spot/user/transaction/sign", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            a.extra.addProperty("signed_" + c.param("coinType"), true);
            return StandInServer.json(obj());
        });
        // the pair picker's agreement checks: whether a coin's agreement is signed (CoinIsSign), and
        // whether the innovation zone's agreement is agreed (a Boolean), which its dialog agrees to
        server.on("spot/user/transaction/isSign", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(obj("isSign", a.extra.has("signed_" + c.query("coinType"))));
        });
        server.on("spot/user/transactionShow/queryAgreement", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(a.extra.has("innovationAgreed"));
        });
        server.on("spot/user/transactionShow/agreeAgreement", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            a.extra.addProperty("innovationAgreed", true);
            return ok(null);
        });
        server.on("spot/user/transaction/cancelOrder", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            for (JsonObject o : a.orders) {
                if (o.get("orderId").getAsString().equals(c.param("orderId")) && o.get("symbol").getAsString().equals(c.param("symbol"))) {
                    if (!"pending".equals(o.get("status").getAsString())) return fail("20006", "order is not open");
                    cancel(a, o);
                    return ok(null);
                }
            }
            return fail("20005", "order not found");
        });
        // the spot form's cancel-all: every open order of the symbol
        server.on("spot/user/transaction/cancelOrder/batch", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            for (JsonObject o : a.orders) {
                if (o.get("symbol").getAsString().equals(c.param("symbol")) && "pending".equals(o.get("status").getAsString())) {
                    cancel(a, o);
                }
            }
            return ok(null);
        });
        // fee table and order book precision (TransactionConfig: coinConfig, contractConfig, spotConfig)
        server.on("market/data/config", c -> ok(obj(
                "coinConfig", StandInServer.list(
                        obj("name", "BTC", "fullName", "Bitcoin", "makerFeeRate", 0.001, "takerFeeRate", 0.002, "minTxAmt", "0.0001",
                                "minWithdraw", "0.002", "withdrawFee", "0.0005", "depositStatus", "1", "withdrawStatus", "1"),
                        obj("name", "USDT", "fullName", "Tether", "makerFeeRate", 0.001, "takerFeeRate", 0.002, "minTxAmt", "1",
                                "minWithdraw", "20", "withdrawFee", "5", "depositStatus", "1", "withdrawStatus", "1")),
                "contractConfig", new JsonArray(),
                "spotConfig", StandInServer.list(obj("symbol", "BTC-USDT", "accuracy", StandInServer.list("0.01", "0.1", "1"))))));
        server.on("spot/user/transactionShow/openOrders", c -> orders(c, true));
        server.on("spot/user/transactionShow/orderList", c -> orders(c, false));
        // the order history screen's list (filled and cancelled orders) and one order's trades
        server.on("spot/user/transactionShow/orderDetail", c -> orders(c, false));
        server.on("spot/user/transactionShow/spotTradedOrderList", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray trades = new JsonArray();
            for (JsonObject o : a.orders) {
                if (o.get("orderId").getAsString().equals(c.query("orderId")) && "success".equals(o.get("status").getAsString())) {
                    BigDecimal total = new BigDecimal(o.get("avgPrice").getAsString()).multiply(new BigDecimal(o.get("tradedNum").getAsString()));
                    String quote = o.get("symbol").getAsString().split("-")[1];
                    trades.add(obj("createTime", o.get("createTime").getAsLong(), "price", o.get("avgPrice").getAsString(),
                            "quantity", o.get("tradedNum").getAsString(), "total", total.toPlainString(),
                            "fee", total.multiply(new BigDecimal("0.002")).stripTrailingZeros().toPlainString(), "feeUnit", quote));
                }
            }
            return ok(obj("num", trades.size(), "list", trades));
        });
    }

    private static okhttp3.mockwebserver.MockResponse orders(StandInServer.Call c, boolean open) {
        StandInServer.Account a = c.account();
        if (a == null) return fail("10012", "token expired");
        String symbol = c.query("symbol");
        JsonArray list = new JsonArray();
        for (JsonObject o : a.orders) {
            boolean pending = "pending".equals(o.get("status").getAsString());
            if ((symbol == null || symbol.isEmpty() || symbol.equals(o.get("symbol").getAsString())) && pending == open) list.add(o);
        }
        return ok(obj("num", list.size(), "list", list));
    }

    /** What the account's open spot orders hold of a coin (out of its balance until they are cancelled). */
    static BigDecimal frozen(StandInServer.Account a, String coin) {
        return LeverEndpoints.amount(a, "spot.frozen", coin);
    }

    private static void hold(StandInServer.Account a, String coin, BigDecimal amount) {
        LeverEndpoints.setAmount(a, "spot.frozen", coin, frozen(a, coin).add(amount));
    }

    /** Cancels an open order: what it held goes back to the account's balance (an order put in the list directly holds nothing). */
    private static void cancel(StandInServer.Account a, JsonObject order) {
        order.addProperty("status", "cancel");
        if (!order.has("heldCoin")) return;
        String coin = order.get("heldCoin").getAsString();
        BigDecimal held = order.get("held").getAsBigDecimal();
        hold(a, coin, held.negate());
        a.balances.merge(coin, held.toPlainString(), (x, y) -> new BigDecimal(x).add(new BigDecimal(y)).toPlainString());
    }

    private static boolean move(StandInServer.Account a, String coin, BigDecimal amount) {
        BigDecimal have = number(a.balances.get(coin));
        if (have == null || have.compareTo(amount) < 0) return false;
        a.balances.put(coin, have.subtract(amount).toPlainString());
        return true;
    }

    private static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
