/*
 * Handles a click on the company basic-info screen by opening a country picker. It launches the
 * picker intent through the screen's result registry. The result goes to
 * CountryPickResultHandler2, which applies the chosen country back on this screen.
 */
package app.kyc.ui;

import android.view.View;

import app.ui.form.ActivityResultRegistry;
import app.web.navigation.starter.CountryPicker;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BasicInfoCountryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Screen the picker starts from. Its lazy resultHandler supplies the registry, and its lazy
    // injectedHelper supplies the picker.
    public final KycCompanyBasicInfo owner;

    public BasicInfoCountryClickHandler(KycCompanyBasicInfo kycCompanyBasicInfo) {
        super(1);
        this.owner = kycCompanyBasicInfo;
    }

    @Override
    public Unit invoke(View view) {
        ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.owner.resultHandler.getValue();
        KycCompanyBasicInfo kycCompanyBasicInfo = this.owner;
        // The launch is asynchronous, so nothing changes here. The country is written only when
        // CountryPickResultHandler2 runs with the result.
        activityResultRegistry.launch(kycCompanyBasicInfo, ((CountryPicker) kycCompanyBasicInfo.injectedHelper.getValue()).createIntent(this.owner, null), new CountryPickResultHandler2(this));
        return Unit.INSTANCE;
    }
}
