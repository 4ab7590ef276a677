/*
 * Turns an ApiResult whose info is an ArrayList into a Kotlin Pair of its first and second
 * elements.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import java.util.ArrayList;

public final class InfoPairMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final InfoPairMapper INSTANCE = new InfoPairMapper<>();

    @Override
    public Object apply(Object it) {
        ArrayList info = (ArrayList) ((ApiResult) it).getInfo();
        // only a two-element list becomes a filled pair
        if(info == null || info.size() != 2) {
            // Fallback value rather than an error: null info, or a list of size 3, both produce
            // Pair(null, null).
            return new kotlin.Pair<>(null, null);
        }
        return new kotlin.Pair<>(info.get(0), info.get(1));
    }
}
