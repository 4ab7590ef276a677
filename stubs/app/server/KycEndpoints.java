package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of part 07's jobs (the app's UserApi calls): point cards (the coupon
 * balance, its records, the coupon switch). What belongs to an account is kept in its
 * {@link StandInServer.Account#extra}: "coupon" (CouponInfo wire names: totalQuantity,
 * availableQuantity, frozenQuantity, switchFlag) and "couponRecords" (CouponRecordBean: id,
 * orderId, quantity, type, createTime).
 */
public final class KycEndpoints {
    private KycEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("activity/coupon/me", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(coupon(a));
        });
        // one page of records, newest first, of one type (0 buy, 1 trade, 2 commission) or all
        server.on("activity/coupon/history", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            int page = Integer.parseInt(c.query("page"));
            int count = Integer.parseInt(c.query("count"));
            String type = c.query("type");
            JsonArray all = a.extra.has("couponRecords") ? a.extra.getAsJsonArray("couponRecords") : new JsonArray();
            JsonArray matching = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (type == null || type.equals(r.get("type").getAsString())) matching.add(r);
            }
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(matching.size(), page * count); i++) records.add(matching.get(i));
            return ok(obj("rows", matching.size(), "records", records, "size", count, "page", page,
                    "totalPages", (matching.size() + count - 1) / Math.max(count, 1)));
        });
        // param 1 opens the coupon deduction, 0 closes it
        server.on("activity/coupon/switch", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String param = c.param("param");
            if (!"0".equals(param) && !"1".equals(param)) return fail("30001", "param must be 0 or 1");
            coupon(a).addProperty("switchFlag", Integer.parseInt(param));
            return ok(null);
        });
    }

    /** The account's point-card balance; a new account holds none, with the switch closed. */
    public static JsonObject coupon(StandInServer.Account a) {
        if (!a.extra.has("coupon")) {
            a.extra.add("coupon", obj("totalQuantity", "0", "availableQuantity", "0", "frozenQuantity", "0", "switchFlag", 0));
        }
        return a.extra.getAsJsonObject("coupon");
    }

    /** Credits point cards to an account (as a purchase, type 0) and records it. */
    public static void addCoupons(StandInServer.Account a, String quantity, int type) {
        JsonObject coupon = coupon(a);
        java.math.BigDecimal q = new java.math.BigDecimal(quantity);
        for (String key : new String[]{"totalQuantity", "availableQuantity"}) {
            coupon.addProperty(key, new java.math.BigDecimal(coupon.get(key).getAsString()).add(q).toPlainString());
        }
        if (!a.extra.has("couponRecords")) a.extra.add("couponRecords", new JsonArray());
        JsonArray records = a.extra.getAsJsonArray("couponRecords");
        JsonElement record = obj("id", String.valueOf(records.size() + 1), "orderId", "C" + (records.size() + 1),
                "quantity", quantity, "type", type, "createTime", System.currentTimeMillis());
        records.add(record);
    }
}
