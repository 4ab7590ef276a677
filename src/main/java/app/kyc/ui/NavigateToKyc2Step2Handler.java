/*
 * Handles a click on the KYC settings screen by opening Kyc2Step2Activity with an explicit intent.
 * The settings screen is not finished, so it stays on the back stack.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;
import io.bithumb.android.user.kyc.KycSettingActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NavigateToKyc2Step2Handler extends Lambda<Unit> implements Function1<View, Unit> {
    // Settings screen, used both as the intent's context and to start the activity.
    public final KycSettingActivity owner;

    public NavigateToKyc2Step2Handler(KycSettingActivity kycSettingActivity) {
        super(1);
        this.owner = kycSettingActivity;
    }

    @Override
    public Unit invoke(View view) {
        this.owner.startActivity(new Intent(this.owner, Kyc2Step2Activity.class));
        return Unit.INSTANCE;
    }
}
