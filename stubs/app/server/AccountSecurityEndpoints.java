package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in endpoints of part 06's jobs (sign-in first step, email and SMS codes, sign-up code check,
 * password reset, two-step verification, security settings, login history), registered on the one
 * {@link StandInServer}. State per account sits in {@link StandInServer.Account#extra}, under the
 * names of the user-security answer that the app reads (UserSecurityBean): "googleBind" and
 * "phoneBind" (0/1), "phone" and "areaCode" (while SMS verification is on), "antifishing",
 * "antifishingSetting", "email" (the bound email shown), "capitalCode"/"capitalSetted",
 * "loginHistory"; the user-security answer adds the KYC levels of {@link KycEndpoints#kyc}.
 *
 * Codes: every code this server sends (email or SMS) is {@link #CODE}; the Google authenticator of
 * an account that bound it accepts {@link #CODE} too. Any other code fails with {@link #WRONG_CODE}.
 */
public final class AccountSecurityEndpoints {
    public static final String CODE = "123456";
    public static final String WRONG_CODE = "10005";

    private final StandInServer server;
    /** login key id (respId) -> RSA private key of the public key handed out with it */
    private final Map<String, PrivateKey> loginKeys = new ConcurrentHashMap<>();
    /** email -> last code sent to it */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** ticket -> account, for the sign-in and reset steps */
    private final Map<String, StandInServer.Account> tickets = new ConcurrentHashMap<>();
    /** ticket -> the change (bind email, bind phone) that waits for the ticket's verification */
    private final Map<String, Runnable> ticketChanges = new ConcurrentHashMap<>();

    private AccountSecurityEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(StandInServer server) {
        new AccountSecurityEndpoints(server).registerAll();
    }

    private static MockResponse ok(Object info) {
        return StandInServer.ok(info);
    }

    private static MockResponse fail(String code, String msg) {
        return StandInServer.fail(code, msg);
    }

    private static int flag(StandInServer.Account a, String key) {
        return a.extra.has(key) ? a.extra.get(key).getAsInt() : 0;
    }

    private JsonObject ticketOf(StandInServer.Account a) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, a);
        return StandInServer.obj("email", 1, "google", flag(a, "googleBind"), "phone", flag(a, "phoneBind"), "pin", 0,
                "ticket", ticket, "phoneNumber", a.extra.has("phone") ? a.extra.get("phone").getAsString() : null);
    }

    /** The two-step code a ticket needs: none, or the Google/SMS code the body names. */
    private static boolean twoStepPasses(StandInServer.Account a, JsonObject body) {
        if (flag(a, "googleBind") == 0 && flag(a, "phoneBind") == 0) return true;
        String type = body.has("verificationType") ? body.get("verificationType").getAsString() : null;
        if (type == null) return false;
        String code = body.has("googleCode") ? body.get("googleCode").getAsString()
                : body.has("phoneCode") ? body.get("phoneCode").getAsString() : null;
        return CODE.equals(code);
    }

    /**
     * A sign-in as LoginHistoryItem reads it, from the request: the client that sent it (its
     * User-Agent; the app's HTTP client is OkHttp), the address it came from (this server listens
     * on the loopback only, so that is the address of its own end) and where that address is, the
     * two-step check it passed.
     */
    private static JsonObject loginRecord(StandInServer.Account a, StandInServer.Call c, JsonObject body, int id) throws Exception {
        String agent = c.header("User-Agent") == null ? "" : c.header("User-Agent");
        String client = agent.startsWith("okhttp/") ? "android" : agent.isEmpty() ? "unknown" : agent.split("[/ ]")[0];
        java.net.InetAddress from = java.net.InetAddress.getByName(c.url.host());
        String place = from.isLoopbackAddress() || from.isSiteLocalAddress() ? "Local network" : "Unknown location";
        return StandInServer.obj("id", String.valueOf(id), "userId", a.counterId, "counterId", a.counterId, "ip", from.getHostAddress(),
                "address", place, "client", client, "clientName", ("android".equals(client) ? "Android app" : client) + (agent.isEmpty() ? "" : " (" + agent + ")"),
                "loginTime", System.currentTimeMillis(), "loginStatus", 1, "accStatus", 1,
                "validateType", body.has("verificationType") ? body.get("verificationType").getAsString() : "password");
    }

    private boolean codeMatches(String email, String code) {
        return code != null && code.equals(sentCodes.get(email));
    }

    private void registerAll() {
        // Sign-in, step 0: an RSA key pair per request; the app encrypts the sign-in fields with it.
        server.on("counter/anon/getSecurity", c -> {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            String respId = UUID.randomUUID().toString().replace("-", "");
            loginKeys.put(respId, pair.getPrivate());
            server.state.loginKeys.add(respId);
            return ok(StandInServer.obj("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()), "respId", respId));
        });
        // Sign-in, step 1: RSA({email, password, validate}) -> a ticket (and whether two-step is needed).
        server.on("counter/user/anon/recaptcha", c -> {
            PrivateKey key = loginKeys.get(String.valueOf(c.header("apiKey")));
            String message = c.param("messageEncode");
            if (key == null || message == null || message.isEmpty()) return fail("10001", "login failed");
            JsonObject fields = JsonParser.parseString(rsaDecrypt(key, Base64.getMimeDecoder().decode(message))).getAsJsonObject();
            StandInServer.Account a = server.state.accounts.get(fields.get("email").getAsString());
            if (a == null || !a.password.equals(fields.get("password").getAsString())) return fail("10001", "wrong account or password");
            return ok(ticketOf(a));
        });
        // Sign-in, step 2 (replaces the plain handler): AES({ticket[, verificationType, code]}).
        server.on("counter/user/login", c -> {
            String respId = c.header("apiKey");
            String encoded = c.param("messageEncode");
            if (respId == null || !loginKeys.containsKey(respId) || encoded == null) return fail("10001", "login failed");
            for (StandInServer.Account a : server.state.accounts.values()) {
                String plain = StandInServer.decryptLogin(respId, a, encoded);
                if (plain == null) continue;
                JsonObject body = JsonParser.parseString(plain).getAsJsonObject();
                String ticket = body.has("ticket") ? body.get("ticket").getAsString() : null;
                if (ticket == null || tickets.get(ticket) != a) return fail("10001", "login failed");
                if (!twoStepPasses(a, body)) return fail(WRONG_CODE, "wrong verification code");
                tickets.remove(ticket);
                loginKeys.remove(respId);
                String token = server.signIn(a);
                JsonArray history = a.extra.has("loginHistory") ? a.extra.getAsJsonArray("loginHistory") : new JsonArray();
                history.add(loginRecord(a, c, body, history.size() + 1));
                a.extra.add("loginHistory", history);
                return ok(StandInServer.obj("counterId", a.counterId, "token", token, "isAgreement", 1, "isAnother", 0));
            }
            return fail("10001", "wrong account or password");
        });
        // Email or SMS codes, signed out (sign-up, reset) and signed in (security settings).
        server.on("counter/user/anon/sendMsg", c -> {
            String email = c.param("email");
            if (email == null || email.isEmpty()) return fail("10002", "email is required");
            sentCodes.put(email, CODE);
            return ok(new JsonObject());
        });
        server.on("counter/user/sendMsg", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String to = c.param("email") != null ? c.param("email") : a.email;
            sentCodes.put(to, CODE);
            return ok(new JsonObject());
        });
        // Sign-up checks the emailed code first, then registers (the plain handler).
        StandInServer.Handler register = c -> {
            String email = c.param("email");
            if (!codeMatches(email, c.param("vcode"))) return fail(WRONG_CODE, "wrong verification code");
            if (email == null || c.param("password") == null) return fail("10002", "email and password are required");
            if (server.state.accounts.containsKey(email)) return fail("10003", "account already exists");
            StandInServer.Account a = server.addAccount(email, c.param("password"));
            return ok(StandInServer.obj("counterId", a.counterId));
        };
        server.on("counter/user/register", register);
        // Reset a forgotten password: email code -> ticket; ticket (+ two-step) -> reset ticket;
        // reset ticket + new password.
        server.on("counter/user/anon/forgetLoginPwdFirst", c -> {
            String email = c.param("email");
            StandInServer.Account a = email == null ? null : server.state.accounts.get(email);
            if (a == null) return fail("10006", "no such account");
            if (!codeMatches(email, c.param("vcode"))) return fail(WRONG_CODE, "wrong verification code");
            return ok(ticketOf(a));
        });
        server.on("counter/user/anon/forgetLoginPwdSecond", c -> {
            StandInServer.Account a = tickets.remove(String.valueOf(c.param("ticket")));
            if (a == null) return fail("10007", "ticket expired");
            if (!twoStepPasses(a, c.body())) return fail(WRONG_CODE, "wrong verification code");
            String ticket = UUID.randomUUID().toString().replace("-", "");
            tickets.put(ticket, a);
            return ok(StandInServer.obj("ticket", ticket));
        });
        server.on("counter/user/anon/forgetLoginPwdThird", c -> {
            StandInServer.Account a = tickets.remove(String.valueOf(c.param("ticket")));
            String password = c.param("password");
            if (a == null) return fail("10007", "ticket expired");
            if (password == null || password.isEmpty()) return fail("10002", "password is required");
            StandInServer.Account changed = new StandInServer.Account(a.email, password, a.counterId);
            changed.balances.putAll(a.balances);
            changed.orders.addAll(a.orders);
            a.extra.entrySet().forEach(e -> changed.extra.add(e.getKey(), e.getValue()));
            server.state.accounts.put(a.email, changed);
            return ok(new JsonObject());
        });
        // The user-security answer (replaces the plain handler): the account, its KYC levels and
        // its security state, each under the name UserSecurityBean reads. An account signed up
        // here is a plain one ("NORMAL", not the related platform's "BK_SETTLE") unless its extra
        // says otherwise; UserSecurity takes no account without a type.
        server.on("counter/user/getUserSecurity", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject info = StandInServer.obj("userId", a.counterId, "counterId", a.counterId, "counterIdNow", a.counterId,
                    "email", a.email, "emailAddress", a.email, "accountType", "NORMAL");
            KycEndpoints.kyc(a).entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            info.add("kycEnterprise", KycEndpoints.kyc(a).get("enterpriseKyc"));
            a.extra.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            return ok(info);
        });
        // Security settings of the signed-in account.
        // Turn the authenticator on: a secret key (and its otpauth QR content) per request; the key
        // with the authenticator's code, the password and (SMS verification on) the texted code.
        server.on("counter/user/bindGoogleInfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String secret = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            a.extra.addProperty("googleSecret", secret);
            return ok(StandInServer.obj("secretKey", secret, "content", "otpauth://totp/" + a.email + "?secret=" + secret));
        });
        server.on("counter/user/bingGoogle", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String secret = a.extra.has("googleSecret") ? a.extra.get("googleSecret").getAsString() : null;
            if (secret == null || !secret.equals(c.param("secretKey"))) return fail("10007", "secret key expired");
            if (!CODE.equals(c.param("googleCode"))) return fail(WRONG_CODE, "wrong verification code");
            if (flag(a, "phoneBind") == 1 && !CODE.equals(c.param("phoneCode"))) return fail(WRONG_CODE, "wrong verification code");
            if (!a.password.equals(c.param("password"))) return fail("10001", "wrong password");
            a.extra.addProperty("googleBind", 1);
            return ok(new JsonObject());
        });
        server.on("counter/user/offGoogleCode", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!CODE.equals(c.param("googleCode"))) return fail(WRONG_CODE, "wrong verification code");
            if (!a.password.equals(c.param("password"))) return fail("10001", "wrong password");
            a.extra.addProperty("googleBind", 0);
            return ok(new JsonObject());
        });
        server.on("counter/user/closePhone", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!CODE.equals(c.param("phoneCode"))) return fail(WRONG_CODE, "wrong verification code");
            if (!a.password.equals(c.param("password"))) return fail("10001", "wrong password");
            a.extra.addProperty("phoneBind", 0);
            a.extra.remove("phone");
            a.extra.remove("areaCode");
            return ok(new JsonObject());
        });
        server.on("counter/user/addAntiFish", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String code = c.param("antifishing");
            if (code == null || code.length() < 4) return fail("10002", "anti-phishing code too short");
            a.extra.addProperty("antifishing", code);
            a.extra.addProperty("antifishingSetting", 1);
            return ok(new JsonObject());
        });
        // Bind email: the emailed code -> a ticket; the email is bound when the ticket is verified.
        server.on("counter/user/bindEmail", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String email = c.param("email");
            if (!codeMatches(email, c.param("emailCode"))) return fail(WRONG_CODE, "wrong verification code");
            JsonObject ticket = ticketOf(a);
            ticketChanges.put(ticket.get("ticket").getAsString(), () -> a.extra.addProperty("email", email));
            return ok(ticket);
        });
        // Change the login password: old and new password (digests) with the emailed code -> a
        // ticket; the ticket (with its two-step code) -> the new password is set.
        server.on("counter/user/userModify/modifyLoginPwd", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (c.param("ticket") != null) {
                String ticket = c.param("ticket");
                if (tickets.get(ticket) != a) return fail("10007", "ticket expired");
                if (!twoStepPasses(a, c.body())) return fail(WRONG_CODE, "wrong verification code");
                tickets.remove(ticket);
                Runnable change = ticketChanges.remove(ticket);
                if (change != null) change.run();
                return ok(new JsonObject());
            }
            if (!a.password.equals(c.param("oldPwd"))) return fail("10001", "wrong password");
            if (!codeMatches(a.email, c.param("vcode"))) return fail(WRONG_CODE, "wrong verification code");
            String newPassword = c.param("newPwd");
            JsonObject ticket = ticketOf(a);
            ticketChanges.put(ticket.get("ticket").getAsString(), () -> {
                StandInServer.Account changed = new StandInServer.Account(a.email, newPassword, a.counterId);
                changed.balances.putAll(a.balances);
                changed.orders.addAll(a.orders);
                a.extra.entrySet().forEach(e -> changed.extra.add(e.getKey(), e.getValue()));
                server.state.accounts.put(a.email, changed);
            });
            return ok(ticket);
        });
        // Turn SMS two-step on: the texted code -> a ticket (isBindGoogle asks for the Google
        // code); bindPhone with the ticket (and the Google code when bound) binds the phone.
        server.on("counter/user/verifyPhone", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            if (!CODE.equals(c.param("phoneCode"))) return fail(WRONG_CODE, "wrong verification code");
            String phone = c.param("phone");
            String areaCode = c.param("areaCode");
            JsonObject ticket = ticketOf(a);
            ticketChanges.put(ticket.get("ticket").getAsString(), () -> {
                a.extra.addProperty("phone", phone);
                a.extra.addProperty("areaCode", areaCode);
                a.extra.addProperty("phoneBind", 1);
            });
            return ok(ticket);
        });
        server.on("counter/user/bindPhone", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String ticket = String.valueOf(c.param("ticket"));
            if (tickets.get(ticket) != a) return fail("10007", "ticket expired");
            if (flag(a, "googleBind") == 1 && !CODE.equals(c.param("googleCode"))) return fail(WRONG_CODE, "wrong verification code");
            tickets.remove(ticket);
            Runnable change = ticketChanges.remove(ticket);
            if (change != null) change.run();
            return ok(new JsonObject());
        });
        // A ticket's second step: the two-step code it needs (none when neither is bound).
        server.on("counter/user/verifyTicket", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String ticket = String.valueOf(c.param("ticket"));
            if (tickets.get(ticket) != a) return fail("10007", "ticket expired");
            if (!twoStepPasses(a, c.body())) return fail(WRONG_CODE, "wrong verification code");
            tickets.remove(ticket);
            Runnable change = ticketChanges.remove(ticket);
            if (change != null) change.run();
            return ok(new JsonObject());
        });
        // The counters (sites) the app can switch between; the account's own is "1".
        server.on("counter/user/anon/counterUrl", c -> {
            JsonArray list = new JsonArray();
            list.add(StandInServer.obj("domain", "global", "id", "1", "name", "Global", "supportNavigation", "1", "urlList", new JsonArray()));
            list.add(StandInServer.obj("domain", "korea", "id", "2", "name", "Korea", "supportNavigation", "0", "urlList", new JsonArray()));
            return ok(StandInServer.obj("list", list));
        });
        // The related BK account of the security centre (the paths are guesses, see UserApi): the
        // code the BK sign-in page binds with, the bound account's text ("bkRelation"), unbinding.
        server.on("counter/user/getBkBindInfo", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok("bind-" + a.counterId);
        });
        server.on("counter/user/getBkRelation", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(a.extra.has("bkRelation") ? a.extra.get("bkRelation").getAsString() : a.email);
        });
        server.on("counter/user/unbindBk", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            a.extra.addProperty("bkBound", 0);
            return ok(new JsonObject());
        });
        server.on("counter/user/show/loginHistory", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray history = a.extra.has("loginHistory") ? a.extra.getAsJsonArray("loginHistory") : new JsonArray();
            return ok(StandInServer.obj("count", history.size(), "list", history));
        });
    }

    private static String rsaDecrypt(PrivateKey key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        int block = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
