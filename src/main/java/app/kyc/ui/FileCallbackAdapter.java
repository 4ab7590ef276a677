/*
 * Wraps any one-argument function as a typed File callback. It forwards each file unchanged and
 * returns Unit whatever the wrapped function returns.
 */
package app.kyc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileCallbackAdapter extends Lambda<Unit> implements Function1<File, Unit> {
    public final Function1 callback;

    public FileCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(File file) {
        this.callback.invoke(file);
        return Unit.INSTANCE;
    }
}
