/*
 * Click handler on the company result screen that launches KycUploadVideoActivity.
 */
package app.kyc.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyResultActivity;
import io.bithumb.android.user.kyc.KycUploadVideoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractResultVideoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyResultActivity activity;

    public ContractResultVideoClick(KycCompanyResultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Context context = activity;
        // Uses a plain explicit intent with no extras, so the video screen gets no data from here,
        // and this handler does not finish the result activity.
        context.startActivity(new Intent(activity, KycUploadVideoActivity.class));
        return Unit.INSTANCE;
    }
}
