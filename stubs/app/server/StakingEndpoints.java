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
 * Stand-in server endpoints of the staking jobs (part 05; the app's UserApi "piggybank" calls):
 * the project list and detail, the project texts, buying, the user's orders and summary, the
 * redemption overview and redemption, and the profit records. State lives in server.state.data
 * ("staking.projects": project id -> ProjectBean fields) and in each account's extra
 * ("staking.orders": project id -> invested quantity; "staking.since": project id -> when the
 * holding was staked, its buys' times weighted by their amounts; "staking.profits": profit records).
 * A buy moves the amount from the account's balance of the project's coin into the project; a
 * redemption moves it back with its income. The summary's amounts are in USDT.
 */
public final class StakingEndpoints {
    private StakingEndpoints() {
    }

    /** A project open for subscription, with its texts; returns the project object it stored. */
    public static JsonObject addProject(StandInServer server, String id, String name, String coinType, String total, String minQuantity, String profit) {
        long now = System.currentTimeMillis();
        JsonObject p = obj("id", id, "name", name, "type", 1, "coinType", coinType, "allottedTime", 30,
                "total", new BigDecimal(total), "investTotal", BigDecimal.ZERO, "state", 1,
                "mixQuantity", new BigDecimal(minQuantity), "quantityPrec", 4, "projectTime", now,
                "collectCreateTime", now - 86_400_000L, "collectEndTime", now + 86_400_000L,
                "interestCreateTime", now + 86_400_000L, "interestEndTime", now + 31L * 86_400_000L,
                "profit", new BigDecimal(profit), "currTime", now);
        projects(server).add(id, p);
        JsonObject text = obj("ko", name, "ja", name, "en", name, "zh", name, "ru", name, "tr", name, "es", name, "fr", name, "tw", name);
        JsonObject content = obj("ko", name + " intro", "ja", name + " intro", "en", name + " intro", "zh", name + " intro", "ru", name + " intro",
                "tr", name + " intro", "es", name + " intro", "fr", name + " intro", "tw", name + " intro");
        intros(server).add(obj("projectId", id, "message", obj("title", text, "content", content, "block", content)));
        return p;
    }

    public static void install(StandInServer server) {
        server.on("counter/user/anon/piggybank/projectList", c -> {
            String state = c.query("state");
            JsonArray list = new JsonArray();
            for (String id : projects(server).keySet()) {
                JsonObject p = projects(server).getAsJsonObject(id);
                if (state == null || state.equals(p.get("state").getAsString())) list.add(p);
            }
            return ok(page(list, c.query("page"), c.query("count")));
        });
        server.on("counter/user/anon/piggybank/language", c -> ok(intros(server)));
        server.on("counter/user/anon/piggybank/projectDetail", c -> {
            JsonObject p = projects(server).getAsJsonObject(String.valueOf(c.param("id")));
            return p == null ? fail("40004", "project not found") : ok(p);
        });
        server.on("counter/user/piggybank/buy", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject p = projects(server).getAsJsonObject(String.valueOf(c.param("id")));
            if (p == null) return fail("40004", "project not found");
            BigDecimal quantity = number(c.param("quantity"));
            if (quantity == null || quantity.compareTo(p.get("mixQuantity").getAsBigDecimal()) < 0) return fail("40001", "quantity below minimum");
            String coin = p.get("coinType").getAsString();
            BigDecimal balance = number(a.balances.getOrDefault(coin, "0"));
            if (balance.compareTo(quantity) < 0) return fail("40002", "insufficient balance");
            BigDecimal invested = p.get("investTotal").getAsBigDecimal().add(quantity);
            if (invested.compareTo(p.get("total").getAsBigDecimal()) > 0) return fail("40003", "project capacity exceeded");
            a.balances.put(coin, balance.subtract(quantity).toPlainString());
            p.addProperty("investTotal", invested);
            JsonObject orders = accountObject(a, "staking.orders");
            BigDecimal held = orders.has(p.get("id").getAsString()) ? orders.get(p.get("id").getAsString()).getAsBigDecimal() : BigDecimal.ZERO;
            orders.addProperty(p.get("id").getAsString(), held.add(quantity));
            JsonObject since = accountObject(a, "staking.since");
            long now = System.currentTimeMillis();
            long from = held.signum() > 0 && since.has(p.get("id").getAsString()) ? since.get(p.get("id").getAsString()).getAsLong() : now;
            since.addProperty(p.get("id").getAsString(), new BigDecimal(from).multiply(held).add(new BigDecimal(now).multiply(quantity))
                    .divide(held.add(quantity), 0, RoundingMode.DOWN).longValue());
            accountArray(a, "staking.profits").add(obj("id", String.valueOf(accountArray(a, "staking.profits").size() + 1),
                    "projectId", p.get("id").getAsString(), "type", "1", "quantity", quantity.toPlainString(),
                    "annualizedReturn", earning(p, quantity).toPlainString(), "createTime", String.valueOf(System.currentTimeMillis())));
            return ok(null);
        });
        server.on("counter/user/piggybank/orderList", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            JsonObject orders = accountObject(a, "staking.orders");
            for (String id : orders.keySet()) {
                JsonObject p = projects(server).getAsJsonObject(id);
                BigDecimal quantity = orders.get(id).getAsBigDecimal();
                if (p == null || quantity.signum() == 0) continue;
                list.add(obj("projectId", id, "name", p.get("name").getAsString(), "state", 0, "settleState", 0,
                        "annualizedReturns", earning(p, quantity), "quantityPrec", p.get("quantityPrec").getAsInt(),
                        "coinType", p.get("coinType").getAsString(), "profit", p.get("profit").getAsBigDecimal(),
                        "allottedTime", p.get("allottedTime").getAsInt(), "createTime", p.get("projectTime").getAsLong(), "quantity", quantity));
            }
            return ok(page(list, c.query("page"), c.query("count")));
        });
        server.on("counter/user/piggybank/overview", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            BigDecimal inProgress = BigDecimal.ZERO;
            BigDecimal income = BigDecimal.ZERO;
            int count = 0;
            JsonObject orders = accountObject(a, "staking.orders");
            // the holdings are of different coins: their total is in USDT, at the tickers' prices
            for (String id : orders.keySet()) {
                BigDecimal q = orders.get(id).getAsBigDecimal();
                JsonObject p = projects(server).getAsJsonObject(id);
                if (q.signum() > 0 && p != null) {
                    inProgress = inProgress.add(AssetsEndpoints.usdtValue(server, p.get("coinType").getAsString(), q));
                    count++;
                }
            }
            // the income paid out so far: the redemptions' records
            for (JsonElement e : accountArray(a, "staking.profits")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject p = projects(server).getAsJsonObject(r.get("projectId").getAsString());
                if ("2".equals(r.get("type").getAsString()) && p != null) {
                    income = income.add(AssetsEndpoints.usdtValue(server, p.get("coinType").getAsString(), r.get("annualizedReturn").getAsBigDecimal()));
                }
            }
            return ok(obj("hisProfitQuantity", income, "inprogressQuantity", inProgress, "projectCount", String.valueOf(count)));
        });
        server.on("counter/user/piggybank/redemptionOverview", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = String.valueOf(c.param("id"));
            JsonObject p = projects(server).getAsJsonObject(id);
            JsonObject orders = accountObject(a, "staking.orders");
            String remain = orders.has(id) ? orders.get(id).getAsBigDecimal().toPlainString() : "0";
            return ok(obj("days", p == null ? 0 : daysInvested(a, p), "redemptionCoefficient", REDEEM_COEFFICIENT.toPlainString(), "remainQuantity", remain, "supportRedemption", true));
        });
        server.on("counter/user/piggybank/redemption", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = String.valueOf(c.param("id"));
            JsonObject p = projects(server).getAsJsonObject(id);
            JsonObject orders = accountObject(a, "staking.orders");
            BigDecimal quantity = number(c.param("quantity"));
            BigDecimal held = orders.has(id) ? orders.get(id).getAsBigDecimal() : BigDecimal.ZERO;
            if (p == null || quantity == null || quantity.signum() <= 0) return fail("40001", "invalid quantity");
            if (held.compareTo(quantity) < 0) return fail("40005", "redemption exceeds holding");
            BigDecimal income = earning(p, quantity.multiply(REDEEM_COEFFICIENT), daysInvested(a, p)).setScale(6, RoundingMode.DOWN).stripTrailingZeros();
            orders.addProperty(id, held.subtract(quantity));
            p.addProperty("investTotal", p.get("investTotal").getAsBigDecimal().subtract(quantity));
            String coin = p.get("coinType").getAsString();
            a.balances.put(coin, number(a.balances.getOrDefault(coin, "0")).add(quantity).add(income).toPlainString());
            accountArray(a, "staking.profits").add(obj("id", String.valueOf(accountArray(a, "staking.profits").size() + 1),
                    "projectId", id, "type", "2", "quantity", quantity.toPlainString(),
                    "annualizedReturn", income.toPlainString(), "createTime", String.valueOf(System.currentTimeMillis())));
            return ok(null);
        });
        server.on("counter/user/piggybank/profitList", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = c.query("id");
            JsonArray list = new JsonArray();
            for (JsonElement e : accountArray(a, "staking.profits")) {
                if (id == null || id.equals(e.getAsJsonObject().get("projectId").getAsString())) list.add(e);
            }
            JsonObject page = page(list, c.query("page"), c.query("count"));
            int pageNum = parse(c.query("page"), 1);
            int count = parse(c.query("count"), 20);
            return ok(obj("total", page.get("num").getAsInt(), "list", page.get("list"), "pageNum", pageNum, "pageSize", count,
                    "isFirstPage", pageNum == 1, "isLastPage", pageNum * count >= list.size(),
                    "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum * count < list.size()));
        });
        server.on("counter/user/piggybank/profit", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String id = c.query("id");
            JsonObject p = projects(server).getAsJsonObject(String.valueOf(id));
            JsonObject orders = accountObject(a, "staking.orders");
            BigDecimal bought = BigDecimal.ZERO;
            BigDecimal redeemed = BigDecimal.ZERO;
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement e : accountArray(a, "staking.profits")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("projectId").getAsString().equals(id)) continue;
                if ("1".equals(r.get("type").getAsString())) {
                    bought = bought.add(r.get("quantity").getAsBigDecimal());
                } else {
                    redeemed = redeemed.add(r.get("quantity").getAsBigDecimal());
                    paid = paid.add(r.get("annualizedReturn").getAsBigDecimal());
                }
            }
            BigDecimal remain = orders.has(id) ? orders.get(id).getAsBigDecimal() : BigDecimal.ZERO;
            BigDecimal earning = p == null ? BigDecimal.ZERO : earning(p, remain);
            return ok(obj("cashedEarning", paid.toPlainString(), "cashingEarning", earning.toPlainString(), "coinType", p == null ? "" : p.get("coinType").getAsString(),
                    "quantity", bought.toPlainString(), "redemptionQuantity", redeemed.toPlainString(),
                    "remainQuantity", remain.toPlainString(), "totalEarning", paid.add(earning).toPlainString()));
        });
    }

    /**
     * The part of its days' earning that a redemption pays: its income, credited with it and
     * written in its record, is quantity x coefficient over the days invested, floored to 6 places
     * as the redemption screen computes and shows it.
     */
    static final BigDecimal REDEEM_COEFFICIENT = new BigDecimal("0.5");

    /** The whole days since the account's holding of the project was staked, at most the project's term. */
    private static int daysInvested(StandInServer.Account a, JsonObject p) {
        JsonObject since = accountObject(a, "staking.since");
        String id = p.get("id").getAsString();
        if (!since.has(id)) return 0;
        long days = (System.currentTimeMillis() - since.get(id).getAsLong()) / 86_400_000L;
        return (int) Math.max(0, Math.min(days, p.get("allottedTime").getAsInt()));
    }

    /**
     * What a quantity earns over the project's term, as the buy screen previews it: quantity x
     * yearly rate x (term days / 365, floored to 8 places), floored to 8 places.
     */
    private static BigDecimal earning(JsonObject p, BigDecimal quantity) {
        return earning(p, quantity, p.get("allottedTime").getAsInt());
    }

    private static BigDecimal earning(JsonObject p, BigDecimal quantity, int days) {
        BigDecimal years = new BigDecimal(days).divide(new BigDecimal(365), 8, RoundingMode.FLOOR);
        return quantity.multiply(p.get("profit").getAsBigDecimal()).multiply(years).setScale(8, RoundingMode.DOWN);
    }

    private static JsonObject projects(StandInServer server) {
        return (JsonObject) server.state.data.computeIfAbsent("staking.projects", k -> new JsonObject());
    }

    private static JsonArray intros(StandInServer server) {
        return (JsonArray) server.state.data.computeIfAbsent("staking.intros", k -> new JsonArray());
    }

    private static JsonObject accountObject(StandInServer.Account a, String key) {
        synchronized (a.extra) {
            if (!a.extra.has(key)) a.extra.add(key, new JsonObject());
            return a.extra.getAsJsonObject(key);
        }
    }

    private static JsonArray accountArray(StandInServer.Account a, String key) {
        synchronized (a.extra) {
            if (!a.extra.has(key)) a.extra.add(key, new JsonArray());
            return a.extra.getAsJsonArray(key);
        }
    }

    /** ListDataBean {num, list} holding one page (page is 1-based). */
    private static JsonObject page(JsonArray all, String page, String count) {
        int p = parse(page, 1);
        int n = parse(count, 20);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) list.add(all.get(i));
        return obj("num", all.size(), "list", list);
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
