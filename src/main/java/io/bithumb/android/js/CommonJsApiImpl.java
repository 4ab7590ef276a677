package io.bithumb.android.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.agreement.UserSecurityLoader;
import app.android.client.web.navigation.CoinList;
import app.session.SessionManager;
import app.user.model.UserSession;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.trading.OrderDialogLauncher;

import io.bithumb.android.router.js.CommonJsApi;

import wendu.dsbridge.DWebView;

/**
 * The "JSCommonTools" bridge object WebActivity registers on its DWebView: pages ask it for the
 * signed-in user. Missing from the tree; written from its caller (WebActivity's constructor call)
 * and the interface it implements.
 */
public final class CommonJsApiImpl implements CommonJsApi {
    public final Activity activity;
    public final DWebView webView;
    public final SessionManager engine;
    public final CoinList coinList;
    public final IntentLauncher intentLauncher;
    public final OrderDialogLauncher orderDialogLauncher;
    public final String bindBkCode;
    public final UserSecurityLoader userSecurityLoader;

    public CommonJsApiImpl(Activity activity, DWebView webView, SessionManager engine, CoinList coinList,
                           IntentLauncher intentLauncher, OrderDialogLauncher orderDialogLauncher,
                           String bindBkCode, UserSecurityLoader userSecurityLoader) {
        this.activity = activity;
        this.webView = webView;
        this.engine = engine;
        this.coinList = coinList;
        this.intentLauncher = intentLauncher;
        this.orderDialogLauncher = orderDialogLauncher;
        this.bindBkCode = bindBkCode;
        this.userSecurityLoader = userSecurityLoader;
    }

    /** The signed-in user's counter id, email and login flag as JSON; only the flag when signed out. */
    @Override
    @JavascriptInterface
    public String getUserInfo(String str) {
        JSONObject info = new JSONObject();
        try {
            UserSession session = engine.getSession();
            info.put("isLogin", session != null);
            if (session != null) {
                info.put("counterId", session.counterId);
                info.put("email", session.email);
            }
            if (bindBkCode != null) {
                info.put("bindBkCode", bindBkCode);
            }
        } catch (JSONException ignored) {
        }
        return info.toString();
    }
}
