// Stand-in for the NetEase captcha SDK 3.x (com.netease.nis:captcha; no registry serves it): plain; the captcha's events.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
