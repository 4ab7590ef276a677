package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoint of part 07's company KYC (UserApi.saveEnterpriseKycInfo): the company's
 * information, its contact person and the paths of its uploaded papers, saved in one request.
 * Every field is required, every paper path must have been uploaded (KycEndpoints' "kycFiles") and
 * the managers ("managerInfoList") must be a list of at least one name with its number;
 * what was saved is kept in the account's extra "enterpriseKycInfo" and the company level
 * ("enterpriseKyc" of the KYC states) becomes 1, submitted. A submitted or passed company can't
 * submit again.
 */
public final class KycCompanyEndpoints {
    static final String[] FIELDS = {"enterpriseName", "number", "foundDate", "registAddress", "income",
            "nationality", "papersType", "papersId", "gender", "birthday", "name"};
    static final String[] PAPERS = {"businessLicense", "registCertificate", "addressCertificate", "list", "papersOne", "papersTwo"};

    private KycCompanyEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("counter/user/enterpriseKyc/saveEnterpriseKycInfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject kyc = KycEndpoints.kyc(a);
            JsonElement state = kyc.get("enterpriseKyc");
            if (state != null && !state.isJsonNull() && (state.getAsInt() == 1 || state.getAsInt() == 3)) {
                return fail("40002", "the company is already submitted");
            }
            for (String key : FIELDS) {
                String v = c.param(key);
                if (v == null || v.isEmpty()) return fail("40003", key + " is required");
            }
            JsonArray files = a.extra.has("kycFiles") ? a.extra.getAsJsonArray("kycFiles") : new JsonArray();
            for (String key : PAPERS) {
                String v = c.param(key);
                if (v == null || !files.contains(new JsonPrimitive(v))) return fail("40004", key + " was not uploaded");
            }
            JsonElement managers = c.body().get("managerInfoList");
            if (managers == null || !managers.isJsonArray() || managers.getAsJsonArray().size() == 0) {
                return fail("40003", "managerInfoList is required");
            }
            for (JsonElement m : managers.getAsJsonArray()) {
                if (!m.isJsonObject() || !m.getAsJsonObject().has("name") || !m.getAsJsonObject().has("number")) {
                    return fail("40003", "a manager needs a name and a number");
                }
            }
            a.extra.add("enterpriseKycInfo", c.body());
            kyc.addProperty("enterpriseKyc", 1);
            return ok(null);
        });
    }
}
