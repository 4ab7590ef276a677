package s0.u.a;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the unserved LiveData-zip helper's default zipper: pairs the two latest values.
 */
public final class a<A, B> implements Function2<A, B, Pair<A, B>> {
    public static final a a = new a();

    @Override
    public Pair<A, B> invoke(A first, B second) {
        return new Pair<>(first, second);
    }
}
