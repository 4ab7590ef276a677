// Stand-in for the NetEase captcha SDK 3.x (com.netease.nis:captcha; no registry serves it): validate() shows a plain
// dialog in place of the puzzle: its confirm passes (onValidate with a fresh token, then onClose), its cancel
// closes (onClose); nothing is sent anywhere.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.app.Dialog;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static Captcha instance;

    private CaptchaConfiguration configuration;
    private Dialog dialog;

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

    /** Shows the captcha dialog on the configuration's context (an activity). */
    public void validate() {
        final CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) return;
        listener.onReady();
        dialog = new AlertDialog.Builder(configuration.context)
                .setTitle("Captcha")
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    listener.onValidate("true", UUID.randomUUID().toString(), "");
                    listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onClose(CloseType.USER_CLOSE))
                .setOnCancelListener(d -> listener.onClose(CloseType.USER_CLOSE))
                .show();
    }

    public void destroy() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
        configuration = null;
    }
}
