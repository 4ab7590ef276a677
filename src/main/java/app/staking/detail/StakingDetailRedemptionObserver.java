package app.staking.detail;

import app.util.ViewUtils;

import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;
import kotlin.jvm.functions.Function0;

/**
 * Receives the redemption overview, keeps it on the activity, and sets up the redemption button
 * from it.
 */
public final class StakingDetailRedemptionObserver extends BaseObserver {

    public final StakingDetailV2Activity activity;

    public StakingDetailRedemptionObserver(StakingDetailV2Activity activity) {
        this.activity = activity;
    }

    /**
     * No loading state is shown; the button keeps its previous look until a result arrives.
     */
    @Override
    public void onLoading(Function0 action) {

    }

    @Override
    public void onSuccess(Object value) {
        RedemptionOverview o = (RedemptionOverview) value;

        // Stored so that other activity code can use the latest overview.
        activity.redemptionOverview = o;

        // Both branches set enabled state, text colour and background, so each new result fully
        // overrides the previous one.
        if (o.getSupportRedemption()) {
            TextView tvRedemption = (TextView) activity.findView(R.id.btn_redemption);
            tvRedemption.setEnabled(true);

            ((TextView) activity.findView(R.id.btn_redemption)).setTextColor(ViewUtils.getColor(activity,
                    R.color.colorOnPrimary));

            ((TextView) activity.findView(R.id.btn_redemption)).setBackgroundResource(R.drawable.bg_grdient_promary);

        } else {
            TextView tvRedemption = (TextView) activity.findView(R.id.btn_redemption);
            tvRedemption.setEnabled(false);

            ((TextView) activity.findView(R.id.btn_redemption)).setTextColor(ViewUtils.getColor(activity,
                    R.color.textColorTertiary));

            ((TextView) activity.findView(R.id.btn_redemption)).setBackgroundResource(R.drawable.bg_round4_control_normal);
        }
    }

    /**
     * Errors get only the base handling; the button is left as the last successful result set it.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
