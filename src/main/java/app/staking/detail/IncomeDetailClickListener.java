/*
 * Click handler for StakingDetailV2Activity that opens StakingIncomeDetailActivity. It passes the
 * project id, the project name and coin texts read from on-screen views, the project's profit and
 * the activity's redemption overview as intent extras. The click is a no-op until both the project
 * profit and the redemption overview have been loaded into the activity.
 */
package app.staking.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;
import io.bithumb.android.user.staking.StakingIncomeDetailActivity;

import java.math.BigDecimal;

/**
 * Kotlin one-argument function; the clicked view it receives is not read.
 */
public final class IncomeDetailClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final StakingDetailV2Activity activity;

    @Override
    public Unit invoke(View view) {
        BigDecimal profit;
        RedemptionOverview redemptionOverview = activity.redemptionOverview;
        ProjectBean projectBean = activity.project;
        // With no project loaded yet, profit stays null and the click does nothing.
        if (projectBean == null) {
            profit = null;
        } else {
            profit = projectBean.getProfit();
        }
        if (profit != null && redemptionOverview != null) {
            StakingDetailV2Activity stakingDetailV2Activity = activity;
            String projectId = stakingDetailV2Activity.getProjectId();
            String projectName = ((TextView) activity.findView(R.id.tv_project_name)).getText().toString();
            String coinType = ((TextView) activity.findView(R.id.tv_coin)).getText().toString();
            // A null id or text ends in an exception from checkNotNullParameter instead of a
            // launch; the throw null after each check is never reached.
            if (projectId == null) {
                Intrinsics.checkNotNullParameter(projectId, "id");
                throw null;
            } else if (projectName == null) {
                Intrinsics.checkNotNullParameter(projectName, "projectName");
                throw null;
            } else if (coinType != null) {
                // The extra keys "id", "projectName", "profit", "coinType" and
                // "redemptionOverview" are what the receiving activity must read back.
                Intent putExtra = new Intent(activity, StakingIncomeDetailActivity.class).putExtra("id", projectId).putExtra("projectName", projectName).putExtra("profit", profit).putExtra("coinType", coinType).putExtra("redemptionOverview", redemptionOverview);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, StakingI\u2026iew\", redemptionOverview)");
                stakingDetailV2Activity.startActivity(putExtra);
            } else {
                Intrinsics.checkNotNullParameter(coinType, "coinType");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public IncomeDetailClickListener(StakingDetailV2Activity stakingDetailV2Activity) {
        // Arity 1 matches the single view argument of invoke.
        super(1);
        this.activity = stakingDetailV2Activity;
    }
}
