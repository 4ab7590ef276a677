/*
 * Sets up validation for the appeal form on an AppealActivity. The reason input layout is
 * registered as a checked field, and the paid button becomes the form's submit control. Pressing
 * that button runs AppealSubmitAction, which reaches the activity through this binder.
 */
package app.c2c.fastbuy;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppealFormBinder extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    /**
     * AppealSubmitAction reads this field through the binder to reach the form's views, the chosen
     * files and the picked reason id.
     */
    public final /* synthetic */AppealActivity activity;

    public AppealFormBinder(AppealActivity appealActivity) {
        super(1);
        this.activity = appealActivity;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.Form obj) {
        com.afollestad.vvalidator.form.Form dslBuilder = (com.afollestad.vvalidator.form.Form) obj;
        // A null form ends in an exception rather than a result.
        if (dslBuilder != null) {
            TextInputLayout textInputLayout = (TextInputLayout) this.activity.findViewCached(R.id.tilyt_reason);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_reason");
            dslBuilder.inputLayout(textInputLayout, null, false, DismissAction.instance);
            Button button = (Button) this.activity.findViewCached(R.id.btn_paid);
            Intrinsics.checkNotNullExpressionValue(button, "btn_paid");
            // Passing the binder, not values, lets the submit action read the activity's state
            // when the button is pressed rather than when the form was bound.
            dslBuilder.submitWith(button, new AppealSubmitAction(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
