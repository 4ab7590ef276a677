/*
 * Adds an email-format check to an input field of the bind-email form, with a localized
 * invalid-address message as its failure text.
 */
package app.security;

import io.bithumb.android.user.security.BindEmailActivity;
import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailFormErrorBinder extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final BindEmailActivity.FormSetup owner;

    public EmailFormErrorBinder(BindEmailActivity.FormSetup chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        // The message is attached to the assertion just returned by isEmail, so it describes that
        // check only.
        formBuilder.isEmail().description(this.owner.host.getString(R.string.form_invalid_email_address));
        return Unit.INSTANCE;
    }
}
