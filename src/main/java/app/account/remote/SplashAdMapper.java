package app.account.remote;

import io.bithumb.android.model.SplashAdImage;
import io.bithumb.android.model.remote.ApiResult;

/**
 * Never yields null: a missing payload becomes an empty SplashAdImage whose list argument is
 * w0.t.n.a.
 */
public final class SplashAdMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final SplashAdMapper INSTANCE = new SplashAdMapper<>();

    @Override
    public Object apply(Object it) {
        SplashAdImage info = (SplashAdImage) ((ApiResult) it).getInfo();
        return info != null ? info : new SplashAdImage(null, null, null, w0.t.n.a);
    }
}
