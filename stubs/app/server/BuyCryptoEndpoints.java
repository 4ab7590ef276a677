package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in for the payment partners' endpoints of the buy-crypto screens (parts 12-14; AssetApi's
 * fiatDeal and simplex calls): what can be bought (coins, fiats, payment methods), each partner's
 * deal for a fiat amount (its limits, the coin amount it gives), a Simplex quote, the Simplex order
 * (the payment form), the risk notice's acceptance, and the account's Simplex orders.
 * Prices are a fixed table in USD converted by fixed fiat rates; quotes are kept by id, orders per
 * account (extra "buyCrypto.orders"), both computed from what was sent.
 */
public final class BuyCryptoEndpoints {
    /** coin, full name, price in USD */
    static final String[][] COINS = {{"BTC", "Bitcoin", "50000"}, {"ETH", "Ethereum", "3000"}, {"USDT", "TetherUS", "1"}};
    /** fiat, units per USD */
    static final String[][] FIATS = {{"USD", "1"}, {"EUR", "0.9"}, {"KRW", "1300"}};
    static final String[] METHODS = {"VISA", "MasterCard"};
    /** partner, minimum and maximum deal in USD, fee rate */
    static final String[][] PARTNERS = {{"simplex", "50", "20000", "0.035"}, {"moonpay", "30", "10000", "0.045"}, {"otc", "10", "100000", "0"}};
    /** the one-click OTC merchant's ads: a coin sold 1% above its price, bought 1% below, 10 to 100000 USD */
    static final String OTC_SPREAD = "0.01";

    private BuyCryptoEndpoints() {
    }

