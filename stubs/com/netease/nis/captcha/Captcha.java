// Stand-in for the NetEase captcha SDK 3.x (com.netease.nis:captcha; no registry serves it): plain; validate() only reports onReady: verification passes when a test
// calls simulateSuccess (or fails through simulateError / simulateClose); nothing is sent anywhere.
package com.netease.nis.captcha;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static Captcha instance;

    private CaptchaConfiguration configuration;
    private boolean showing;

    private Captcha() {
    }

    public static synchronized Captcha getInstance() {
        if (instance == null) instance = new Captcha();
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Shows the (absent) captcha: the listener gets onReady and then waits. */
    public void validate() {
        showing = true;
        CaptchaListener listener = listener();
        if (listener != null) listener.onReady();
    }

    public void destroy() {
        showing = false;
        configuration = null;
    }

    /** Whether validate() was called and no result has been given yet. */
    public boolean isShowing() {
        return showing;
    }

    /** Test hook: the user passed the captcha; validate is the token handed to onValidate. */
    public void simulateSuccess(String validate) {
        showing = false;
        CaptchaListener listener = listener();
        if (listener != null) {
            listener.onValidate("true", validate, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        }
    }

    /** Test hook: the captcha failed with code and msg. */
    public void simulateError(int code, String msg) {
        showing = false;
        CaptchaListener listener = listener();
        if (listener != null) listener.onError(code, msg);
    }

    /** Test hook: the user closed the captcha. */
    public void simulateClose() {
        showing = false;
        CaptchaListener listener = listener();
        if (listener != null) listener.onClose(CloseType.USER_CLOSE);
    }

    private CaptchaListener listener() {
        return configuration == null ? null : configuration.listener;
    }
}
