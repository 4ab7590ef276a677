/*
 * RxJava mapping function that turns an ApiResult whose info is a CoinIsSign into a plain boolean
 * sign status.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.CoinIsSign;

public final class SignStatusMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final SignStatusMapper INSTANCE = new SignStatusMapper<>();

    @Override
    public Object apply(Object o) {
        // A null info or a null isSign both fall through to false, so the stream never emits null.
        CoinIsSign info = (CoinIsSign) ((ApiResult) o).getInfo();
        if (info != null) {
            Boolean sign = info.isSign();
            if (sign != null) {
                return sign.booleanValue();
            }
        }
        return false;
    }
}
