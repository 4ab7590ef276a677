package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyResultActivity;
import io.bithumb.android.user.kyc.KycSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** "Apply for personal KYC" on the company result screen: opens the personal KYC settings screen. */
public final class CompanyResultRestartClick implements Function1<View, Unit> {
    public final KycCompanyResultActivity activity;

    public CompanyResultRestartClick(KycCompanyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.startActivity(new Intent(activity, KycSettingActivity.class));
        return Unit.INSTANCE;
    }
}
