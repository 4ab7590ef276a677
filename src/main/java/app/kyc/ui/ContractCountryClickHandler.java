/*
 * Handles a click on the company contract-info screen by launching the country picker through the
 * screen's result registry. The result goes to ContractCountryResultHandler, which writes the
 * chosen country into the form and the request.
 */
package app.kyc.ui;

import android.view.View;

import app.ui.form.ActivityResultRegistry;
import app.web.navigation.starter.CountryPicker;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractCountryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Screen that supplies the lazy activityResultDelegate registry and the lazy config picker.
    public final KycCompanyContractInfo owner;

    public ContractCountryClickHandler(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.owner = kycCompanyContractInfo;
    }

    @Override
    public Unit invoke(View view) {
        ((ActivityResultRegistry) this.owner.activityResultDelegate.getValue()).launch(this.owner, ((CountryPicker) this.owner.config.getValue()).createIntent(this.owner, null), new ContractCountryResultHandler(this));
        return Unit.INSTANCE;
    }
}
