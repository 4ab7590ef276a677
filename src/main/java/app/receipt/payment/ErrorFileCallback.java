package app.receipt.payment;

import java.io.File;

/**
 * Callback used when compressing an image fails: it passes the uncompressed file on to the same
 * callback that a successful compression would reach.
 */
public final class ErrorFileCallback extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
    public final w0.x.b.l callback;
    public final File file;

    public ErrorFileCallback(w0.x.b.l callback, File file) {
        super(1);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object value) {
        // A null throwable is rejected before the original file is forwarded.
        if ((Throwable) value == null) {
            w0.x.c.i.i("it");
            throw null;
        } else {
            // On failure the original file is handed on instead
            this.callback.invoke(this.file);
            return w0.r.a;
        }
    }
}
