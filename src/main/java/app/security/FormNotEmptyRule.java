/*
 * A stateless rule that marks an input-layout field as required, with error text from
 * form_is_not_empty. One shared object serves every field it is applied to.
 */
package app.security;

import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormNotEmptyRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // A single instance is enough because invoke reads no fields. The instance field below points
    // to this same object.
    public static final FormNotEmptyRule INSTANCE = new FormNotEmptyRule();
    /** The name the turn-on-SMS form reads. */
    public static final FormNotEmptyRule instance = INSTANCE;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
        return kotlin.Unit.INSTANCE;
    }

    public FormNotEmptyRule() {
        super(1);
    }
}
