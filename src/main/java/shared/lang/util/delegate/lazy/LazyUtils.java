package shared.lang.util.delegate.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The app's lazy-delegate helper, as the coin detail page calls it: a synchronized lazy value. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
