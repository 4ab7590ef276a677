/*
 * Reacts to the loading, success and error results of the staking project load and draws the
 * detail page from them. On success it receives a pair of project data and introduction text,
 * fills the text views, rebuilds the introduction dialog and sets the status button or countdown
 * from the project state. It also stores the project on the activity. Loading and error both check
 * whether a previous result is still present in the view model: only without one does the whole
 * page switch state, otherwise the existing content stays visible.
 */
package app.staking.detail;

import java.util.Date;

import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailActivity;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public final class StakingDetailObserver2 extends BaseObserver {

    public final StakingDetailActivity activity;

    public StakingDetailObserver2(StakingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Function0 action) {
        int defaultIndex = StakingDetailActivity.DEFAULT_VALUE;
        // Earlier data is taken from a Success result, or from any resource whose data is already
        // a Pair.
        Resource resource = activity.getViewModel().projectIntro.getValue();

        Object data = resource instanceof Success ?
                      ((Success) resource).result :
                      resource != null && resource.data instanceof Pair ? resource.data : null;

        // Only show the full-page loading state while no project data is present yet
        if (data == null) {
            StatefulView.f((StatefulView) activity.findView(R.id.stateful_list), null, 1);
        }
    }

    /**
     * The value is cast unchecked to a pair of project and introduction; any other type fails at
     * the first getFirst/getSecond use.
     */
    @Override
    public void onSuccess(Object value) {
        Pair<? extends ProjectBean, ? extends StakingProjectIntro> o =
                (Pair<? extends ProjectBean, ? extends StakingProjectIntro>) value;
        // The refresh indicator is cleared through post, so it happens on the view's message queue
        // after the current pass.
        if (((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).isRefreshing()) {
            ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).post(new Runnable() {
                @Override
                public final void run() {
                    ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).setRefreshing(false);
                }
            });
        }
        ((StatefulView) activity.findView(R.id.stateful_list)).b(false);

        // The project is kept on the activity; the state-0 branch below reads it back from there.
        activity.project = o.getFirst();

        TextView tvProjectName = (TextView) activity.findView(R.id.tv_project_name);
        // The title is a localised string resolved against the activity.
        tvProjectName.setText(o.getSecond().getMessage().getTitle().getLocalString(activity));

        // A new dialog is built on every success with the current title; content and block are
        // optional and are passed as null when absent.
        activity.projectIntroDialog = ProjectIntroDialog.newInstance(o.getSecond().getMessage().getTitle().getLocalString(activity),
                                                          o.getSecond().getMessage().getContent() == null ? null : o.getSecond()
                                                                                                            .getMessage()
                                                                                                            .getContent()
                                                                                                            .getLocalString(activity),
                                                          o.getSecond().getMessage().getBlock() == null ? null : o.getSecond()
                                                                                                          .getMessage()
                                                                                                          .getBlock()
                                                                                                          .getLocalString(activity));

        BigDecimal profit = o.getFirst().getProfit();
        if (profit != null) {
            TextView tvAnnualRevenue = (TextView) activity.findView(R.id.tv_annual_revenue);
            // Profit is a fraction, so 0.0525 becomes 5.2500 before formatting; RoundingMode.UP
            // rounds any dropped digits away from zero.
            BigDecimal multiply = profit.multiply(new BigDecimal(100));
            tvAnnualRevenue.setText(BigDecimalUtils.formatDecimal(multiply, 2, RoundingMode.UP, true, false));
        }

        BigDecimal total = o.getFirst().getTotal();
        if (total != null) {
            TextView tvProjectScale = (TextView) activity.findView(R.id.tv_project_scale);
            // The total uses HALF_UP instead, so the two figures may round differently.
            tvProjectScale.setText(BigDecimalUtils.formatDecimal(total, 2, RoundingMode.HALF_UP, true, true));
        }

        String coinType = o.getFirst().getCoinType();
        if (coinType != null) {
            TextView tvProjectScaleCoin = (TextView) activity.findView(R.id.tv_project_scale_coin);
            // The label reads as the localised scale text followed by the coin type in
            // parentheses, for example "…(ETH)".
            tvProjectScaleCoin.setText(new StringBuilder()
                                                    .append(activity.getString(R.string.staking_project_scale))
                                                    .append('(')
                                                    .append(coinType).append(')').toString());

            TextView tvCoin = (TextView) activity.findView(R.id.tv_coin);
            tvCoin.setText(coinType);
        }

        Integer allottedTime = o.getFirst().getAllottedTime();
        if (allottedTime != null) {
            TextView tvProjectDate = (TextView) activity.findView(R.id.tv_period);
            // The period is shown as the bare number with no unit added here.
            tvProjectDate.setText(String.valueOf(allottedTime));
        }

        Long collectCreateTime = o.getFirst().getCollectCreateTime();
        if (collectCreateTime != null) {
            TextView tvStartRecruitment = (TextView) activity.findView(R.id.tv_start_recruitment);
            // Each time field is epoch milliseconds formatted with the activity's date format; a
            // null value leaves the previous text unchanged.
            tvStartRecruitment.setText(activity.dateFormat.format(new Date(collectCreateTime)));
        }

        Long collectEndTime = o.getFirst().getCollectEndTime();
        if (collectEndTime != null) {
            TextView tvCloseRecruitment = (TextView) activity.findView(R.id.tv_close_recruitment);
            tvCloseRecruitment.setText(activity.dateFormat.format(new Date(collectEndTime)));
        }

        Long interestCreateTime = o.getFirst().getInterestCreateTime();
        if (interestCreateTime != null) {
            TextView tvStartInterestAccrual = (TextView) activity.findView(R.id.tv_start_interest_accrual);
            tvStartInterestAccrual.setText(activity.dateFormat.format(new Date(interestCreateTime)));
        }

        Long interestEndTime = o.getFirst().getInterestEndTime();
        if (interestEndTime != null) {
            TextView tvProjectDueDate = (TextView) activity.findView(R.id.tv_project_due_date);
            tvProjectDueDate.setText(activity.dateFormat.format(new Date(interestEndTime)));
        }

        // When the page is flagged as the user's own project, the state switch is skipped and the
        // status button and countdown keep their current look.
        if (!(Boolean) activity.myProjectFlag$delegate.getValue()) {
            // State 0 shows a countdown to the collection start, 1 shows buy or exhausted, and 2
            // shows ended; any other state changes nothing.
            switch (o.getFirst().getState()) {
                case 0:
                    TextView tvCountdown = (TextView) activity.findView(R.id.btn_status);
                    tvCountdown.setVisibility(View.GONE);

                    CountdownView countdownView = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView.setVisibility(View.VISIBLE);
                    // Stopping first means a repeated success restarts the timer instead of
                    // leaving an older one running.
                    countdownView.stop();

                    // Server time is preferred over the device clock; with collectCreateTime
                    // 1,000,000 and currTime 940,000 the countdown runs for 60,000 ms.
                    long currTime = activity.project.getCurrTime() != null ? activity.project.getCurrTime() : System
                            .currentTimeMillis();
                    Long timeLeft = activity.project.getCollectCreateTime() == null ? null : activity.project
                            .getCollectCreateTime() - currTime;
                    // Without a collection start time the countdown stays visible but stopped.
                    if (timeLeft != null) {
                        countdownView.start(timeLeft);
                    }
                    break;
                case 1:
                    TextView tvBuy = (TextView) activity.findView(R.id.btn_status);
                    tvBuy.setVisibility(View.VISIBLE);

                    CountdownView countdownView2 = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView2.setVisibility(View.GONE);

                    // The project counts as sold out only when the invested amount equals the
                    // total; BigDecimal equals also compares scale, so 100 and 100.00 are not
                    // equal by it; the amounts are compared by value instead.
                    BigDecimal investTotal = o.getFirst().getInvestTotal();
                    BigDecimal projectTotal = o.getFirst().getTotal();
                    // If either amount is null, Objects.equals decides: both null counts as sold
                    // out, and exactly one null counts as buyable.
                    if (investTotal == null || projectTotal == null ? !Objects.equals(investTotal, projectTotal)
                                                                     : investTotal.compareTo(projectTotal) != 0) {
                        // Buyable style: buy text, white text, gradient background.
                        tvBuy.setText(activity.getString(R.string.staking_immediately_buy));

                        tvBuy.setTextColor(ContextCompat.getColor(activity, R.color.white));

                        ((TextView) activity.findView(R.id.btn_status)).setBackgroundResource(R.drawable.bg_grdient_promary);

                    } else {
                        // Sold-out style uses the theme's tertiary text colour and the neutral
                        // rounded background, the same as the ended state.
                        tvBuy.setText(activity.getString(R.string.staking_exhausted));

                        tvBuy.setTextColor(ViewUtils.resolveThemeColor(activity, android.R.attr.textColorTertiary));

                        ((TextView) activity.findView(R.id.btn_status)).setBackgroundResource(R.drawable.bg_round4_control_normal);
                    }
                    break;
                case 2:
                    TextView tvEnd = (TextView) activity.findView(R.id.btn_status);
                    tvEnd.setVisibility(View.VISIBLE);

                    CountdownView countdownView3 = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView3.setVisibility(View.GONE);

                    tvEnd.setText(activity.getString(R.string.staking_ended));

                    tvEnd.setTextColor(ViewUtils.resolveThemeColor(activity, android.R.attr.textColorTertiary));

                    ((TextView) activity.findView(R.id.btn_status)).setBackgroundResource(R.drawable.bg_round4_control_normal);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The base observer handles the error first; then the refresh indicator is cleared the same
     * way as on success.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).isRefreshing()) {
            ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).post(new Runnable() {
                @Override
                public final void run() {
                    ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).setRefreshing(false);
                }
            });
        }
        // Earlier data is taken the same way as in onLoading, so the two handlers agree on whether
        // the page already has content.
        Resource resource = activity.getViewModel().projectIntro.getValue();
        Object data =
                resource instanceof Success ? ((Success) resource).result :
                        resource != null && resource.data instanceof Pair ? resource.data : null;
        // Without data the error replaces the page, otherwise it is only shown as a message
        if (data == null) {
            ((StatefulView) activity.findView(R.id.stateful_list)).d(BigDecimalUtils.getErrorMessage(throwable, null, 1));
        } else {
            ViewUtils.showToast(activity, BigDecimalUtils.getErrorMessage(throwable, null, 1));
        }
    }
}
