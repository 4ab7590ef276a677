/*
 * Maps an ApiResult whose info is a numeric String to true only when it parses to 1.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

public final class IntStringFlagMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final IntStringFlagMapper INSTANCE = new IntStringFlagMapper<>();

    @Override
    public Object apply(Object apiResult) {
        String info = (String) ((ApiResult) apiResult).getInfo();
        // Null info gives false. Text that is not an integer makes parseInt throw
        // NumberFormatException, which map surfaces as an error.
        return info != null && Integer.parseInt(info) == 1;
    }
}
