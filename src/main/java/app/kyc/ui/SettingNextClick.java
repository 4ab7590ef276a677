/*
 * Click handler on the KYC settings screen that opens Kyc3Activity. The clicked view is not used
 * and nothing is checked first.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.Kyc3Activity;
import io.bithumb.android.user.kyc.KycSettingActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SettingNextClick extends Lambda implements Function1 {
    public final KycSettingActivity activity;

    @Override
    public Object invoke(Object value) {
        View view = (View)value;
        // The new screen is started from the settings activity, which is not finished here and so
        // stays below it on the back stack.
        this.activity.startActivity(new Intent(this.activity, Kyc3Activity.class));
        return Unit.INSTANCE;
    }

    public SettingNextClick(KycSettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
