/*
 * Handles a click on the buy control of the staking detail page, driven entirely by the project
 * the activity currently holds. For a project in state 1 whose invested amount has not reached its
 * total, it either opens the buy screen (logged-in session) or launches the intent resolved from
 * Koin (no session). It implements Kotlin's Function1 so it can be passed where a one-argument
 * click lambda is expected. The returned Unit carries no result.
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
import io.bithumb.android.user.staking.StakingDetailV2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The clicked View is ignored; every input is read from the activity when the click happens.
 */
public final class StakingDetailBuyListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final StakingDetailV2Activity activity;

    public StakingDetailBuyListener(StakingDetailV2Activity stakingDetailV2Activity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, the View.
        super(1);
        this.activity = stakingDetailV2Activity;
    }

    @Override
    public Unit invoke(View view) {
        // The project is null until a load has succeeded, and a click then does nothing.
        ProjectBean projectBean = this.activity.project;
        if (projectBean != null && projectBean.getState() == 1) {
            ProjectBean projectBean2 = this.activity.project;
            BigDecimal investTotal = projectBean2 != null ? projectBean2.getInvestTotal() : null;
            ProjectBean projectBean3 = this.activity.project;
            // The same amount at another scale (100 and 100.0) is sold out as well
            if (investTotal != null && projectBean3 != null && projectBean3.getTotal() != null && investTotal.compareTo(projectBean3.getTotal()) == 0) {
                return Unit.INSTANCE;
            }
            // Buying is only possible while the project is not sold out
            if (!Objects.equals(investTotal, projectBean3 != null ? projectBean3.getTotal() : null)) {
                // The session manager comes from the activity's lazy delegate; without a session
                // the else branch resolves IntentLauncher from the Koin root scope and launches it
                // with no extra argument.
                if (((SessionManager) this.activity.serviceProvider$delegate.getValue()).isLoggedIn()) {
                    StakingDetailV2Activity stakingDetailV2Activity = this.activity;
                    // The name passed on is the text currently displayed, so it matches whatever
                    // title the last load put on the page.
                    TextView textView = (TextView) stakingDetailV2Activity.findView(R.id.tv_project_name);
                    StakingBuyActivity.start(stakingDetailV2Activity, projectBean, textView.getText().toString());
                } else {
                    ((IntentLauncher) ComponentCallbackExtKt.getKoin(this.activity).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class),
                            null,
                            null)).launch(this.activity, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
