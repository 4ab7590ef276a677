/*
 * Serves as the error handler of an image stream. It keeps a callback and the file the stream
 * started from. On any non-null Throwable it gives that stored file to the callback, so processing
 * goes on with the unchanged input.
 */
package app.receipt.payment;

import java.io.File;

public final class ErrorFileCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final File file;

    public ErrorFileCallback(kotlin.jvm.functions.Function1 callback, File file) {
        super(1);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object value) {
        if ((Throwable) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // On failure the original file is handed on instead
            this.callback.invoke(this.file);
            return kotlin.Unit.INSTANCE;
        }
    }
}
