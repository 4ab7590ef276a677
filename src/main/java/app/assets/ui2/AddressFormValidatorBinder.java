/*
 * Configures validation for the add-withdraw-address screen when it is invoked with a form
 * builder. It registers rules on the address, pay-password and authenticator input layouts and
 * binds the submit button. Each field's rules and the submit action come from separate lambdas
 * that receive this binder, so they reach the activity through its field. The views are looked up
 * from the activity's view cache, so invoke must run after the layout is inflated.
 */
package app.assets.ui2;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AddressFormValidatorBinder extends Lambda implements Function1 {
    // Activity whose cached views are looked up here and which the rule and submit lambdas reach
    // through this binder.
    public final AddWithdrawAddressActivity this$0;

    public AddressFormValidatorBinder(AddWithdrawAddressActivity addWithdrawAddressActivity) {
        super(1);
        this.this$0 = addWithdrawAddressActivity;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.form.Form dslBuilder = (com.afollestad.vvalidator.form.Form) obj;
        // Only a non-null builder gets fields registered; a null one falls through to the
        // parameter check below, which throws.
        if (dslBuilder != null) {
            AddWithdrawAddressActivity addWithdrawAddressActivity = this.this$0;
            TextInputLayout textInputLayout = (TextInputLayout) addWithdrawAddressActivity.findCachedViewById(R.id.tilyt_address);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_address");
            dslBuilder.inputLayout(textInputLayout, null, false, new WithdrawAddressRuleInit(this));
            TextInputLayout textInputLayout2 = (TextInputLayout) this.this$0.findCachedViewById(R.id.tilyt_pay_pwd);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_pay_pwd");
            dslBuilder.inputLayout(textInputLayout2, null, false, new DescriptionLengthRule(this));
            TextInputLayout textInputLayout3 = (TextInputLayout) this.this$0.findCachedViewById(R.id.tilyt_google_authenticator);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_google_authenticator");
            dslBuilder.inputLayout(textInputLayout3, null, false, new FormLengthHintConfigurer(this));
            Button button = (Button) this.this$0.findCachedViewById(R.id.btn_submit);
            Intrinsics.checkNotNullExpressionValue(button, "btn_submit");
            // The button is bound after the three fields, so the submit action is tied to a form
            // that already holds all of their rules.
            dslBuilder.submitWith(button, new WithdrawSubmitAction(this));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
