/*
 * A singleton one-argument function for the vvalidator form library: given an input layout field,
 * it adds a not-empty rule whose error text is the form_is_not_empty string resource, then returns
 * Unit.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FormEmptyErrorAction3 extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public static final FormEmptyErrorAction3 INSTANCE = new FormEmptyErrorAction3();

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField field) {
        field.isNotEmpty().description(R.string.form_is_not_empty);
        return Unit.INSTANCE;
    }

    public FormEmptyErrorAction3() {
        super(1);
    }
}
