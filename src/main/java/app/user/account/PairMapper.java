package app.user.account;

import kotlin.Pair;

/**
 * Maps an upload result pair through the upload cache.
 */
public final class PairMapper<T, R> implements d.c.a.e.g {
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
