package app.user.account;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Maps an upload result pair through the upload cache.
 */
public final class PairMapper<T, R> implements Function {
    public final UploadCache owner;

    @Override
    public Object apply(Object o) {
        Pair it = (Pair) o;
        // Converts each upload result pair with the owner's mapUploadResult.
        return this.owner.mapUploadResult(it);
    }

    public PairMapper(UploadCache owner) {
        this.owner = owner;
    }
}
