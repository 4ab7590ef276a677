/*
 * Pulls the banner list out of an ApiResult holding Banners, yielding null when there is no
 * payload.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.Banners;

public final class BannersMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final BannersMapper INSTANCE = new BannersMapper<>();

    @Override
    public Object apply(Object it) {
        // The input must be an ApiResult; anything else throws ClassCastException.
        Banners info = (Banners) ((ApiResult) it).getInfo();
        if (info != null) {
            return info.getList();
        }
        return null;
    }
}
