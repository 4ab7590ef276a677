/*
 * Forwards a non-null file to the wrapped one-argument callback unchanged, with a not-null guard
 * in front of it.
 */
package app.kyc.ui;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final Function1 $callback;

    public FileCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            this.$callback.invoke(file);
            return Unit.INSTANCE;
        }
        // A null file throws before the callback runs, so the callback never receives null.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
