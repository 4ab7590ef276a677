/*
 * Opens web pages in WebActivity. Each method passes its arguments to WebActivity.createIntent
 * with a fixed trailing integer. startWeb, startWebWithLink and buildWebIntent throw on a null
 * context or URL; the other three don't check their arguments.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import app.web.navigation.starter.WebActivityStarter;

import io.bithumb.android.presentation.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebNavigator implements WebActivityStarter {
	@Override
	public void startWeb(Context context, String url, String title) {
		if (context == null) {
			Intrinsics.checkNotNullParameter(null, "context");
			throw null;
		}
		if (url != null) {
			// Both flags are false, and the link and extra are null.
			context.startActivity(WebActivity.createIntent(context, url, title, false, false, null, false, null, 248));
		} else {
			Intrinsics.checkNotNullParameter(null, "url");
			throw null;
		}
	}

	@Override
	public void startWebWithLink(Context context, String url, String title, String link) {
		if (context == null) {
			Intrinsics.checkNotNullParameter(null, "context");
			throw null;
		}
		if (url != null) {
			// Same as startWeb except that the link is passed on, with a different trailing
			// integer.
			context.startActivity(WebActivity.createIntent(context, url, title, false, false, null, false, link, 120));
		} else {
			Intrinsics.checkNotNullParameter(null, "url");
			throw null;
		}
	}

	@Override
	public void startWebWithAgreement(Context context, String url, String title, boolean firstOption) {
		// Only the first flag comes from the caller; the second is fixed at false.
		context.startActivity(WebActivity.createIntent(context, url, title, firstOption, false, null, false, null, 240));
	}

	@Override
	public void startWebWithTitle(Context context, String url, String title, boolean firstOption, String extra) {
		// The title argument is not passed on; createIntent receives null for it, true for the
		// second flag and the caller's extra.
		context.startActivity(WebActivity.createIntent(context, url, null, firstOption, true, extra, false, null, 192));
	}

	@Override
	public void startWebWithOptions(Context context, String url, String title, boolean firstOption, boolean secondOption, String extra) {
		// The extra argument is not passed on; null goes in its place.
		context.startActivity(WebActivity.createIntent(context, url, title, firstOption, secondOption, null, false, null, 192));
	}

	@Override
	public Intent buildWebIntent(Context context, String extraURL, String title, boolean firstOption, boolean secondOption, String extra, boolean thirdOption) {
		if (context == null) {
			Intrinsics.checkNotNullParameter(null, "context");
			throw null;
		} else if (extraURL != null) {
			return WebActivity.createIntent(context, extraURL, title, firstOption, secondOption, extra, thirdOption, null, 128);
		} else {
			Intrinsics.checkNotNullParameter(null, "extraURL");
			throw null;
		}
	}
}
