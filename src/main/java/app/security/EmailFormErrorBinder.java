package app.security;

import io.bithumb.android.user.R;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Form-builder block that sets the message shown when the email field fails its format check.
 */
public final class EmailFormErrorBinder extends Lambda implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final ChainSelectOwner owner;

    public EmailFormErrorBinder(ChainSelectOwner chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        // Only the message text is set here; the rule that decides validity lives in the field
        // builder.
        formBuilder.isEmail().description(this.owner.activity.getString(R.string.form_invalid_email_address));
        return Unit.INSTANCE;
    }
}
