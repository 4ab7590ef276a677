/*
 * Maps an ApiResult to a Boolean that is true only when its info is the Integer 1. Null info, 0 or
 * any other number gives false.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

public final class EnabledFlagMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final EnabledFlagMapper INSTANCE = new EnabledFlagMapper<>();

    @Override
    public Object apply(Object apiResult) {
        Integer numInteger = (Integer) ((ApiResult) apiResult).getInfo();
        return numInteger != null && numInteger == 1;
    }
}