    public static void install(StandInServer server) {
        installOtc(server);
        server.on("spot/user/anon/fiatDeal/getCoinAndCurrency", c -> {
            JsonArray fiats = new JsonArray();
            for (String[] f : FIATS) fiats.add(f[0]);
            JsonArray coins = new JsonArray();
            for (String[] coin : COINS) coins.add(obj("fullName", coin[1], "coin", coin[0]));
            JsonArray methods = new JsonArray();
            for (String m : METHODS) methods.add(m);
            return ok(obj("method", methods, "currency", fiats, "coin", coins));
        });
        server.on("spot/user/anon/fiatDeal/sourceList", c -> {
            JsonArray sources = new JsonArray();
            for (String[] p : PARTNERS) sources.add(p[0]);
            return ok(sources);
        });
        // each partner's deal for the fiat amount: its limits in that fiat and the coins it gives
        server.on("spot/user/anon/fiatDeal/getPrice", c -> {
            String fiat = c.query("currency");
            String coin = c.query("cryptoCurrency");
            BigDecimal price = price(coin, fiat);
            if (price == null) return fail("40000", "unsupported currency");
            BigDecimal amount = decimal(c.query("fiat"));
            JsonArray deals = new JsonArray();
            // "total": what the buyer receives, in the coin (the channel list shows it so)
            for (String[] p : PARTNERS) {
                BigDecimal fee = amount == null ? BigDecimal.ZERO : amount.multiply(new BigDecimal(p[3])).setScale(2, RoundingMode.UP);
                String crypto = amount == null ? null : amount.subtract(fee).divide(price, 8, RoundingMode.DOWN).toPlainString();
                deals.add(obj("type", c.query("type"), "fiat", c.query("fiat"), "currency", fiat, "cryptoCurrency", coin,
                        "cryptoPrice", price.toPlainString(), "total", crypto == null ? c.query("fiat") : crypto, "min", inFiat(p[1], fiat), "max", inFiat(p[2], fiat),
                        "source", p[0], "method", c.query("method"), "crypto", crypto, "fee", fee.toPlainString(), "requestTag", p[0]));
            }
            return ok(deals);
        });
        // the coins and fiats Simplex sells (the coin asked for first when it is one of them)
        server.on("spot/user/anon/simplex/getCurrencyList", c -> {
            JsonArray coins = new JsonArray();
            String wanted = c.query("coin");
            for (String[] coin : COINS) if (coin[0].equals(wanted)) coins.add(coin[0]);
            for (String[] coin : COINS) if (!coin[0].equals(wanted)) coins.add(coin[0]);
            JsonArray fiats = new JsonArray();
            for (String[] f : FIATS) fiats.add(f[0]);
            return ok(obj("crypto", coins, "fiat", fiats));
        });
        // a Simplex quote: an amount in the coin gives its fiat total, an amount in the fiat its coins
        server.on("spot/user/anon/simplex/getQuote", c -> {
            String coin = c.param("coin");
            String fiat = c.param("fiatCurrency");
            BigDecimal price = price(coin, fiat);
            BigDecimal amount = decimal(c.param("requestAmount"));
            if (price == null) return fail("40000", "unsupported currency");
            if (amount == null || amount.signum() <= 0) return fail("40001", "invalid amount");
            boolean inCoin = coin.equals(c.param("requestCurrency"));
            BigDecimal coins = inCoin ? amount : amount.divide(price, 8, RoundingMode.DOWN);
            BigDecimal total = inCoin ? amount.multiply(price).setScale(2, RoundingMode.UP) : amount;
            String[] simplex = PARTNERS[0];
            if (total.compareTo(new BigDecimal(inFiat(simplex[1], fiat))) < 0 || total.compareTo(new BigDecimal(inFiat(simplex[2], fiat))) > 0) {
                return fail("40002", "amount out of the partner's limits");
            }
            String id = UUID.randomUUID().toString();
            JsonObject quote = obj("digital_money", obj("amount", coins.stripTrailingZeros().toPlainString(), "currency", coin),
                    "fiat_money", obj("currency", fiat, "total_amount", total.toPlainString()), "quote_id", id);
            quotes(server).add(id, quote);
            return ok(quote);
        });
        // the Simplex order for a quote: recorded as pending, answered with the payment form
        server.on("spot/user/simplex/getForm", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = c.param("quote_id");
            JsonElement quote = id == null ? null : quotes(server).get(id);
            if (quote == null) return fail("40003", "quote not found");
            JsonObject digital = quote.getAsJsonObject().getAsJsonObject("digital_money");
            JsonObject money = quote.getAsJsonObject().getAsJsonObject("fiat_money");
            BigDecimal coins = new BigDecimal(digital.get("amount").getAsString());
            BigDecimal total = new BigDecimal(money.get("total_amount").getAsString());
            String orderId = "S" + (orders(a).size() + 1);
            orders(a).add(obj("orderUuid", orderId, "source", "simplex", "coin", digital.get("currency").getAsString(), "coinAmount", coins,
                    "currency", money.get("currency").getAsString(), "currencyAmount", total,
                    "unitPrice", total.divide(coins, 2, RoundingMode.HALF_UP), "status", "1",
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())));
            quotes(server).remove(id);
            // the app puts its own return page in place of the placeholder address
            String form = "<form id=\"payment_form\" action=\"" + server.baseUrl() + "simplex/payments\" method=\"post\">"
                    + "<input type=\"hidden\" name=\"payment_id\" value=\"" + orderId + "\"/>"
                    + "<input type=\"hidden\" name=\"return_url_success\" value=\"https://www.baidu.com\"/></form>";
            return ok(obj("form", form));
        });
        // MoonPay: a quote for a fiat amount (fee taken first), an order for it (its checkout page),
        // and the account's MoonPay orders within the dates sent
        server.on("spot/moonpay/anon/quote", c -> {
            String fiat = c.query("source");
            String coin = c.query("target");
            BigDecimal price = price(coin, fiat);
            BigDecimal amount = decimal(c.query("sourceAmount"));
            if (price == null) return fail("40000", "unsupported currency");
            if (amount == null || amount.signum() <= 0) return fail("40001", "invalid amount");
            return ok(moonpayQuote(coin, fiat, amount, price));
        });
        server.on("spot/moonpay/createorder", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String fiat = c.param("source");
            String coin = c.param("target");
            BigDecimal price = price(coin, fiat);
            BigDecimal amount = decimal(c.param("sourceAmount"));
            if (price == null || amount == null || amount.signum() <= 0) return fail("40001", "invalid order");
            JsonObject quote = moonpayQuote(coin, fiat, amount, price);
            String id = "M" + (orders(a).size() + 1);
            // the provider's id of the order (the history shows it), as a Simplex order's orderUuid
            orders(a).add(obj("source", "moonpay", "id", id, "externalTransactionId", id, "status", "waitingPayment", "fiatCode", fiat, "coinCode", coin,
                    "baseCurrencyAmount", amount, "quoteCurrencyAmount", quote.get("quoteCurrencyAmount").getAsString(),
                    "coinAmount", quote.get("quoteCurrencyAmount").getAsString(), "createdAt", String.valueOf(System.currentTimeMillis())));
            return ok(server.baseUrl() + "moonpay/checkout/" + id);
        });
        server.on("spot/moonpay/order/list", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            JsonArray list = new JsonArray();
            JsonArray all = orders(a);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (!"moonpay".equals(o.get("source").getAsString())) continue;
                String time = day.format(new Date(Long.parseLong(o.get("createdAt").getAsString())));
                if (c.query("startTime") != null && time.compareTo(c.query("startTime")) < 0) continue;
                if (c.query("endTime") != null && time.compareTo(c.query("endTime")) > 0) continue;
                list.add(o);
            }
            return ok(obj("total", list.size(), "list", list, "pageNum", 1, "pageSize", list.size()));
        });
        // the risk notice: in time once the account has accepted it
        server.on("spot/user/simplex/checkSelect", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonElement accepted = a.extra.get("buyCrypto.riskAccepted");
            return ok(obj("lastTime", accepted == null ? null : accepted.getAsLong(), "isInTime", accepted != null));
        });
        server.on("spot/user/simplex/select", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            a.extra.addProperty("buyCrypto.riskAccepted", System.currentTimeMillis());
            return ok(null);
        });
        // the account's Simplex orders, newest first, within the dates sent (when sent), one page
        server.on("spot/user/simplex/getDepositHistory", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String begin = c.query("begin");
            String end = c.query("end");
            JsonArray matching = new JsonArray();
            JsonArray all = orders(a);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (!"simplex".equals(o.get("source").getAsString())) continue;
                String time = o.get("createTime").getAsString();
                if (begin != null && time.compareTo(begin) < 0) continue;
                if (end != null && time.compareTo(end) > 0) continue;
                matching.add(o);
            }
            int page = Math.max(1, Integer.parseInt(c.query("page") == null ? "1" : c.query("page")));
            int rows = Integer.parseInt(c.query("rows") == null ? "20" : c.query("rows"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * rows; i < Math.min(matching.size(), page * rows); i++) data.add(matching.get(i));
            return ok(obj("total", matching.size(), "data", data));
        });
    }

    /**
     * The one-click OTC (C2C "onclick") endpoints: the merchant's ads for a coin, fiat and side that
     * take the amount sent, the fee, the coins and fiats one can sell, placing an order on an ad
     * (selling takes the coins from the spot balance) and the account's OTC orders.
     */
    static void installOtc(StandInServer server) {
        server.on("c2c/onclick/adv/list", c -> {
            String coin = c.query("coinId");
            String fiat = c.query("priceUnit");
            String side = c.query("tradeType");
            JsonArray list = new JsonArray();
            JsonObject ad = otcAd(coin, fiat, side);
            if (ad != null) {
                BigDecimal price = ad.get("price").getAsBigDecimal();
                BigDecimal coins = decimal(c.query("amount"));
                BigDecimal money = decimal(c.query("totalMoney"));
                BigDecimal total = coins != null ? coins.multiply(price) : money;
                if (total == null || (total.compareTo(ad.get("minMoney").getAsBigDecimal()) >= 0 && total.compareTo(ad.get("maxMoney").getAsBigDecimal()) <= 0)) {
                    ad.addProperty("realAmount", coins != null ? coins.multiply(price).setScale(2, RoundingMode.DOWN)
                            : money == null ? null : money.divide(price, 8, RoundingMode.DOWN));
                    list.add(ad);
                }
            }
            return ok(obj("total", list.size(), "list", list, "pageNum", 1, "pageSize", list.size()));
        });
        server.on("c2c/config/onclick/getonclickservicecharge", c -> ok("0"));
        server.on("c2c/config/onclick/getalllegalcurrency", c -> {
            JsonArray config = new JsonArray();
            config.add(obj("code", "USDT", "id", 1, "key", "onclick", "value", "USD", "counterId", null));
            config.add(obj("code", "BTC", "id", 2, "key", "onclick", "value", "KRW", "counterId", null));
            return ok(config);
        });
        server.on("c2c/onclick/order/save", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = c.param("advertisementId");
            String[] parts = id == null ? new String[0] : id.split("-");
            JsonObject ad = parts.length == 4 ? otcAd(parts[1], parts[2], parts[3]) : null;
            if (ad == null) return fail("30000", "ad not found");
            BigDecimal price = ad.get("price").getAsBigDecimal();
            BigDecimal coins = decimal(c.param("amount"));
            BigDecimal money = decimal(c.param("totalMoney"));
            if (coins == null && money == null) return fail("30001", "no amount");
            if (coins == null) coins = money.divide(price, 8, RoundingMode.DOWN);
            if (money == null) money = coins.multiply(price).setScale(2, RoundingMode.DOWN);
            if (money.compareTo(ad.get("minMoney").getAsBigDecimal()) < 0 || money.compareTo(ad.get("maxMoney").getAsBigDecimal()) > 0) {
                return fail("30002", "amount out of the ad's limits");
            }
            // the merchant's buy ad: the user sells, and the coins leave the spot balance
            String side = parts[3];
            if ("1".equals(side)) {
                BigDecimal have = new BigDecimal(a.balances.getOrDefault(parts[1], "0"));
                if (have.compareTo(coins) < 0) return fail("30003", "insufficient balance");
                a.balances.put(parts[1], have.subtract(coins).toPlainString());
            }
            orders(a).add(obj("source", "otc", "orderNum", "O" + (orders(a).size() + 1), "coinId", parts[1], "priceUnit", parts[2],
                    "amount", coins, "price", price, "totalMoney", money, "tradeType", "1".equals(side) ? "2" : "1",
                    "createdTime", System.currentTimeMillis()));
            return ok(null);
        });
        server.on("c2c/onclick/order/getlist", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            JsonArray list = new JsonArray();
            JsonArray all = orders(a);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (!"otc".equals(o.get("source").getAsString())) continue;
                if (c.query("tradeType") != null && !c.query("tradeType").equals(o.get("tradeType").getAsString())) continue;
                String time = day.format(new Date(o.get("createdTime").getAsLong()));
                if (c.query("startTime") != null && time.compareTo(c.query("startTime")) < 0) continue;
                if (c.query("endTime") != null && time.compareTo(c.query("endTime")) > 0) continue;
                list.add(o);
            }
            return ok(obj("total", list.size(), "list", list, "pageNum", 1, "pageSize", list.size()));
        });
    }

    static JsonObject moonpayQuote(String coin, String fiat, BigDecimal amount, BigDecimal price) {
        BigDecimal fee = amount.multiply(new BigDecimal(PARTNERS[1][3])).setScale(2, RoundingMode.UP);
        return obj("baseCurrency", obj("code", fiat, "name", fiat), "currency", obj("code", coin, "name", coin),
                "baseCurrencyAmount", amount.toPlainString(), "quoteCurrencyAmount", amount.subtract(fee).divide(price, 8, RoundingMode.DOWN).toPlainString());
    }

    /** The merchant's ad for a coin and fiat: side "2" it sells the coin, "1" it buys it. */
    static JsonObject otcAd(String coin, String fiat, String side) {
        BigDecimal price = price(coin, fiat);
        if (price == null || !("1".equals(side) || "2".equals(side))) return null;
        BigDecimal spread = new BigDecimal(OTC_SPREAD);
        price = price.multiply("2".equals(side) ? BigDecimal.ONE.add(spread) : BigDecimal.ONE.subtract(spread)).setScale(2, RoundingMode.HALF_UP);
        return obj("id", "otc-" + coin + "-" + fiat + "-" + side, "coinId", coin, "priceUnit", fiat, "price", price, "tradeType", Integer.parseInt(side),
                "minMoney", inFiat("10", fiat), "maxMoney", inFiat("100000", fiat), "saleStatus", 1, "status", 1);
    }

    static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A coin's price in the fiat, or null when either is not offered. */
    static BigDecimal price(String coin, String fiat) {
        BigDecimal rate = rate(fiat);
        for (String[] c : COINS) {
            if (c[0].equals(coin) && rate != null) return new BigDecimal(c[2]).multiply(rate);
        }
        return null;
    }

    static BigDecimal rate(String fiat) {
        for (String[] f : FIATS) {
            if (f[0].equals(fiat)) return new BigDecimal(f[1]);
        }
        return null;
    }

    /** A USD limit in the fiat (USD when the fiat is unknown). */
    static String inFiat(String usd, String fiat) {
        BigDecimal rate = rate(fiat);
        return new BigDecimal(usd).multiply(rate == null ? BigDecimal.ONE : rate).stripTrailingZeros().toPlainString();
    }

    static JsonObject quotes(StandInServer server) {
        return server.state.data.computeIfAbsent("buyCrypto.quotes", k -> new JsonObject()).getAsJsonObject();
    }

    static JsonArray orders(StandInServer.Account a) {
        if (!a.extra.has("buyCrypto.orders")) a.extra.add("buyCrypto.orders", new JsonArray());
        return a.extra.getAsJsonArray("buyCrypto.orders");
    }
}
