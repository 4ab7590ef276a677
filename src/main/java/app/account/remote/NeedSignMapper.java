/*
 * Reads the needSign entry from an ApiResult's map info and returns it as a Boolean.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import java.util.Map;

public final class NeedSignMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final NeedSignMapper INSTANCE = new NeedSignMapper<>();

    @Override
    public Object apply(Object apiResult) {
        Map info = (Map) ((ApiResult) apiResult).getInfo();
        String s;
        // Missing info or a missing key gives false. parseBoolean accepts only "true", in any
        // letter case, so "1" also gives false.
        return info != null && (s = (String) info.get("needSign")) != null?Boolean.parseBoolean(s):false;
    }
}
