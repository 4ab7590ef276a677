package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the C2C and payment-method jobs (parts 15-16; the app's C2cApi and
 * the payment calls of UserApi). Ads live in state.data "c2c.ads" (C2COrderListBean / C2CAdDetail
 * wire names: id, coinId, tradeType 1 buy / 2 sell, price, minMoney, maxMoney, realAmount,
 * priceUnit, userId, saleStatus), orders in "c2c.orders" (C2COrder / C2COrderDetail wire names).
 * An order goes 1 (waiting for the advertiser to accept) -> 2 (accepted, waiting for payment) ->
 * 3 (paid) -> 4 (received: the seller confirms, the coin goes from the seller's C2C balance to
 * the buyer's; complete); a refusal (deal status 2), or the buyer's cancelling before paying, ends
 * it at 5. An appeal marks a paid order isAppeal until it is withdrawn. Payment channels live in
 * each account's extra "paymentChannels" (PaymentChannel wire names: id, lasting within the account,
 * type 1 bank / 2 Alipay / 3 WeChat, account, branchOrNickname, name, url, status 1 the type's default).
 */
public final class C2cEndpoints {
    private C2cEndpoints() {
    }

    /** Adds an ad of another user to the market. */
    public static JsonObject addAd(StandInServer server, String id, String coinId, int tradeType, String price,
                                   String minMoney, String maxMoney, String realAmount) {
        JsonObject ad = obj("id", id, "coinId", coinId, "tradeType", tradeType, "price", price, "minMoney", minMoney,
                "maxMoney", maxMoney, "realAmount", realAmount, "amount", realAmount, "priceUnit", "CNY", "userId", "merchant-1",
                "nickName", "merchant", "payType", "1,2,3", "saleStatus", 1, "status", 1, "platform", "c2c",
                "lastMonthOrderComplete", 35, "lastMonthOrderCompleteRate", 0.98, "averageDealTime", 120);
        array(server, "c2c.ads").add(ad);
        return ad;
    }

    public static JsonArray array(StandInServer server, String key) {
        return (JsonArray) server.state.data.computeIfAbsent(key, k -> new JsonArray());
    }

    public static JsonObject find(StandInServer server, String key, String field, String value) {
        for (JsonElement e : array(server, key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonObject page(JsonArray list) {
        return obj("total", list.size(), "list", list, "pageNum", 1, "pageSize", list.size(), "isFirstPage", true,
                "isLastPage", true, "hasPreviousPage", false, "hasNextPage", false);
    }

    private static JsonObject order(StandInServer server, StandInServer.Call c) throws Exception {
        return find(server, "c2c.orders", "orderNum", String.valueOf(c.param("orderNum")));
    }

    /**
     * An order as the given user sees it: "userId" is the viewer and "tradeType" the viewer's side
     * (the stored order keeps the placer's); null when the user is neither the placer nor the
     * advertiser.
     */
    private static JsonObject view(JsonObject order, StandInServer.Account viewer) {
        if (order.get("userId").getAsString().equals(viewer.counterId)) return order;
        if (!order.get("advertisementUserId").getAsString().equals(viewer.counterId)) return null;
        JsonObject view = order.deepCopy();
        view.addProperty("userId", viewer.counterId);
        view.addProperty("tradeType", 3 - order.get("tradeType").getAsInt());
        return view;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    public static void install(StandInServer server) {
        server.on("c2c/c2c/merchant/getconfirmnoticeinfo", c -> c.account() == null ? fail("10012", "token expired")
                : ok(c.account().extra.has("c2cNotice") ? 1 : 0));
        server.on("c2c/c2c/merchant/confirmnotice", c -> {
            if (c.account() == null) return fail("10012", "token expired");
            c.account().extra.addProperty("c2cNotice", 1);
            return ok(null);
        });
        server.on("c2c/c2c/adv/v2/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : array(server, "c2c.ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("coinId").getAsString().equalsIgnoreCase(c.query("coinId"))
                        && ad.get("tradeType").getAsString().equals(c.query("tradeType"))) list.add(ad);
            }
            return ok(page(list));
        });
        server.on("c2c/c2c/adv/get", c -> {
            JsonObject ad = find(server, "c2c.ads", "id", c.query("id"));
            return ad == null ? fail("30000", "ad not found") : ok(ad);
        });
        // the best price of the ads on the side the user takes (tradeType 1: the user buys from sell ads)
        server.on("c2c/c2c/order/getSimplePrice", c -> {
            BigDecimal best = null;
            for (JsonElement e : array(server, "c2c.ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("coinId").getAsString().equalsIgnoreCase(c.query("coinId"))
                        || ad.get("tradeType").getAsString().equals(c.query("tradeType"))) continue;
                BigDecimal p = ad.get("price").getAsBigDecimal();
                if (best == null || ("1".equals(c.query("tradeType")) ? p.compareTo(best) < 0 : p.compareTo(best) > 0)) best = p;
            }
            return best == null ? fail("30005", "no ad") : ok(best.toPlainString());
        });
        server.on("c2c/c2c/order/getEnablePayments", c -> ok(StandInServer.list("1", "2", "3")));
        server.on("c2c/config/c2c/gettime", c -> ok(obj("dealTime", 15, "paymentTime", 15, "frozenTime", 24)));
        server.on("c2c/config/c2c/getappealphone", c -> ok("400-000-0000"));
        server.on("c2c/config/c2c/getdate", c -> ok(System.currentTimeMillis()));
        // the coins traded in C2C (C2CCoinListBean: the coin id is the value), one tab each in my ads
        server.on("c2c/config/c2c/coinlist", c -> ok(StandInServer.list(
                obj("id", "1", "key", "USDT", "code", "1", "value", "USDT"),
                obj("id", "2", "key", "BTC", "code", "2", "value", "BTC"))));
        server.on("c2c/config/c2c/perpareappeal", c -> ok(StandInServer.list(
                obj("id", "1", "key", "notPaid", "code", "1", "value", "The buyer has not paid"),
                obj("id", "2", "key", "notReleased", "code", "2", "value", "The seller has not released"))));
        server.on("c2c/c2c/merchant/userasset", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.query("coinId");
            return ok(obj("fcoinId", coin, "fcount", a.balances.getOrDefault(coin, "0"), "ffrozen", "0"));
        });
        // placing an order on an ad: the money (amount x price) must lie within the ad's limits
        server.on("c2c/c2c/order/save", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject ad = find(server, "c2c.ads", "id", c.param("advertisementId"));
            if (ad == null) return fail("30000", "ad not found");
            BigDecimal amount = new BigDecimal(c.param("amount"));
            BigDecimal money = amount.multiply(ad.get("price").getAsBigDecimal());
            if (amount.signum() <= 0) return fail("30001", "amount must be positive");
            if (money.compareTo(ad.get("minMoney").getAsBigDecimal()) < 0) return fail("30002", "below the ad's minimum");
            if (money.compareTo(ad.get("maxMoney").getAsBigDecimal()) > 0) return fail("30003", "above the ad's maximum");
            if (amount.compareTo(ad.get("realAmount").getAsBigDecimal()) > 0) return fail("30004", "more than the ad offers");
            String orderNum = "C" + (100 + array(server, "c2c.orders").size());
            array(server, "c2c.orders").add(obj("orderNum", orderNum, "advertisementId", ad.get("id").getAsString(),
                    "advertisementUserId", ad.get("userId").getAsString(), "userId", a.counterId, "coinId", ad.get("coinId").getAsString(),
                    "amount", amount.toPlainString(), "price", ad.get("price").getAsString(), "totalMoney", money.toPlainString(),
                    "priceUnit", "CNY", "tradeType", 3 - ad.get("tradeType").getAsInt(), "status", 1, "isAppeal", false,
                    "createdTime", System.currentTimeMillis()));
            return ok(orderNum);
        });
        // the caller's orders (placed by them or on their ads), in any of the listed states
        // ("status" is one state or a comma list), only the appealed ones with isAppeal 1
        server.on("c2c/c2c/order/getlist", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            java.util.List<String> states = c.query("status") == null ? null : java.util.Arrays.asList(c.query("status").split(","));
            JsonArray list = new JsonArray();
            for (JsonElement e : array(server, "c2c.orders")) {
                JsonObject o = e.getAsJsonObject();
                if ((states == null || states.contains(o.get("status").getAsString()))
                        && (!"1".equals(c.query("isAppeal")) || o.get("isAppeal").getAsBoolean())) {
                    JsonObject view = view(o, a);
                    if (view != null) list.add(view);
                }
            }
            return ok(page(list));
        });
        server.on("c2c/c2c/order/getorderdetail", c -> {
            JsonObject o = order(server, c);
            JsonObject view = o == null || c.account() == null ? null : view(o, c.account());
            return view == null ? fail("30010", "order not found") : ok(view);
        });
        server.on("c2c/c2c/order/getorderstatuschange", c -> {
            JsonObject o = order(server, c);
            if (o == null) return fail("30010", "order not found");
            boolean changed = !o.get("status").getAsString().equals(c.query("status"))
                    || o.get("isAppeal").getAsBoolean() != "1".equals(c.query("isAppeal"));
            return ok(String.valueOf(changed));
        });
        // the advertiser accepts (status 1) or refuses (status 2) a new order
        server.on("c2c/c2c/order/deal", c -> {
            JsonObject o = order(server, c);
            if (o == null) return fail("30010", "order not found");
            if (status(o) != 1) return fail("30011", "the order is not waiting for acceptance");
            o.addProperty("status", "1".equals(c.param("status")) ? 2 : 5);
            return ok(null);
        });
        server.on("c2c/c2c/order/payment", c -> {
            JsonObject o = order(server, c);
            if (o == null) return fail("30010", "order not found");
            if (status(o) != 2) return fail("30012", "the order is not waiting for payment");
            o.addProperty("status", 3);
            o.addProperty("payType", c.param("type"));
            if (c.param("enclosure1") != null) o.addProperty("enclosure1", c.param("enclosure1"));
            return ok(null);
        });
        // the seller confirms a paid order as received with the fund password: the coin moves from
        // the seller's C2C balance to the buyer's and the order completes
        server.on("c2c/c2c/order/receive", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject o = order(server, c);
            if (o == null) return fail("30010", "order not found");
            if (status(o) != 3) return fail("30013", "the order has not been paid");
            String pwd = c.param("paymentPwd");
            if (pwd == null || pwd.isEmpty()) return fail("20006", "wrong fund password");
            boolean placerSells = o.get("tradeType").getAsInt() == 2;
            String sellerId = o.get(placerSells ? "userId" : "advertisementUserId").getAsString();
            String buyerId = o.get(placerSells ? "advertisementUserId" : "userId").getAsString();
            if (!a.counterId.equals(sellerId)) return fail("30017", "only the seller confirms the receipt");
            String coin = o.get("coinId").getAsString();
            BigDecimal amount = o.get("amount").getAsBigDecimal();
            BigDecimal have = new BigDecimal(a.balances.getOrDefault(coin, "0"));
            if (have.compareTo(amount) < 0) return fail("30018", "insufficient balance");
            a.balances.put(coin, have.subtract(amount).toPlainString());
            for (StandInServer.Account buyer : server.state.accounts.values()) {
                if (buyer.counterId.equals(buyerId)) {
                    buyer.balances.put(coin, new BigDecimal(buyer.balances.getOrDefault(coin, "0")).add(amount).toPlainString());
                }
            }
            o.addProperty("status", 4);
            return ok(null);
        });
        server.on("c2c/c2c/order/appeal", c -> {
            JsonObject o = find(server, "c2c.orders", "orderNum", String.valueOf(c.param("originOrderNum")));
            if (o == null) return fail("30010", "order not found");
            if (status(o) != 3) return fail("30014", "only a paid order can be appealed");
            o.addProperty("isAppeal", true);
            o.addProperty("appealReason", c.param("apealReason"));
            return ok(null);
        });
        server.on("c2c/c2c/order/cancelappeal", c -> {
            JsonObject o = find(server, "c2c.orders", "orderNum", String.valueOf(c.param("originOrderNum")));
            if (o == null) return fail("30010", "order not found");
            if (!o.get("isAppeal").getAsBoolean()) return fail("30015", "the order has no appeal");
            o.addProperty("isAppeal", false);
            return ok(null);
        });
        // the buyer cancels an accepted order not yet paid (it ends cancelled, 5); a closed order is removed
        server.on("c2c/c2c/order/remove", c -> {
            JsonObject o = order(server, c);
            if (o == null) return fail("30010", "order not found");
            if (status(o) == 2 && c.account() != null) {
                boolean placerSells = o.get("tradeType").getAsInt() == 2;
                if (!c.account().counterId.equals(o.get(placerSells ? "advertisementUserId" : "userId").getAsString())) return fail("30019", "only the buyer cancels the trade");
                o.addProperty("status", 5);
                return ok(null);
            }
            if (status(o) < 4) return fail("30016", "an open order can't be removed");
            array(server, "c2c.orders").remove(o);
            return ok(null);
        });
        // proof files: the path names the upload's kind and a running number
        for (String type : new String[]{"payment", "appeal"}) {
            server.on("c2c/c2c/file/uploadFile/" + type, c -> {
                if (!c.bodyText.contains("filename=")) return fail("30030", "no file");
                String path = type + "/" + array(server, "c2c.files").size() + ".jpg";
                array(server, "c2c.files").add(path);
                return ok(obj("path", path, "url", server.baseUrl() + "files/" + path));
            });
        }
        // merchant certification: the bond to deposit, then an application (no record: none; status 0 under review, as the app reads it,
        // until the review's verdict in the account's extra "merchantStatus" says otherwise: 1 certified)
        server.on("c2c/config/c2c/merchantbondinfo", c -> ok(obj("id", "b1", "depositAmount", "10000", "depositCoinId", "USDT",
                "isDeleted", false, "orderConfirmTimeLimit", 15, "orderFrozenTime", 24, "orderPayTimeLimit", 15)));
        server.on("c2c/c2c/merchant/merchantinfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!a.extra.has("merchantNickName")) return ok(null);
            return ok(obj("id", "m-" + a.counterId, "userId", a.counterId, "nickName", a.extra.get("merchantNickName").getAsString(),
                    "status", a.extra.has("merchantStatus") ? a.extra.get("merchantStatus").getAsInt() : 0, "isDeleted", false, "bond", "10000", "coinId", "USDT"));
        });
        server.on("c2c/c2c/merchant/authenticatemerchant", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String nick = c.param("nickName");
            if (nick == null || nick.isEmpty()) return fail("30040", "a nickname is required");
            BigDecimal usdt = new BigDecimal(a.balances.getOrDefault("USDT", "0"));
            if (usdt.compareTo(new BigDecimal("10000")) < 0) return fail("30041", "not enough USDT for the bond");
            a.balances.put("USDT", usdt.subtract(new BigDecimal("10000")).toPlainString());
            a.extra.addProperty("merchantNickName", nick);
            return ok(null);
        });
        installMyAds(server);
        installPayments(server);
    }

    /** The user's own ads (C2CAdBean wire names) in the account's extra "c2cAds". */
    private static void installMyAds(StandInServer server) {
        server.on("c2c/c2c/adv/save", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject body = c.body().deepCopy();
            if (!body.has("coinId") || !body.has("price") && !body.has("value")) return fail("30020", "coin and price are required");
            // as for editing: the fund password is required and a fixed price must lie within the price range
            if (!body.has("paymentPwd") || body.get("paymentPwd").isJsonNull() || body.get("paymentPwd").getAsString().isEmpty()) return fail("20006", "wrong fund password");
            if (body.has("price") && !body.get("price").isJsonNull()) {
                BigDecimal price = body.get("price").getAsBigDecimal();
                if (price.compareTo(new BigDecimal("6.5")) < 0 || price.compareTo(new BigDecimal("7.5")) > 0) return fail("30022", "price out of range");
            }
            // a floating price (quote type 2) carries its float type (1 a ratio, 2 a spread) and a number as its value
            if (body.has("quoteType") && body.get("quoteType").getAsInt() == 2
                    && (!body.has("type") || !body.has("value") || !body.get("value").getAsString().matches("-?\\d+(\\.\\d+)?"))) return fail("30020", "float type and value are required");
            JsonArray mine = a.extra.has("c2cAds") ? a.extra.getAsJsonArray("c2cAds") : new JsonArray();
            body.addProperty("id", "A" + (mine.size() + 1));
            body.addProperty("status", 1);
            body.addProperty("userId", a.counterId);
            mine.add(body);
            a.extra.add("c2cAds", mine);
            return ok(null);
        });
        server.on("c2c/c2c/adv/mylist", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(page(a.extra.has("c2cAds") ? a.extra.getAsJsonArray("c2cAds") : new JsonArray()));
        });
        server.on("c2c/c2c/adv/updatesalestatus", c -> {
            StandInServer.Account a = c.account();
            if (a == null || !a.extra.has("c2cAds")) return fail("30021", "ad not found");
            for (JsonElement e : a.extra.getAsJsonArray("c2cAds")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsString().equals(c.param("id"))) {
                    ad.addProperty("saleStatus", Integer.parseInt(c.param("saleStatus")));
                    return ok(null);
                }
            }
            return fail("30021", "ad not found");
        });
        // editing one of my ads: the fund password is required, a fixed price must lie within the
        // price range below and the minimum may not pass the maximum
        server.on("c2c/c2c/adv/update", c -> {
            StandInServer.Account a = c.account();
            if (a == null || !a.extra.has("c2cAds")) return fail("30021", "ad not found");
            JsonObject body = c.body();
            String pwd = body.has("paymentPwd") && !body.get("paymentPwd").isJsonNull() ? body.get("paymentPwd").getAsString() : "";
            if (pwd.isEmpty()) return fail("20006", "wrong fund password");
            if (body.has("price") && !body.get("price").isJsonNull()) {
                BigDecimal price = body.get("price").getAsBigDecimal();
                if (price.compareTo(new BigDecimal("6.5")) < 0 || price.compareTo(new BigDecimal("7.5")) > 0) return fail("30022", "price out of range");
            }
            if (body.get("minMoney").getAsBigDecimal().compareTo(body.get("maxMoney").getAsBigDecimal()) > 0) return fail("30023", "minimum above maximum");
            for (JsonElement e : a.extra.getAsJsonArray("c2cAds")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsString().equals(body.get("id").getAsString())) {
                    for (String key : new String[]{"amount", "maxMoney", "minMoney", "price", "priceUnit", "quoteType", "type", "value"}) {
                        if (body.has(key)) ad.add(key, body.get(key));
                    }
                    return ok(null);
                }
            }
            return fail("30021", "ad not found");
        });
        server.on("c2c/c2c/adv/pricerange", c -> ok(StandInServer.list("6.5", "7.5")));
        server.on("c2c/c2c/adv/getQuotePrice", c -> ok("7.00"));
    }

    private static JsonArray channels(StandInServer.Account a) {
        if (!a.extra.has("paymentChannels")) a.extra.add("paymentChannels", new JsonArray());
        return a.extra.getAsJsonArray("paymentChannels");
    }

    /** Payment channels (UserApi counter/user/*Payment*) and the bank of a card number. */
    private static void installPayments(StandInServer server) {
        server.on("counter/user/bankMessageByCardNum", c -> {
            String card = c.query("account");
            if (card == null || card.length() < 12) return fail("40003", "unknown card number");
            return ok(obj("bankName", card.startsWith("6222") ? "Industrial Bank" : "Other Bank"));
        });
        server.on("counter/user/paymentMsg", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            for (JsonElement e : channels(a)) {
                if (e.getAsJsonObject().get("type").getAsString().equals(c.query("type"))) list.add(e);
            }
            return ok(list);
        });
        server.on("counter/user/addPayment", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject b = c.body();
            if (!b.has("account") || b.get("account").getAsString().isEmpty()) return fail("40001", "account is required");
            if (b.get("type").getAsInt() == 1 && (!b.has("phoneCode") || b.get("phoneCode").getAsString().length() < 6)) return fail("40004", "wrong verification code");
            JsonArray list = channels(a);
            // a lasting id: the account's running count of added channels, never reused after a delete
            int seq = a.extra.has("paymentChannelSeq") ? a.extra.get("paymentChannelSeq").getAsInt() + 1 : 1;
            a.extra.addProperty("paymentChannelSeq", seq);
            list.add(obj("id", "P" + seq, "type", b.get("type").getAsInt(), "userId", a.counterId,
                    "account", b.get("account").getAsString(), "name", c.param("name"),
                    "branchOrNickname", c.param("branchOrNickname"), "url", c.param("wayKey")));
            return ok(null);
        });
        server.on("counter/user/deletePayment", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = channels(a);
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("id"))) {
                    list.remove(e);
                    return ok(null);
                }
            }
            return fail("40002", "payment channel not found");
        });
        // a type's status: status 1 on (the default until it is switched off) or 0 off; operationStatus 1
        // when a channel of the type is bound, so that it may be switched (without one the app opens the list)
        server.on("counter/user/paymentStatus", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            int type = Integer.parseInt(c.query("type"));
            boolean bound = hasChannel(a, type);
            return ok(obj("type", type, "status", bound && isOn(a, type) ? 1 : 0, "operationStatus", bound ? 1 : 0));
        });
        // the app sends the type alone: its status is switched over (on to off, off to on)
        server.on("counter/user/paymentTypeStatusOpe", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            int type = Integer.parseInt(c.param("type"));
            if (!hasChannel(a, type)) return fail("40005", "no payment channel of this type");
            a.extra.addProperty("paymentStatus" + type, isOn(a, type) ? 0 : 1);
            return ok(null);
        });
    }

    private static boolean hasChannel(StandInServer.Account a, int type) {
        for (JsonElement e : channels(a)) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) return true;
        }
        return false;
    }

    private static boolean isOn(StandInServer.Account a, int type) {
        return !a.extra.has("paymentStatus" + type) || a.extra.get("paymentStatus" + type).getAsInt() == 1;
    }
}
