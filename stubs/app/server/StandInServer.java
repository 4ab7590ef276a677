package app.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the exchange's REST API and its market web socket, which have no server here.
 * One okhttp3 MockWebServer on 127.0.0.1 whose Dispatcher looks up a handler by request path
 * (without leading slash and query, e.g. "counter/user/login") and answers from in-memory state,
 * in the envelope the app parses (io.*.android.model.remote.ApiResult:
 * {"code":"0","msg":...,"info":...,"params":null}; code "0" is success, "10012" an expired token).
 * The web socket (path "message/ws") takes the app's Cmd messages
 * ({"cmd":"subscribe","args":["TICKER","ORDERBOOK:BTC-USDT",...]}) and pushes StreamResult frames
 * ({"code":"00006","topic":"TICKER","data":[...],"timestamp":...}) for the subscribed topics.
 *
 * Parts add their endpoints with {@link #on(String, Handler)}; handlers read the request through
 * {@link Call} and keep what they change in {@link #state}. {@link #start()} also points the app's
 * base, web-site and web-socket URLs at this server (system properties that
 * app.setting.ServerUrlSetting reads), so the code's fixed hosts are never called.
 */
public final class StandInServer {
    /** System property names read by app.setting.ServerUrlSetting. */
    public static final String BASE_URL_PROPERTY = "standin.baseUrl";
    public static final String WEB_URL_PROPERTY = "standin.webUrl";
    public static final String WS_URL_PROPERTY = "standin.wsUrl";
    public static final String WS_PATH = "message/ws";

    /** Answers one request. */
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    /** One received request, with its query, JSON body and the signed-in account (if any). */
    public final class Call {
        public final RecordedRequest request;
        public final String method;
        public final String path;
        public final HttpUrl url;
        public final String bodyText;
        private JsonObject body;

        Call(RecordedRequest request, String path) {
            this.request = request;
            this.method = request.getMethod();
            this.path = path;
            this.url = request.getRequestUrl();
            this.bodyText = request.getBody().clone().readUtf8();
        }

        public String query(String name) {
            return url == null ? null : url.queryParameter(name);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The request body as a JSON object; empty when there is none or it is not JSON. */
        public JsonObject body() {
            if (body == null) {
                try {
                    JsonElement e = JsonParser.parseString(bodyText);
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (Exception ex) {
                    body = new JsonObject();
                }
            }
            return body;
        }

        /** A body field, else a query parameter, else a form field of that name. */
        public String param(String name) throws java.io.UnsupportedEncodingException {
            JsonElement e = body().get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String q = query(name);
            if (q != null) return q;
            for (String pair : bodyText.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && pair.substring(0, i).equals(name)) return java.net.URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            }
            return null;
        }

        /** The account whose session token the request carries, or null. */
        public Account account() {
            String token = header("token");
            return token == null ? null : state.sessions.get(token);
        }
    }

    /** A registered account and what belongs to it. */
    public static final class Account {
        public final String email;
        public final String password;
        public final String counterId;
        public final Map<String, String> balances = new ConcurrentHashMap<>();
        public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
        /** Free-form per-account data that parts keep for their endpoints (kyc, security, ...). */
        public final JsonObject extra = new JsonObject();

        public Account(String email, String password, String counterId) {
            this.email = email;
            this.password = password;
            this.counterId = counterId;
        }
    }

    /** In-memory state shared by all handlers. */
    public static final class State {
        public final Map<String, Account> accounts = new ConcurrentHashMap<>();
        /** session token -> account */
        public final Map<String, Account> sessions = new ConcurrentHashMap<>();
        /** login key id (respId) handed out by counter/anon/getSecurity */
        public final Set<String> loginKeys = ConcurrentHashMap.newKeySet();
        /** symbol -> ticker (TradeTicker wire names: s, c, h, l, p, v, ver) */
        public final Map<String, JsonObject> tickers = new ConcurrentHashMap<>();
        /** free-form data other parts keep (config lists, ads, records, ...) */
        public final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    }

    public static final Gson GSON = new Gson();

    public final State state = new State();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Map<WebSocket, Set<String>> topics = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();
    /** Every request received, in order (path without leading slash). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public StandInServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
        registerDefaults();
    }

    /** Starts on 127.0.0.1 (any free port) and points the app's URLs at this server. */
    public StandInServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(WEB_URL_PROPERTY, baseUrl() + "web/");
        System.setProperty(WS_URL_PROPERTY, wsUrl());
        return this;
    }

    public void shutdown() throws IOException {
        for (WebSocket s : sockets) s.close(1000, null);
        server.shutdown();
        System.clearProperty(BASE_URL_PROPERTY);
        System.clearProperty(WEB_URL_PROPERTY);
        System.clearProperty(WS_URL_PROPERTY);
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    public String wsUrl() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/" + WS_PATH;
    }

    /** Adds or replaces the handler of a path ("counter/user/login"; a leading slash is ignored). */
    public StandInServer on(String path, Handler handler) {
        handlers.put(strip(path), handler);
        return this;
    }

    // ---------------------------------------------------------------------------------------
    // Envelope

    /** A successful ApiResult carrying info. */
    public static MockResponse ok(Object info) {
        return json(envelope("0", "success", info));
    }

    /** A failed ApiResult with the given code and message. */
    public static MockResponse fail(String code, String msg) {
        return json(envelope(code, msg, null));
    }

    public static JsonObject envelope(String code, String msg, Object info) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("info", info == null ? JsonNull.INSTANCE : info instanceof JsonElement ? (JsonElement) info : GSON.toJsonTree(info));
        o.add("params", JsonNull.INSTANCE);
        return o;
    }

    /** A 200 response with a raw JSON body (for endpoints that are not wrapped in ApiResult). */
    public static MockResponse json(Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body instanceof JsonElement ? body : GSON.toJsonTree(body));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(text);
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add(String.valueOf(keyValues[i]), v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Dispatch

    private static String strip(String path) {
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    MockResponse dispatch(RecordedRequest request) {
        String path = strip(request.getPath() == null ? "" : request.getPath());
        received.add(path);
        if (path.equals(WS_PATH)) {
            return new MockResponse().withWebSocketUpgrade(new StreamListener());
        }
        Handler h = handlers.get(path);
        if (h == null) {
            return new MockResponse().setResponseCode(404).setBody("no stand-in handler for " + path);
        }
        try {
            return h.handle(new Call(request, path));
        } catch (Exception e) {
            // a handler's fault is printed, and answered as a server error
            e.printStackTrace();
            return fail("500", String.valueOf(e));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Market stream

    private final class StreamListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
            topics.put(webSocket, ConcurrentHashMap.newKeySet());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject cmd;
            try {
                cmd = JsonParser.parseString(text).getAsJsonObject();
            } catch (Exception e) {
                return;
            }
            String name = cmd.has("cmd") ? cmd.get("cmd").getAsString() : "";
            Set<String> mine = topics.get(webSocket);
            if (mine == null || !cmd.has("args")) return;
            for (JsonElement a : cmd.getAsJsonArray("args")) {
                String topic = a.getAsString();
                if (name.equals("subscribe")) {
                    mine.add(topic);
                    JsonObject frame = snapshot(topic);
                    if (frame != null) webSocket.send(frame.toString());
                } else if (name.equals("unSubscribe")) {
                    mine.remove(topic);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
            drop(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            drop(webSocket);
        }

        private void drop(WebSocket webSocket) {
            sockets.remove(webSocket);
            topics.remove(webSocket);
        }
    }

    /** The full-state frame of a topic: "TICKER" (all tickers), "TICKER:S", "ORDERBOOK:S", "TRADE:S". */
    public JsonObject snapshot(String topic) {
        int colon = topic.indexOf(':');
        String kind = colon < 0 ? topic : topic.substring(0, colon);
        String symbol = colon < 0 ? null : topic.substring(colon + 1);
        switch (kind) {
            case "TICKER": {
                JsonArray list = new JsonArray();
                for (JsonObject t : state.tickers.values()) {
                    String s = t.get("s").getAsString();
                // a symbol without "-" names a market (the quote coin): all its tickers
                if (symbol == null || symbol.equals(s) || (!symbol.contains("-") && s.endsWith("-" + symbol))) list.add(t);
                }
                return frame("TICKER", list);
            }
            case "ORDERBOOK": {
                JsonElement book = state.data.get("orderbook:" + symbol);
                return book == null ? null : frame("ORDERBOOK", book);
            }
            case "TRADE": {
                JsonElement trades = state.data.get("trades:" + symbol);
                return trades == null ? null : frame("TRADE", trades);
            }
            default:
                return null;
        }
    }

    public static JsonObject frame(String topic, JsonElement data) {
        JsonObject f = new JsonObject();
        f.addProperty("code", "00006");
        f.addProperty("topic", topic);
        f.add("data", data);
        f.addProperty("timestamp", System.currentTimeMillis());
        return f;
    }

    /** Sends a frame to every socket subscribed to the topic (or, for "TICKER", to any TICKER subscription). */
    public void push(String topic, JsonObject frame) {
        for (Map.Entry<WebSocket, Set<String>> e : topics.entrySet()) {
            if (e.getValue().contains(topic)) e.getKey().send(frame.toString());
        }
    }

    /** The pairs in the order their first ticker was set (listed). */
    public final List<String> listed = new CopyOnWriteArrayList<>();

    /** Sets a ticker and pushes it to the TICKER subscribers. */
    public void putTicker(String symbol, String close, String high, String low, double chg, float volume) {
        JsonObject old = state.tickers.get(symbol);
        if (old == null) listed.add(symbol);
        // each update of a symbol carries a higher version, as the exchange's stream does
        long ver = old == null ? 1 : old.get("ver").getAsLong() + 1;
        JsonObject t = obj("s", symbol, "c", close, "h", high, "l", low, "p", chg, "v", volume, "ver", ver, "vol", String.valueOf(volume));
        state.tickers.put(symbol, t);
        JsonArray one = new JsonArray();
        one.add(t);
        push("TICKER", frame("TICKER", one));
    }

    // ---------------------------------------------------------------------------------------
    // Endpoints of part 02's jobs and of the start path

    private void registerDefaults() {
        StakingEndpoints.install(this);
        AssetsEndpoints.install(this);
        // the pairs that need an agreement: listed first, the least traded, the largest falls
        putTicker("TUNE-USDT", "1.00", "1.10", "0.90", -0.02, 2f);
        putTicker("NOVA-USDT", "0.50", "0.60", "0.40", -0.03, 1f);
        putTicker("BTC-USDT", "30000.00", "31000.00", "29000.00", 0.0123, 12.5f);
        putTicker("ETH-USDT", "2000.00", "2100.00", "1900.00", -0.015, 300f);

        Map<String, Object> errorCodes = new LinkedHashMap<>();
        errorCodes.put("10012", obj("en-us", obj("title", "Session expired", "content", "Please sign in again")));
        errorCodes.put("10001", obj("en-us", obj("title", "Wrong account or password", "content", "Check the e-mail and password")));
        on("counter/errorCode.json", c -> json(errorCodes));
        on("counter/fiat/anon/counter/config", c -> ok(list(
                obj("coinType", "USD", "prec", 2, "refUsd", 1.0, "faitSymbol", "$"),
                obj("coinType", "KRW", "prec", 0, "refUsd", 1300.0, "faitSymbol", "\u20a9"))));
        // node list: the addresses the market stream may use
        on("counter/anon/address", c -> ok(list(wsUrl())));
        on("market/tradingview/time", c -> json(String.valueOf(System.currentTimeMillis() / 1000)));
        on("counter/user/anon/indexNotice", c -> ok(new JsonArray()));
        on("counter/user/anon/banners", c -> ok(obj("bannerType", "home", "list", new JsonArray())));
        on("counter/user/anon/appScreen", c -> ok(obj("id", "1", "status", true, "type", c.query("type"),
                "map", obj("en-us", obj("id", "1", "language", "en-us", "linkUrl", baseUrl() + "web/splash", "urlKey", baseUrl() + "static/splash.png")))));
        // the image that splash answer names: a plain placeholder (one colour, a phone screen's shape)
        on("static/splash.png", c -> new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(solidPng(360, 640, 0x1E2A3A))));
        on("counter/user/anon/getCountryLanguage", c -> ok(list(obj("alpha3Code", "KOR", "areaCode", "82"), obj("alpha3Code", "USA", "areaCode", "1"))));
        // part 03: sign-out from the settings screen
        on("counter/user/logout", c -> ok(obj()));
        on("app/android/release.json", c -> json(obj("versionCode", 1, "versionName", "1.0.0", "minimumVersionCode", 1,
                "googlePlay", null, "apkSource", null, "logs", null)));
        on("market/data/ticker", c -> {
            String symbol = "ALL".equals(c.query("symbol")) ? null : c.query("symbol");
            JsonArray list = new JsonArray();
            for (JsonObject t : state.tickers.values()) {
                String s = t.get("s").getAsString();
                // "LEVER" names the pairs open to leverage (their tickers carry "lev", LeverEndpoints);
                // "SMART" the pairs of the Smart market's coins (TradingEndpoints.SMART_COINS);
                // another symbol without "-" names a market (the quote coin): all its tickers
                boolean lever = "LEVER".equals(symbol);
                boolean smart = "SMART".equals(symbol) && TradingEndpoints.smart(s);
                if (symbol == null || symbol.equals(s) || smart || (lever && t.has("lev")) || (!lever && !symbol.contains("-") && s.endsWith("-" + symbol))) list.add(t);
            }
            return ok(list);
        });

        // candles of the asked symbol and type between start and end (epoch seconds)
        on("market/data/kline", c -> {
            String symbol = c.query("symbol");
            long step = klineSeconds(c.query("type"));
            long start = Long.parseLong(c.query("start"));
            long end = Long.parseLong(c.query("end"));
            JsonObject t = state.tickers.get(symbol);
            String price = t == null ? "1" : t.get("c").getAsString();
            JsonArray list = new JsonArray();
            for (long time = start - start % step; time <= end && step > 0; time += step) {
                list.add(obj("s", symbol, "t", String.valueOf(time), "time", String.valueOf(time), "o", price, "c", price, "h", price, "l", price, "v", "0"));
            }
            return ok(list);
        });

        // sign-up, login key, sign-in, user info
        on("counter/user/register", c -> {
            String email = c.param("email");
            String password = c.param("password");
            if (email == null || password == null) return fail("10002", "email and password are required");
            if (state.accounts.containsKey(email)) return fail("10003", "account already exists");
            Account a = new Account(email, password, String.valueOf(100000 + state.accounts.size()));
            state.accounts.put(email, a);
            return ok(obj("counterId", a.counterId));
        });
        on("counter/anon/getSecurity", c -> {
            String respId = UUID.randomUUID().toString().replace("-", "");
            state.loginKeys.add(respId);
            return ok(obj("publicKey", "", "respId", respId));
        });
        on("counter/user/login", c -> {
            String respId = c.header("apiKey");
            String encoded = c.param("messageEncode");
            if (respId == null || !state.loginKeys.contains(respId) || encoded == null) return fail("10001", "login failed");
            for (Account a : state.accounts.values()) {
                if (decryptLogin(respId, a, encoded) != null) {
                    String token = UUID.randomUUID().toString();
                    state.sessions.put(token, a);
                    return ok(obj("counterId", a.counterId, "token", token, "isAgreement", 1, "isAnother", 0));
                }
            }
            return fail("10001", "wrong account or password");
        });
        on("counter/user/getUserSecurity", c -> {
            Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject info = obj("userId", a.counterId, "counterId", a.counterId, "counterIdNow", a.counterId, "email", a.email,
                    "emailAddress", a.email);
            for (Map.Entry<String, JsonElement> e : a.extra.entrySet()) info.add(e.getKey(), e.getValue());
            return ok(info);
        });
        // part 06: sign-in steps, codes, sign-up code check, password reset, security settings
        AccountSecurityEndpoints.register(this);
        // part 08: spot orders
        TradingEndpoints.install(this);
        // part 08: options markets, orders and profit and loss
        OptionsEndpoints.install(this);
        // part 09: k-line candles and symbol configs
        KlineEndpoints.register(this);
        // part 10: favourite symbols
        MarketEndpoints.install(this);
        // part 07: KYC, invite, point cards
        KycEndpoints.install(this);
        // part 11: leverage protocol, orders, borrowed assets, leverage account
        LeverEndpoints.install(this);
        // the Smart market's pair, listed after the pairs open to leverage, so it is not one of them
        putTicker("BTC3L-USDT", "12.50", "13.40", "11.60", 0.036, 1.5f);
        // parts 15-16: C2C ads, orders, my ads and payment methods
        C2cEndpoints.install(this);
        // part 03: the my page's support chat
        MyPageEndpoints.install(this);
        // part 06: the security centre's fund password (and its payment methods list)
        SecurityCentreEndpoints.install(this);
        PaymentMethodEndpoints.install(this);
        // parts 12-14: the payment partners of the buy-crypto screens
        BuyCryptoEndpoints.install(this);
    }

    /** Seconds of a candle type tag ("m1", "m15", "h4", "d1", "w1"). */
    public static long klineSeconds(String type) {
        if (type == null || type.length() < 2) return 0;
        long n = Long.parseLong(type.substring(1));
        switch (type.charAt(0)) {
            case 'm': return n * 60;
            case 'h': return n * 3600;
            case 'd': return n * 86400;
            case 'w': return n * 604800;
            default: return 0;
        }
    }

    public static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        return a;
    }

    /**
     * The sign-in message is AES/CBC over {"ticket":...}, keyed by the hex MD5 (three rounds, salted
     * with respId) of "email:password": IV = first 16 hex digits, key = the last 16. Only the
     * account whose credentials made the key decrypts it.
     */
    public static String decryptLogin(String respId, Account account, String encoded) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(respId.getBytes(StandardCharsets.UTF_8));
            byte[] h = md5.digest((account.email + ":" + account.password).getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 2; i++) {
                md5.reset();
                h = md5.digest(h);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : h) hex.append(String.format("%02x", b));
            String key = hex.toString();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.substring(16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8);
            return JsonParser.parseString(plain).isJsonObject() ? plain : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A PNG of one colour (0xRRGGBB), written by the JDK's image writer. */
    public static byte[] solidPng(int width, int height, int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Registers an account directly (for tests and the start). */
    public Account addAccount(String email, String password) {
        Account a = new Account(email, password, String.valueOf(100000 + state.accounts.size()));
        state.accounts.put(email, a);
        return a;
    }

    /** Starts a session for the account and returns its token (for tests that skip sign-in). */
    public String signIn(Account account) {
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, account);
        return token;
    }

    /** Paths received so far (copy). */
    public List<String> receivedPaths() {
        return new ArrayList<>(received);
    }
}
