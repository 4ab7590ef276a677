/*
 * Opens the project introduction dialog when its control is clicked, as a one-argument Kotlin
 * function over the clicked View.
 */
package app.staking.detail;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.bithumb.android.user.staking.StakingDetailV2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StakingDetailIntroListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final StakingDetailV2Activity activity;

    public StakingDetailIntroListener(StakingDetailV2Activity stakingDetailV2Activity) {
        super(1);
        this.activity = stakingDetailV2Activity;
    }

    @Override
    public Unit invoke(View view) {
        // The dialog field stays null until the introduction has loaded, so an early click does
        // nothing.
        DialogFragment dialogFragment = this.activity.projectIntroDialog;
        if (dialogFragment != null) {
            // The tag identifies the dialog in the activity's fragment manager.
            dialogFragment.show(this.activity.getSupportFragmentManager(), "stakingProjectIntroFragment");
        }
        return Unit.INSTANCE;
    }
}
