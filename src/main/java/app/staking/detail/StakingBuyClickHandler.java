/*
 * Click callback for the buy action on the staking detail screen. It acts only when the activity's
 * project has state 1 and its invested total is not equal to its total. A logged-in session then
 * opens the buy screen with the project and the name shown in tv_project_name. Otherwise the
 * IntentLauncher from the Koin root scope is launched with the activity.
 */
package app.staking.detail;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.view.View;
import android.widget.TextView;

import app.web.navigation.external.IntentLauncher;
import app.session.SessionManager;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingBuyActivity;
import io.bithumb.android.user.staking.StakingDetailActivity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StakingBuyClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final StakingDetailActivity activity;

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        ProjectBean projectBean = this.activity.project;
        // A null project, or any state other than 1, makes the click do nothing.
        if (projectBean != null && projectBean.getState() == 1) {
            ProjectBean projectBean2 = this.activity.project;
            BigDecimal investTotalNumber = projectBean2 != null ? projectBean2.getInvestTotal() : null;
            ProjectBean projectBean3 = this.activity.project;
            // Totals are checked by value first: with total 100 and invested 100.0, compareTo
            // returns 0 and the click ends here. If both totals are null, the equals check below
            // treats them as equal, so nothing happens either.
            if (investTotalNumber != null && projectBean3 != null && projectBean3.getTotal() != null && investTotalNumber.compareTo(projectBean3.getTotal()) == 0) {
                return Unit.INSTANCE;
            }
            // Compares with equals, so the same amount at a different scale, such as 100 and
            // 100.0, is left to the check by value above.
            if (!Intrinsics.areEqual(investTotalNumber, projectBean3 != null ? projectBean3.getTotal() : null)) {
                // The login state comes from the activity's SessionManager delegate. The name
                // passed on is the text currently on screen, not a project field.
                if (((SessionManager) this.activity.serviceProvider$delegate.getValue()).isLoggedIn()) {
                    StakingDetailActivity stakingDetailActivity = this.activity;
                    TextView textView = (TextView) stakingDetailActivity.findView(R.id.tv_project_name);
                    Intrinsics.checkNotNullExpressionValue(textView, "tv_project_name");
                    StakingBuyActivity.start(stakingDetailActivity, projectBean, textView.getText().toString());
                } else {
                    ((IntentLauncher) ComponentCallbackExtKt.getKoin(this.activity).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null)).launch(this.activity, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public StakingBuyClickHandler(StakingDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
