/*
 * Click callback for the staking detail screen. It shows the activity's intro dialog through the
 * activity's support fragment manager, under the tag "stakingProjectIntroFragment". When the
 * activity has no dialog set, the click does nothing, and the clicked view itself is never used.
 */
package app.staking.detail;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.bithumb.android.user.staking.StakingDetailActivity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ProjectIntroClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final StakingDetailActivity activity;

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        DialogFragment introDialog = this.activity.projectIntroDialog;
        if (introDialog != null) {
            introDialog.show(this.activity.getSupportFragmentManager(), "stakingProjectIntroFragment");
        }
        return Unit.INSTANCE;
    }

    public ProjectIntroClickHandler(StakingDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
