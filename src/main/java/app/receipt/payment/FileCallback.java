/*
 * Serves as the success handler of an image stream and forwards each emitted File to the wrapped
 * callback. A null item fails Kotlin's null check before the callback is reached.
 */
package app.receipt.payment;

import java.io.File;

public final class FileCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;

    public FileCallback(kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        kotlin.jvm.functions.Function1 target = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "it");
        target.invoke(file);
        return kotlin.Unit.INSTANCE;
    }
}
