/*
 * A form-submit callback that checks the FormResult for null and then calls submit on the fragment
 * held by the controller.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickHandler extends Lambda implements Function1 {
    public final AmountInputController controller;

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) o;
        if (formSubmitAction == null) {
            Intrinsics.checkNotNullParameter(formSubmitAction, "it");
            throw null;
        }
        // The result itself is not inspected here; everything after submission is handled by the
        // fragment's submit method.
        this.controller.fragment.submit();
        return Unit.INSTANCE;
    }

    public SubmitClickHandler(AmountInputController controller) {
        super(1);
        this.controller = controller;
    }
}
