/*
 * Gate step on the session's KYC2 value: 3 passes, and any other value shows a non-cancelable KYC2
 * dialog and returns false. A value of 1 gets an under-review message, whose wording depends on
 * kycLevel, and a positive button that only dismisses. Every other value gets a request to
 * complete KYC2, with a button that opens the first verification step.
 */
package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.session.SessionManager;
import app.user.model.UserKyc;
import app.android.client.web.navigation.CoinList;
import io.bithumb.android.c2c.R;

public final class Kyc2Check implements PreTradeCheck {
    public final Context context;
    public final SessionManager userSessionManager;
    public final CoinList kyc2Step1ActivityStarter;
    // 1 when checked before opening the ad manager, 2 before a C2C trade
    public final Integer kycLevel;

    /**
     * The session manager and starter are required and throw on null through
     * checkNotNullParameter. Context and level are stored as given, and a null level falls to the
     * generic wording.
     */
    public Kyc2Check(Context context, SessionManager sessionManager, CoinList coinList, Integer num) {
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (coinList != null) {
            this.context = context;
            this.userSessionManager = sessionManager;
            this.kyc2Step1ActivityStarter = coinList;
            this.kycLevel = num;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "kyc2Step1ActivityStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserKyc kycInfo = this.userSessionManager.getKycInfo();
        if (kycInfo.kyc2 == 3) {
            return true;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.context);
        builder.setTitle("KYC2级认证");
        builder.setNegativeButton(this.context.getString(R.string.action_cancel), Kyc2DismissListener.CANCEL);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "MaterialAlertDialogBuild…, _ -> dialog.dismiss() }");
        // Value 1 takes the under-review branch; 0, 2 or any other value not equal to 3 gets the
        // request to verify.
        if (kycInfo.kyc2 != 1) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
            params.setMessage("请先完成KYC2级认证");
            DialogInterface.OnClickListener goToVerifyListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    Kyc2Check.this.kyc2Step1ActivityStarter.start(Kyc2Check.this.context);
                }
            };
            params.setPositiveButton("去认证", goToVerifyListener);
        } else {
            Integer num = this.kycLevel;
            // kycLevel chooses the wording: 1 gives the merchant-application message, 2 the
            // C2C-trading message, and null or any other number the generic message asking to
            // finish KYC2. Example: C2cOrderGate passes 2, so a user under review there reads that
            // C2C trading opens after approval.
            if (num == null || num.intValue() != 1) {
                Integer num2 = this.kycLevel;
                if (num2 == null || num2.intValue() != 2) {
                    builder.setMessage("KYC2正在审核中，请先完成KYC2级认证");
                    builder.setPositiveButton(17039370, Kyc2DismissListener.KYC2);
                } else {
                    builder.setMessage("KYC2正在审核中，审核通过后可进行C2C交易");
                    builder.setPositiveButton(17039370, Kyc2DismissListener.C2C);
                }
            } else {
                builder.setMessage("KYC2正在审核中，审核通过后可进行商户认证申请");
                builder.setPositiveButton(17039370, Kyc2DismissListener.MERCHANT);
            }
        }
        builder.setCancelable(false);
        builder.show();
        return false;
    }
}
