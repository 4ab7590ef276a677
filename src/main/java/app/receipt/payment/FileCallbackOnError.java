/*
 * Error callback that ignores the throwable's content and reports the captured File to $callback
 * instead, so the receiver learns which file the failure concerned.
 */
package app.receipt.payment;

import java.io.File;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FileCallbackOnError extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
    public final File $file;
    public final w0.x.b.l $callback;

    public FileCallbackOnError(w0.x.b.l function1, File file) {
        super(1);
        this.$callback = function1;
        this.$file = file;
    }

    @Override
    public w0.r invoke(Throwable th) {
        // Only a non-null throwable reaches the callback.
        if (th != null) {
            this.$callback.invoke(this.$file);
            return w0.r.a;
        }
        w0.x.c.i.i("it");
        throw null;
    }
}
