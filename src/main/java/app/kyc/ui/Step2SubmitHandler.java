/*
 * String callback for step 2 that re-evaluates the submit button each time it is invoked. It does
 * not use the text's value, but a null string throws before the button is touched.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step2SubmitHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Kyc2Step2Activity activity;

    @Override
    public final Unit invoke(String it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Kyc2Step2Activity.updateSubmitButton(this.activity);
        return Unit.INSTANCE;
    }

    public Step2SubmitHandler(Kyc2Step2Activity activity) {
        super(1);
        this.activity = activity;
    }
}
