package io.bithumb.android.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

public final class LollipopFixedDWebView extends DWebView {

	// On API 22 and below the web view is built on a fresh configuration context
	public LollipopFixedDWebView(Context context, AttributeSet attributeSet) {
		// Any other API level uses the given context unchanged.
		super(Build.VERSION.SDK_INT <= 22 ? context.createConfigurationContext(new Configuration()) : context, attributeSet);
	}

	@Override
	public void setOverScrollMode(int mode) {
		// This may run from the View constructor before the web view is fully set up. Any
		// Throwable is printed and dropped so construction continues.
		try {
			super.setOverScrollMode(mode);
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
