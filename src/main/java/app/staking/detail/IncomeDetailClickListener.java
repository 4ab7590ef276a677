package app.staking.detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;
import io.bithumb.android.user.staking.StakingIncomeDetailActivity;

import java.math.BigDecimal;

public final class IncomeDetailClickListener extends w0.x.c.j implements w0.x.b.l<View, w0.r> {

    public final StakingDetailV2Activity activity;

    /**
     * Opens the income detail screen only once both the project profit and the redemption overview
     * have loaded; until then a click does nothing.
     */
    @Override
    public w0.r invoke(View view) {
        BigDecimal profit;
        RedemptionOverview redemptionOverview = activity.redemptionOverview;
        ProjectBean projectBean = activity.project;
        if (projectBean == null) {
            profit = null;
        } else {
            profit = projectBean.getProfit();
        }
        if (profit != null && redemptionOverview != null) {
            StakingDetailV2Activity stakingDetailV2Activity = activity;
            String projectId = stakingDetailV2Activity.getProjectId();
            // Project name and coin type are taken from the text already shown on screen, not from
            // the project bean.
            String projectName = s0.b.a.a.a.i((TextView) activity.findView(R.id.tv_project_name), "tv_project_name");
            String coinType = s0.b.a.a.a.i((TextView) activity.findView(R.id.tv_coin), "tv_coin");
            if (projectId == null) {
                w0.x.c.i.i("id");
                throw null;
            } else if (projectName == null) {
                w0.x.c.i.i("projectName");
                throw null;
            } else if (coinType != null) {
                // profit and redemptionOverview go into the Intent as extras, so both must be
                // types an Intent can carry.
                Intent putExtra = new Intent(activity, StakingIncomeDetailActivity.class).putExtra("id", projectId).putExtra("projectName", projectName).putExtra("profit", profit).putExtra("coinType", coinType).putExtra("redemptionOverview", redemptionOverview);
                w0.x.c.i.c(putExtra, "Intent(context, StakingI\u2026iew\", redemptionOverview)");
                stakingDetailV2Activity.startActivity(putExtra);
            } else {
                w0.x.c.i.i("coinType");
                throw null;
            }
        }
        return w0.r.a;
    }

    public IncomeDetailClickListener(StakingDetailV2Activity stakingDetailV2Activity) {
        super(1);
        this.activity = stakingDetailV2Activity;
    }
}
