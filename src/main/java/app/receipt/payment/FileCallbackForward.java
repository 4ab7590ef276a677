/*
 * Wraps a one-argument callback: invoke passes the incoming File through w0.x.c.i.c with the label
 * "it", forwards it unchanged to $callback and returns w0.r.a.
 */
package app.receipt.payment;

import java.io.File;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FileCallbackForward extends w0.x.c.j implements w0.x.b.l<File, w0.r> {
    public final w0.x.b.l $callback;

    public FileCallbackForward(w0.x.b.l function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public w0.r invoke(File file) {
        w0.x.b.l function1 = this.$callback;
        w0.x.c.i.c(file, "it");
        function1.invoke(file);
        return w0.r.a;
    }
}
