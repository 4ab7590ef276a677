package app.account.remote;

import io.bithumb.android.model.SplashAdImage;
import io.bithumb.android.model.remote.ApiResult;

/**
 * Never yields null: a missing payload becomes an empty SplashAdImage whose list argument is
 * kotlin.collections.MapsKt.emptyMap().
 */
public final class SplashAdMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final SplashAdMapper INSTANCE = new SplashAdMapper<>();

    @Override
    public Object apply(Object it) {
        SplashAdImage info = (SplashAdImage) ((ApiResult) it).getInfo();
        return info != null ? info : new SplashAdImage(null, null, null, kotlin.collections.MapsKt.emptyMap());
    }
}
