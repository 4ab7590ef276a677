package app.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in endpoints of the security centre's remaining jobs (part 06), registered on the one
 * {@link StandInServer}: setting and changing the fund password (counter/user/addCapitalCode,
 * counter/user/editCapitalCode). State per account sits in {@link StandInServer.Account#extra}:
 * "capitalCode" (the digest last set) and "capitalSetted" (1 once set), which
 * counter/user/getUserSecurity then reports.
 *
 * Rules: the two password fields must be equal; the emailed or texted code (verificationType
 * "email" or "phone") must be {@link AccountSecurityEndpoints#CODE}; so must the Google code when
 * the account has bound the authenticator. Adding fails when a fund password is set already,
 * editing when none is.
 */
public final class SecurityCentreEndpoints {
    private SecurityCentreEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("counter/user/addCapitalCode", c -> setCapitalCode(c, false));
        server.on("counter/user/editCapitalCode", c -> setCapitalCode(c, true));
    }

    private static MockResponse setCapitalCode(StandInServer.Call c, boolean edit) throws Exception {
        StandInServer.Account a = c.account();
        if (a == null) return StandInServer.fail("10012", "token expired");
        boolean set = a.extra.has("capitalCode");
        if (edit && !set) return StandInServer.fail("10020", "no fund password to change");
        if (!edit && set) return StandInServer.fail("10021", "fund password already set");
        String code = c.param("capitalCode");
        if (code == null || code.isEmpty() || !code.equals(c.param("capitalCodeSecond"))) {
            return StandInServer.fail("10022", "the passwords differ");
        }
        String type = c.param("verificationType");
        if (!"email".equals(type) && !"phone".equals(type)) return StandInServer.fail("10002", "verification type is required");
        if (!AccountSecurityEndpoints.CODE.equals(c.param("verificationCode"))) {
            return StandInServer.fail(AccountSecurityEndpoints.WRONG_CODE, "wrong verification code");
        }
        boolean google = a.extra.has("googleBind") && a.extra.get("googleBind").getAsInt() == 1;
        if (google && !AccountSecurityEndpoints.CODE.equals(c.param("googleCode"))) {
            return StandInServer.fail(AccountSecurityEndpoints.WRONG_CODE, "wrong authenticator code");
        }
        a.extra.addProperty("capitalCode", code);
        a.extra.addProperty("capitalSetted", 1);
        return StandInServer.ok(new JsonObject());
    }
}
