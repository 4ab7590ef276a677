/*
 * A form-building function for a BidsMakeSurePaidActivity. Given a vvalidator Form, it looks up
 * the btn_paid button and registers it as the form's submit trigger with a PaidSubmitAction. That
 * action holds this binder and reaches the activity through it. A null form is rejected with an
 * exception.
 */
package app.c2c.fastbuy;

import android.widget.Button;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaidButtonBinder extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    public final /* synthetic */ BidsMakeSurePaidActivity this$0;

    public PaidButtonBinder(BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        super(1);
        this.this$0 = bidsMakeSurePaidActivity;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.Form builder) {
        if (builder != null) {
            Button button = (Button) this.this$0._$_findCachedViewById(R.id.btn_paid);
            // A layout without btn_paid fails here rather than binding a null button to the form.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_paid");
            // The action receives this binder, not the activity, and reads the activity from its
            // this$0 field.
            builder.submitWith(button, new PaidSubmitAction(this));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
