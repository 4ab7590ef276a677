/*
 * Validation rule for an input-layout field: the field must not be empty, and form_is_not_empty is
 * the description attached to that check. One shared instance is kept in a static field, since the
 * lambda holds no state.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.field.input.InputLayoutField;

public final class ShowFormEmptyMessage extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
    public static final ShowFormEmptyMessage instance = new ShowFormEmptyMessage();

    public ShowFormEmptyMessage() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(InputLayoutField receiver) {
        InputLayoutField receiver2 = receiver;
        if (receiver2 != null) {
            receiver2.isNotEmpty().description(R.string.form_is_not_empty);
            return Unit.INSTANCE;
        }
        // Only a null receiver reaches here; checkNotNullParameter throws, naming "$receiver".
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
