/*
 * An RxJava mapping function that unwraps an ApiResult holding names mapped to BigDecimal amounts,
 * and substitutes a map with TOTAL_BTC set to zero when info is null, so downstream never gets
 * null.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import io.reactivex.rxjava3.functions.Function;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class InfoMapMapper<T, R> implements Function<T, R> {
    public static final InfoMapMapper INSTANCE = new InfoMapMapper();

    @Override
    public Object apply(Object o) {
        ApiResult<Map<String, BigDecimal>> apiResult = (ApiResult<Map<String, BigDecimal>>) o;
        // without info, report a zero total
        if (apiResult.getInfo() == null) {
            // A new HashMap is built on each call, so a caller may modify it.
            HashMap<String, BigDecimal> map = new HashMap<>();
            map.put("TOTAL_BTC", BigDecimal.ZERO);
            return map;
        }
        return apiResult.getInfo();
    }
}
