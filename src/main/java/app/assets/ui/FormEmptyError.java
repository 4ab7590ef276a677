/*
 * Builds a one-argument rule block for a vvalidator input-layout field that attaches a not-empty
 * check whose error text is the form_is_not_empty string resource; INSTANCE is a shared instance
 * with no state.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Requires the field to be non-empty.
 */
public final class FormEmptyError extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {

    public static final FormEmptyError INSTANCE = new FormEmptyError();

    public FormEmptyError() {
        super(1);
    }

    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
            return Unit.INSTANCE;
        }
        // A null field is handed to the Kotlin null-parameter check, which throws, so the block
        // never runs with a null receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
