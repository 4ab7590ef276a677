/*
 * An RxJava mapping function that takes the url entry from an ApiResult's info map, falls back to
 * form when url is null or empty, and throws IllegalArgumentException, ending the stream with an
 * error, when neither is present.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class UrlMapper<T, R> implements Function<T, R> {
    public static final UrlMapper INSTANCE = new UrlMapper();

    @Override
    public Object apply(Object o) {
        ApiResult<Map<String, String>> apiResult = (ApiResult<Map<String, String>>) o;
        Map<String, String> info = apiResult.getInfo();
        String url = info != null ? info.get("url") : null;
        // fall back to the "form" entry when no url is given
        if ((url == null || url.length() == 0) != false) {
            Map<String, String> formInfo = apiResult.getInfo();
            url = formInfo != null ? formInfo.get("form") : null;
        }
        // Only null is rejected: url "" with form "" returns "".
        if (url != null) {
            return url;
        }
        throw new IllegalArgumentException("Wrong result returned, url not found".toString());
    }
}
