/*
 * Chooses the screen opened by tapping the header content. Signed-out users go to sign-in.
 * Signed-in users go to the verification result screen for kycType "2", or to the verification
 * settings screen otherwise.
 */
package io.bithumb.android.mypage;

import android.content.Intent;
import android.view.View;

import app.user.model.UserKyc;

import io.bithumb.android.login.SignInActivity;
import io.bithumb.android.user.kyc.KycCompanyResultActivity;
import io.bithumb.android.user.kyc.KycSettingActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HeaderClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Source of the session view model and of the Context for each Intent.
    public final MyFragment fragment;

    public HeaderClickHandler(MyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        MyFragment target = this.fragment;
        KProperty[] delegatedProperties = MyFragment.properties;
        Intent intent;
        if (target.getViewModel().isLoggedIn()) {
            // A missing KYC value falls through to the settings screen rather than failing.
            if (this.fragment.getViewModel().getKycLiveData().getValue() != null) {
                Object value = this.fragment.getViewModel().getKycLiveData().getValue();
                if (value == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                // account type "2" has its own result screen
                if (Intrinsics.areEqual(((UserKyc) value).kycType, "2")) {
                    intent = new Intent(this.fragment.requireContext(), KycCompanyResultActivity.class);
                    // Returns early so the shared startActivity below is not called a second time.
                    target.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            // Example: kycType "1", or no KYC loaded yet, both land here and open
            // KycSettingActivity.
            intent = new Intent(this.fragment.requireContext(), KycSettingActivity.class);
        } else {
            intent = new Intent(target.requireContext(), SignInActivity.class);
        }
        target.startActivity(intent);
        return Unit.INSTANCE;
    }
}
