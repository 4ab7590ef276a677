/*
 * Click handler for the company basic-info screen that opens the contract-info screen. The clicked
 * view is ignored and no input is checked before moving on.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BasicInfoNextClick extends Lambda implements Function1 {
    public final KycCompanyBasicInfo activity;

    @Override
    public Object invoke(Object value) {
        View view = (View)value;
        // The Intent is started from the basic-info activity itself, so the contract-info screen
        // opens on top of it.
        this.activity.startActivity(new Intent(this.activity, KycCompanyContractInfo.class));
        return Unit.INSTANCE;
    }

    public BasicInfoNextClick(KycCompanyBasicInfo activity) {
        super(1);
        this.activity = activity;
    }
}
