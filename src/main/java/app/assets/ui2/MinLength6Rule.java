/*
 * Configures a form input field's length check to require at least 6 characters and attaches a
 * description from the same string resource as MinLength4Rule. Only the bound differs between the
 * two.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;

import java.util.Arrays;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLength6Rule extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
    public final WithdrawFormBinder binder;

    public MinLength6Rule(WithdrawFormBinder withdrawFormBinder) {
        super(1);
        this.binder = withdrawFormBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(InputLayoutField field) {
        Intrinsics.checkParameterIsNotNull(field, "$receiver");
        LengthAssertion lengthRule = field.length();
        lengthRule.atLeast(6);
        String string = this.binder.host.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.form_desc_length_at_least)");
        // The resource's format string receives 6 as its single argument, matching the atLeast
        // bound; formatting uses the default locale.
        String format = String.format(string, Arrays.copyOf(new Object[]{6}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        lengthRule.description(format);
        return Unit.INSTANCE;
    }
}
