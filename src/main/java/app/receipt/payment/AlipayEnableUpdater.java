package app.receipt.payment;

import android.widget.Button;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

/**
 * Recomputes whether the Alipay submit button is enabled on every text change; the new text is
 * ignored.
 */
public final class AlipayEnableUpdater extends w0.x.c.j implements w0.x.b.l<String, w0.r> {
    public final AddAlipayActivity activity;

    public AlipayEnableUpdater(AddAlipayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The text is checked only for null; validity comes from the whole form.
        if ((String) value == null) {
            w0.x.c.i.i("<anonymous parameter 0>");
            throw null;
        } else {
            Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_alipay);
            w0.x.c.i.c(submitButton, "btn_binding_alipay");
            submitButton.setEnabled(this.activity.isFormValid());
            return w0.r.a;
        }
    }
}
