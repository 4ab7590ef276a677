/*
 * Maps a RedirectUrl response to its redirect URL string; the shared MAPPER instance is reused.
 */
package app.share;

import io.bithumb.android.model.remote.RedirectUrl;

public final class RedirectUrlMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
	public static final RedirectUrlMapper MAPPER = new RedirectUrlMapper();


	@Override
	public R apply(T obj) {

		// A value that is not a RedirectUrl throws ClassCastException.
		return (R) ((RedirectUrl) obj).getRedirectUrl();
	}
}
