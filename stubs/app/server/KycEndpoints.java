package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of part 07's jobs (the app's UserApi calls): KYC (paper uploads, the
 * level-2 personal information, the levels' states, withdrawal limits, whether a video may be
 * uploaded), invitations (the invite code, the overview, the invitees, the ranking, commissions)
 * and point cards (the coupon balance, its records, the coupon switch). What belongs to an
 * account is kept in its {@link StandInServer.Account#extra}: "kyc" (KycInfo wire names: kyc1,
 * kyc2, kyc3, kycType, enterpriseKyc, kycRejectMsg), "kycFiles" (uploaded paths), "kyc2Info"
 * (what was submitted), "invite" (InviteCodeBean), "invitees" (InviteRecordBean), "commissions"
 * (CommissionRecordBean: amount in coinType; the overview's total is their sum in USDT), "coupon"
 * (CouponInfo: totalQuantity, availableQuantity, frozenQuantity, switchFlag) and "couponRecords"
 * (CouponRecordBean: id, orderId, quantity, type, createTime). KYC states: 0 not started,
 * 1 submitted (in review), 2 rejected, 3 passed, 4 level-2 first step done.
 */
public final class KycEndpoints {
    private KycEndpoints() {
    }

    public static void install(StandInServer server) {
        // the company KYC's save
        KycCompanyEndpoints.install(server);
        // KYC: each paper goes to its slot (front, back, handle, ...) and gets a path the save refers to
        for (String slot : new String[]{"front", "back", "handle", "registCertificate", "businessLicense", "list", "addressCertificate"}) {
            server.on("counter/user/fileUpload/" + slot, c -> {
                StandInServer.Account a = c.account();
                if (a == null) return fail("10012", "token expired");
                if (!c.request.getHeader("Content-Type").startsWith("multipart/") || c.request.getBodySize() <= 0) {
                    return fail("40001", "no file");
                }
                String path;
                synchronized (a.extra) {
                    JsonArray files = array(a, "kycFiles");
                    path = "kyc/" + a.counterId + "/" + slot + "/" + (files.size() + 1) + ".jpg";
                    files.add(path);
                }
                return ok(obj("path", path, "url", server.baseUrl() + path));
            });
        }
        server.on("counter/user/saveKycInformation", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject kyc = kyc(a);
            int kyc2 = kyc.get("kyc2").getAsInt();
            if (kyc2 == 1 || kyc2 == 3) return fail("40002", "level 2 is already submitted");
            for (String key : new String[]{"birthday", "name", "nationality", "papersId", "papersType", "papersOne", "papersTwo", "gender"}) {
                String v = c.param(key);
                if (v == null || v.isEmpty()) return fail("40003", key + " is required");
            }
            JsonArray files = array(a, "kycFiles");
            for (String key : new String[]{"papersOne", "papersTwo", "papersThird"}) {
                String v = c.param(key);
                if (v != null && !files.contains(new com.google.gson.JsonPrimitive(v))) return fail("40004", key + " was not uploaded");
            }
            a.extra.add("kyc2Info", c.body());
            kyc.addProperty("kyc2", 1);
            kyc.add("kycRejectMsg", com.google.gson.JsonNull.INSTANCE);
            return ok(null);
        });
        server.on("counter/user/kycInfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(kyc(a));
        });
        server.on("spot/user/anon/kycLimit", c -> ok(obj("kyc1", "2", "kyc2", "100")));
        server.on("counter/user/isCanUpload", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(obj("isCanUpload", kyc(a).get("kyc2").getAsInt() == 3 && kyc(a).get("kyc3").getAsInt() != 3 && kyc(a).get("kyc3").getAsInt() != 1));
        });
        // the video check: each video is uploaded (multipart), then their paths are saved, which
        // submits level 3 (state 1, in review)
        server.on("counter/user/uploadVideo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!c.request.getHeader("Content-Type").startsWith("multipart/") || c.request.getBodySize() <= 0) {
                return fail("40001", "no file");
            }
            String path;
            synchronized (a.extra) {
                JsonArray videos = array(a, "kycVideos");
                path = "kyc/" + a.counterId + "/video/" + (videos.size() + 1) + ".mp4";
                videos.add(path);
            }
            return ok(obj("path", path, "url", server.baseUrl() + path));
        });
        server.on("counter/user/saveVideoInfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject body = c.body();
            if (!body.has("video1") || !array(a, "kycVideos").contains(body.get("video1"))) return fail("40003", "video not uploaded");
            if (kyc(a).get("kyc2").getAsInt() != 3) return fail("40004", "level 2 is not verified");
            a.extra.add("videoInfo", body);
            kyc(a).addProperty("kyc3", 1);
            return ok(null);
        });

        // invitations: the code is made on first ask; invitees are accounts that registered with it
        server.on("counter/user/generateInvitation", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(invite(a));
        });
        // binds the account to the inviter whose code it enters (once, not its own)
        server.on("counter/user/additionalInvitation", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String code = c.param("invitationCode");
            JsonObject mine = invite(a);
            if (mine.has("parentName") && !mine.get("parentName").isJsonNull()) return fail("50001", "already invited");
            for (StandInServer.Account other : server.state.accounts.values()) {
                if (other != a && other.extra.has("invite") && invite(other).get("invitationCode").getAsString().equals(code)) {
                    mine.addProperty("parentName", other.email);
                    // 2: the app shows the inviter (1 still takes a code)
                    mine.addProperty("state", 2);
                    array(other, "invitees").add(obj("status", 1, "userEmail", a.email, "beginTime", System.currentTimeMillis(),
                            "registerTime", System.currentTimeMillis()));
                    return ok(null);
                }
            }
            return fail("50002", "invitation code not found");
        });
        server.on("counter/user/invitationView", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(obj("commissionAmount", commissionTotal(server, a).stripTrailingZeros().toPlainString(), "personNum", array(a, "invitees").size()));
        });
        // the inviters, highest commission total (in USDT, as the overview sums it) first
        server.on("counter/user/invitationRank", c -> {
            java.util.List<StandInServer.Account> inviters = new java.util.ArrayList<>();
            for (StandInServer.Account other : server.state.accounts.values()) {
                if (array(other, "invitees").size() > 0) inviters.add(other);
            }
            inviters.sort((x, y) -> commissionTotal(server, y).compareTo(commissionTotal(server, x)));
            JsonArray ranks = new JsonArray();
            for (StandInServer.Account other : inviters) {
                ranks.add(obj("email", other.email, "symbol", "USDT", "valueAmount", commissionTotal(server, other).stripTrailingZeros().toPlainString()));
            }
            return ok(ranks);
        });
        // one page of invitees, of one status (1 effective, 2 invalid, 3 forbidden) or all (0)
        server.on("counter/user/invitationLog", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String status = "0".equals(c.query("status")) ? null : c.query("status");
            return ok(page(array(a, "invitees"), c.query("page"), c.query("count"), "status", status));
        });
        server.on("counter/user/commissionLog", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(page(array(a, "commissions"), c.query("page"), c.query("count"), null, null));
        });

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
        // BT: the balance and its unlocks ("bt": BtInfo; "btUnlocks": BtUnlockRecordBean quantity, createTime, quantityFrozen)
        server.on("activity/bt/me", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!a.extra.has("bt")) a.extra.add("bt", obj("totalQuantity", "0", "availableQuantity", "0", "frozenQuantity", "0"));
            return ok(a.extra.get("bt"));
        });
        server.on("activity/bt/unLockHistory", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject p = page(array(a, "btUnlocks"), c.query("page"), c.query("count"), null, null);
            return ok(obj("rows", p.get("num"), "records", p.get("list"), "size", c.query("count"), "page", c.query("page"), "totalPages", 1));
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

    /** The account's KYC states; a new account has passed level 1 only. */
    public static JsonObject kyc(StandInServer.Account a) {
        synchronized (a.extra) {
            if (!a.extra.has("kyc")) {
                a.extra.add("kyc", obj("kyc1", 3, "kyc2", 0, "kyc3", 0, "kycType", 1, "enterpriseKyc", null, "kycRejectMsg", null));
            }
            return a.extra.getAsJsonObject("kyc");
        }
    }

    /** The review of a submitted level: passes it (3) or rejects it (2) with a reject code. */
    public static void review(StandInServer.Account a, String level, int state, String rejectCode) {
        kyc(a).addProperty(level, state);
        if (rejectCode != null) kyc(a).add("kycRejectMsg", obj("rejectMsg", rejectCode, "time", String.valueOf(System.currentTimeMillis())));
    }

    /** The account's invite code (made from its counter id on first use). */
    public static JsonObject invite(StandInServer.Account a) {
        if (!a.extra.has("invite")) {
            a.extra.add("invite", obj("invitationCode", "I" + a.counterId, "state", 1, "parentName", null));
        }
        return a.extra.getAsJsonObject("invite");
    }

    /** The commission log's records (CommissionRecordBean: amount in coinType) summed in USDT. */
    private static java.math.BigDecimal commissionTotal(StandInServer server, StandInServer.Account a) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonElement e : array(a, "commissions")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("amount") && r.has("coinType")) total = total.add(AssetsEndpoints.usdtValue(server, r.get("coinType").getAsString(), r.get("amount").getAsBigDecimal()));
        }
        return total;
    }

    private static JsonArray array(StandInServer.Account a, String key) {
        synchronized (a.extra) {
            if (!a.extra.has(key)) a.extra.add(key, new JsonArray());
            return a.extra.getAsJsonArray(key);
        }
    }

    /** A ListDataBean page ({num, list}) of the items whose field equals the value (all when null). */
    private static JsonObject page(JsonArray items, String page, String count, String field, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : items) {
            if (value == null || value.equals(e.getAsJsonObject().get(field).getAsString())) matching.add(e);
        }
        int p = Integer.parseInt(page);
        int n = Integer.parseInt(count);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(matching.size(), p * n); i++) list.add(matching.get(i));
        return obj("num", matching.size(), "list", list);
    }

    /** The account's point-card balance; a new account holds none, with the switch closed. */
    public static JsonObject coupon(StandInServer.Account a) {
        if (!a.extra.has("coupon")) {
            a.extra.add("coupon", obj("totalQuantity", "0", "availableQuantity", "0", "frozenQuantity", "0", "switchFlag", 0));
        }
        return a.extra.getAsJsonObject("coupon");
    }

    /** Gives an account BT, the given part of it still frozen, with one unlock record of the rest. */
    public static void addBt(StandInServer.Account a, String total, String frozen) {
        java.math.BigDecimal t = new java.math.BigDecimal(total);
        java.math.BigDecimal f = new java.math.BigDecimal(frozen);
        a.extra.add("bt", obj("totalQuantity", total, "availableQuantity", t.subtract(f).toPlainString(), "frozenQuantity", frozen));
        array(a, "btUnlocks").add(obj("quantity", t.subtract(f).toPlainString(), "createTime", System.currentTimeMillis(), "quantityFrozen", frozen));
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
