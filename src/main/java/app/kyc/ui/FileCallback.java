package app.kyc.ui;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Passes a non-null file straight to the wrapped callback; a null file throws before the callback
 * is reached.
 */
public final class FileCallback extends Lambda implements Function1<File, Unit> {
    public final Function1 $callback;

    public FileCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            this.$callback.invoke(file);
            return Unit.a;
        }
        Intrinsics.i("it");
        throw null;
    }
}
