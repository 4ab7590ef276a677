/*
 * Declares a bridge method that WebView JavaScript can call to get user info as a string.
 */
package io.bithumb.android.router.js;

import android.webkit.JavascriptInterface;

public interface CommonJsApi {
    @JavascriptInterface
    String getUserInfo(String str);
}
