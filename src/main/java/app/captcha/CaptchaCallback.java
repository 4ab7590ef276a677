/*
 * Bridges captcha widget events to the app. Every close, error or validation result clears the
 * shared static showing flag. Errors appear as a toast, and only a non-blank validation string
 * reaches the callback given at construction.
 */
package app.captcha;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

import app.util.ViewUtils;


import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class CaptchaCallback implements CaptchaListener {

	/** Whether a captcha is open (BigDecimalUtils.showCaptcha sets it; every result clears it). */
	public static boolean showing;

	public final Context context;

	/**
	 * Receives the validation string only when the captcha succeeds with a non-blank value.
	 */
	public final Function1<String, Unit> callback;

	public CaptchaCallback(Context context, Function1<String, Unit> callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onReady() {
	}


	@Override
	public void onClose(Captcha.CloseType closeType) {
		showing = false;
	}

	@Override
	public void onError(int errorCode, String message) {
		showing = false;
		if (message != null) {
			// The toast text joins code and message with a colon, so code 501 with message
			// "timeout" shows "501:timeout"; a null message shows nothing.
			ViewUtils.showToast(this.context, String.valueOf(errorCode) + ":" + message);
		}

	}

	@Override
	public void onValidate(String crUid, String validStr, String validError) {
		showing = false;
		// Null, empty or whitespace-only strings are dropped, so the callback never sees a blank
		// token.
		if (validStr != null && !StringsKt.isBlank((CharSequence) validStr)) {
			this.callback.invoke(validStr);
		}

	}
}
