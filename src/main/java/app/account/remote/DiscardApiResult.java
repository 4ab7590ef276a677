package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

/**
 * Maps any ApiResult to Unit, discarding its content.
 */
public final class DiscardApiResult<T, R> implements d.c.a.e.g<T, R> {
    public static final DiscardApiResult INSTANCE = new DiscardApiResult<>();

    @Override
    public Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        return w0.r.a;
    }
}
