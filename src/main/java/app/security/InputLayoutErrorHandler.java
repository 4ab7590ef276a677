package app.security;

import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<TextInputLayout, List<? extends s0.a.a.e.b>, kotlin.Unit> {
    public final s0.a.a.e.h.a formField;

    @Override
    public Object invoke(Object t, Object u) {
        TextInputLayout textInputLayout = (TextInputLayout) t;
        List<s0.a.a.e.b> errors = (List) u;
        if (textInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputLayout, "<anonymous parameter 0>");
            throw null;
        }
        if (errors == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
            throw null;
        }
        // Only the first error is shown on the layout
        s0.a.a.e.b errorMessage = (s0.a.a.e.b) kotlin.collections.CollectionsKt.firstOrNull(errors);
        if (errorMessage == null) {
            // Switching error display off on success also removes the space reserved for the error
            // text.
            this.formField.g_2.setErrorEnabled(false);
        } else {
            this.formField.g_2.setErrorEnabled(true);
            this.formField.g_2.setError(errorMessage.c);
        }
        return kotlin.Unit.INSTANCE;
    }

    public InputLayoutErrorHandler(s0.a.a.e.h.a formField) {
        super(2);
        this.formField = formField;
    }
}
