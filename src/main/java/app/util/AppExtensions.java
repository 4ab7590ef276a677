package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The app's small Kotlin-extension helpers, as R8 had merged them (only what callers use). */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** A synchronized lazy value (Kotlin's `by lazy { }`). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
