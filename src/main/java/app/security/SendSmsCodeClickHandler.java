/*
 * Click handler on the SMS verification screen that opens the country picker through the
 * activity's result registry. The picked country returns to CountryPickResultHandler, which stores
 * it on the activity. BindPhoneVerifyAction and CountryAlpha3Supplier read it from there.
 */
package app.security;

import android.view.View;

import app.ui.form.ActivityResultRegistry;
import app.web.navigation.starter.CountryPicker;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendSmsCodeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TurnOnSMSVerificationActivity owner;

    public SendSmsCodeClickHandler(TurnOnSMSVerificationActivity turnOnSMSVerificationActivity) {
        super(1);
        this.owner = turnOnSMSVerificationActivity;
    }

    @Override
    public final Unit invoke(View view) {
        ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.owner.resultRegistryLazy.getValue();
        TurnOnSMSVerificationActivity turnOnSMSVerificationActivity = this.owner;
        // The picker intent is created with null as its second argument. The result handler
        // receives this object so it can reach the same activity and picker.
        activityResultRegistry.launch(turnOnSMSVerificationActivity, ((CountryPicker) turnOnSMSVerificationActivity.countryPickerLazy.getValue()).createIntent(this.owner, null), new CountryPickResultHandler(this));
        return Unit.INSTANCE;
    }
}
