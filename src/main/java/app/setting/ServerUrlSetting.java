package app.setting;

/**
 * Where the app's REST API, web site and market web socket live. Each URL is read from a system
 * property when it is set (the stand-in server under stubs/ sets them when it starts on this
 * machine: standin.baseUrl, standin.webUrl, standin.wsUrl), else the URL the build names is used.
 * app/di2's BaseUrlDefinition, WebsiteUrlDefinition and WebSocketUrlDefinition read it, so every
 * Retrofit service, web page and stream built from Koin follows this one setting.
 */
public final class ServerUrlSetting {
    public static final String BASE_URL_PROPERTY = "standin.baseUrl";
    public static final String WEB_URL_PROPERTY = "standin.webUrl";
    public static final String WS_URL_PROPERTY = "standin.wsUrl";

    private ServerUrlSetting() {
    }

    public static String baseUrl(String built) {
        return System.getProperty(BASE_URL_PROPERTY, built);
    }

    public static String webUrl(String built) {
        return System.getProperty(WEB_URL_PROPERTY, built);
    }

    public static String webSocketUrl(String built) {
        return System.getProperty(WS_URL_PROPERTY, built);
    }
}
