/*
 * A single shared vvalidator rule for input-layout fields that requires non-empty input.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormEmptyErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FormEmptyErrorAction instance = new FormEmptyErrorAction();

    public FormEmptyErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) obj;
        if (formBuilder != null) {
            // The form_is_not_empty message is attached to the isNotEmpty rule and shown when that
            // rule fails.
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
            return kotlin.Unit.INSTANCE;
        }
        // A null receiver raises the Kotlin null-parameter error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
