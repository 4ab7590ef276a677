package app.receipt.payment;

import java.io.File;

/**
 * Passes a compressed file on to the wrapped callback after checking that it is not null.
 */
public final class FileCallback extends w0.x.c.j implements w0.x.b.l<File, w0.r> {
    public final w0.x.b.l callback;

    public FileCallback(w0.x.b.l callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        w0.x.b.l target = this.callback;
        // A null file fails here, before the wrapped callback runs.
        w0.x.c.i.c(file, "it");
        target.invoke(file);
        return w0.r.a;
    }
}
