/*
 * Takes the results of loading a staking project and writes them into the detail screen of the
 * host activity. showLoading and onError first read the current projectIntro value from the
 * activity's view model, so they can tell whether a project is already on screen. onSuccess
 * receives a Pair of ProjectBean and StakingProjectIntro. It stops any pull-to-refresh spinner,
 * stores the project on the activity, builds the intro dialog and fills the detail fields. A final
 * switch on the project state sets the status button and countdown, but only when the activity's
 * myProjectFlag is false.
 */
package app.staking.detail;

import java.util.Date;

import app.util.ViewUtils;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.StakingProjectIntroMessageLaug;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;

import app.ui.resource.Resource;
import app.ui.resource.Success;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StakingDetailSubscriber extends BaseObserver {

    /**
     * The host screen that every callback goes through for view lookups, the view model,
     * dateFormat and the project and projectIntroDialog fields.
     */
    public final StakingDetailV2Activity activity;

    //--------------------------------------------------------------------
    // Constructor

    public StakingDetailSubscriber(StakingDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading(Function0 block) {

        // 视图模型 - 质押项目数据
        Resource resource = activity.getViewModel().projectIntro.getValue();

        // 质押项目数据
        Object data;
        // A Success resource keeps the pair in value. Any other resource may still hold earlier
        // data, which counts only if it is a Pair. A null resource gives null data.
        if (resource instanceof Success) {
            data = ((Success) resource).value;
        } else {
            data = resource != null ? resource.data : null;
            if (!(data instanceof Pair)) data = null;
        }

        // NOTE: 如果项目数据为空，就显示载入状态
        // 載入動畫
        if ((Pair) data == null) StatefulView.f((StatefulView) activity.findView(R.id.stateful_list), null, 1);
    }

    @Override
    public void onError(Throwable throwable) {

        super.onError(throwable);

        // 刷新界面
        // 下拉刷新（swipe_refresh_layout）
        SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout);
        // The spinner is reset only while it is refreshing, and setRefreshing(false) is posted to
        // the view's queue rather than called inline.
        if (swipe_refresh_layout.isRefreshing()) ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).post(new Runnable() {

            @Override
            public final void run() {

                SwipeRefreshLayout swipe_refresh_layout1 = ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout));
                swipe_refresh_layout1.setRefreshing(false);
            }
        });

        // 视图模型 - 质押项目数据
        Resource resource = activity.getViewModel().projectIntro.getValue();

        // 质押项目数据
        Object data;
        // This data decides how the error is shown. With no project loaded, the message goes to
        // the stateful list. With a project already shown, it goes to a toast and the existing
        // content stays.
        if (resource instanceof Success) {
            data = ((Success) resource).value;
        } else {
            data = resource != null ? resource.data : null;
            if (!(data instanceof Pair)) data = null;
        }

        // NOTE: 如果项目数据为空，就显示异常界面，否则显示错误提示
        if ((Pair) data == null) {
            ((StatefulView) activity.findView(R.id.stateful_list)).d(BigDecimalUtils.errorMessage(throwable, null, 1));
        } else {
            ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(throwable, null, 1));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object o) {

        // The cast cannot be checked because of erasure, so a payload of the wrong type fails with
        // ClassCastException only when getFirst or getSecond results are used below.
        Pair<ProjectBean, StakingProjectIntro> dataPair = (Pair<ProjectBean, StakingProjectIntro>) o;

        // 刷新界面
        // 下拉刷新（swipe_refresh_layout）
        SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout);
        if (swipe_refresh_layout.isRefreshing()) ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout)).post(new Runnable() {

            @Override
            public final void run() {

                // 下拉刷新（swipe_refresh_layout）
                SwipeRefreshLayout swipe_refresh_layout = ((SwipeRefreshLayout) activity.findView(R.id.swipe_refresh_layout));
                swipe_refresh_layout.setRefreshing(false);
            }
        });

        ((StatefulView) activity.findView(R.id.stateful_list)).b(false);

        // 项目状态区域（rlyt_status）
        LinearLayout rlyt_status = (LinearLayout) activity.findView(R.id.rlyt_status);
        rlyt_status.setVisibility(View.VISIBLE);

        // 操作 – 立刻購買（action_buy）
        FrameLayout action_buy = (FrameLayout) activity.findView(R.id.action_buy);
        // The buy action is hidden when myProjectFlag is true. The same flag skips the whole state
        // switch at the end of this method.
        action_buy.setVisibility(((Boolean) activity.myProjectFlag$delegate.getValue()) ? View.GONE : View.VISIBLE);

        // 质押项目信息
        StakingDetailV2Activity activity;

        activity = this.activity;
        // The project must be stored before the switch, because case 0 reads activity.project for
        // the current and start times.
        activity.project = dataPair.getFirst();

        // 项目名称（tv_project_name）
        TextView tv_project_name = ((TextView) activity.findView(R.id.tv_project_name));
        // getSecond, getMessage and getTitle are dereferenced without checks, so they must be
        // non-null. Content and block, below, are optional.
        tv_project_name.setText(dataPair.getSecond().getMessage().getTitle().getLocalString(activity));

        // 项目介绍
        activity = this.activity;
        String title = dataPair.getSecond().getMessage().getTitle().getLocalString(this.activity);
        StakingProjectIntroMessageLaug content = dataPair.getSecond().getMessage().getContent();
        String contentText = content != null ? content.getLocalString(this.activity) : null;
        StakingProjectIntroMessageLaug block = dataPair.getSecond().getMessage().getBlock();
        // The dialog is built now from localized strings and kept on the activity. A missing
        // content or block reaches it as null text.
        activity.projectIntroDialog = ProjectIntroDialog.newInstance(

                title,
                contentText,
                block != null ? block.getLocalString(this.activity) : null);

        // 質押詳情 - 年收益（tv_annual_revenue）
        BigDecimal profit = dataPair.getFirst().getProfit();
        if (null != profit) {
            TextView tv_annual_revenue = (TextView) activity.findView(R.id.tv_annual_revenue);
            // Profit is held as a fraction and shown as a percent. For example, 0.0525 becomes
            // 5.2500 and is formatted to 2 decimals rounding UP, while the scale below uses
            // HALF_UP.
            BigDecimal percentProfit = profit.multiply(new BigDecimal(100));
            tv_annual_revenue.setText(BigDecimalUtils.formatDecimal(percentProfit, 2, RoundingMode.UP, true, false));
        }
        // 質押詳情 - 項目規模
        BigDecimal total = dataPair.getFirst().getTotal();
        if (null != total) {
            TextView tv_project_scale = (TextView) activity.findView(R.id.tv_project_scale);
            tv_project_scale.setText(BigDecimalUtils.formatDecimal(total, 2, RoundingMode.HALF_UP, true, true));
        }
        String coinType = dataPair.getFirst().getCoinType();
        if (null != coinType) {
            TextView tv_project_scale_coin = (TextView) activity.findView(R.id.tv_project_scale_coin);
            // Builds the scale label with the coin in parentheses, e.g. a coinType of ETH gives
            // the staking_project_scale text followed by "(ETH)". The same coin goes alone into
            // tv_coin.
            tv_project_scale_coin.setText(new StringBuilder().append(activity.getString(R.string.staking_project_scale)).append('(').append(coinType).append(')').toString());

            TextView tv_coin = (TextView) activity.findView(R.id.tv_coin);
            tv_coin.setText(coinType);
        }
        Integer allottedTime = dataPair.getFirst().getAllottedTime();
        if (null != allottedTime) {
            int intValue = allottedTime;
            TextView tv_period = (TextView) activity.findView(R.id.tv_period);
            // allottedTime is shown as a bare integer. Like every field here, it is skipped when
            // null, so the view keeps whatever text it had before.
            tv_period.setText(String.valueOf(intValue));
        }
        Long collectCreateTime = dataPair.getFirst().getCollectCreateTime();
        if (null != collectCreateTime) {
            long longValue = collectCreateTime;
            TextView tv_start_recruitment = (TextView) activity.findView(R.id.tv_start_recruitment);
            // Each of the four timestamps is epoch milliseconds formatted through the activity's
            // shared dateFormat.
            tv_start_recruitment.setText(activity.dateFormat.format(new Date(longValue)));
        }
        Long collectEndTime = dataPair.getFirst().getCollectEndTime();
        if (null != collectEndTime) {
            long longValue = collectEndTime;
            TextView tv_close_recruitment = (TextView) activity.findView(R.id.tv_close_recruitment);
            tv_close_recruitment.setText(activity.dateFormat.format(new Date(longValue)));
        }
        Long interestCreateTime = dataPair.getFirst().getInterestCreateTime();
        if (null != interestCreateTime) {
            long longValue = interestCreateTime;
            TextView tv_start_interest_accrual = (TextView) activity.findView(R.id.tv_start_interest_accrual);
            tv_start_interest_accrual.setText(activity.dateFormat.format(new Date(longValue)));
        }
        Long interestEndTime = dataPair.getFirst().getInterestEndTime();
        if (null != interestEndTime) {
            long longValue = interestEndTime;
            TextView tv_project_due_date = (TextView) activity.findView(R.id.tv_project_due_date);
            tv_project_due_date.setText(activity.dateFormat.format(new Date(longValue)));
        }

        // 质押项目狀態
        if (!((Boolean) activity.myProjectFlag$delegate.getValue())) {

            // State 0 shows a countdown to the start of collection, 1 shows a buy or sold-out
            // button, and 2 shows an ended button. Other values leave the status views as they
            // were.
            switch (dataPair.getFirst().getState()) {

                case 0:

                    // 状态按钮（btn_status）
                    TextView btn_status = (TextView) activity.findView(R.id.btn_status);
                    btn_status.setVisibility(View.GONE);

                    // 倒计时（countdownView）
                    CountdownView countdownView = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView.setVisibility(View.VISIBLE);

                    ((CountdownView) activity.findView(R.id.countdownView)).stop();

                    // This runs after stop(), so a refresh does not leave an earlier countdown
                    // running before the new one starts.
                    ProjectBean project = activity.project;
                    Long currTime = project.getCurrTime();
                    // The server's currTime is preferred over the device clock when present. For
                    // example, collectCreateTime 1,000,000 with currTime 940,000 gives a 60,000 ms
                    // countdown.
                    long currentTimeMillis = currTime != null ? currTime : System.currentTimeMillis();

                    // 距开始募集的剩余时间
                    Long collectCreateTime1 = activity.project.getCollectCreateTime();
                    Long diffTime = null != collectCreateTime1 ?
                            collectCreateTime1 - currentTimeMillis :
                            null;

                    // Without a start time the countdown stays visible but is not started. A start
                    // time already in the past gives a negative value, which is passed on
                    // unchanged.
                    if (diffTime != null) {
                        ((CountdownView) activity.findView(R.id.countdownView)).start(diffTime);
                    }
                    break;

                case 1:

                    // 状态按钮（btn_status）
                    TextView btn_status_1 = (TextView) activity.findView(R.id.btn_status);
                    btn_status_1.setVisibility(View.VISIBLE);

                    // 倒计时（countdownView）
                    CountdownView countdownView_1 = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView_1.setVisibility(View.GONE);

                    // The sold-out test follows. areEqual uses equals, which for BigDecimal also
                    // compares scale, so 100.0 and 100.00 pass the first clause. The compareTo
                    // clause then still finds them equal, so the project counts as sold out. Both
                    // null counts as sold out, and exactly one null counts as still buyable.
                    TextView btn_status_2;
                    int resId;

                    // 尚未售罄
                    if (!Intrinsics.areEqual(
                            dataPair.getFirst().getInvestTotal(),
                            dataPair.getFirst().getTotal())
                            && (dataPair.getFirst().getInvestTotal() == null || dataPair.getFirst().getTotal() == null
                                || dataPair.getFirst().getInvestTotal().compareTo(dataPair.getFirst().getTotal()) != 0)) {

                        // 状态按钮（btn_status）：立即購買
                        btn_status_1 = (TextView) activity.findView(R.id.btn_status);

                        // The buyable style uses white text on the gradient background.
                        btn_status_1.setText(activity.getString(R.string.staking_immediately_buy));
                        ((TextView) activity.findView(R.id.btn_status)).setTextColor(ContextCompat.getColor(activity, R.color.white));

                        btn_status_2 = (TextView) activity.findView(R.id.btn_status);
                        resId = R.drawable.bg_grdient_promary;
                        btn_status_2.setBackgroundResource(resId);
                    }
                    else {

                        // 状态按钮（btn_status）：已售罄
                        btn_status_1 = (TextView) activity.findView(R.id.btn_status);
                        // The sold-out style uses the theme's tertiary text color on the neutral
                        // rounded background.
                        btn_status_1.setText(activity.getString(R.string.staking_exhausted));
                        ((TextView) activity.findView(R.id.btn_status)).setTextColor(ViewUtils.resolveThemeColor(activity, android.R.attr.textColorTertiary));

                        btn_status_2 = (TextView) activity.findView(R.id.btn_status);
                        resId = R.drawable.bg_round4_control_normal;
                        btn_status_2.setBackgroundResource(resId);
                    }
                    break;

                case 2:

                    // 状态按钮（btn_status）：已結束
                    btn_status_1 = (TextView) activity.findView(R.id.btn_status);
                    // The ended state hides the countdown and reuses the grey sold-out styling
                    // with the ended text.
                    btn_status_1.setVisibility(View.VISIBLE);

                    // 倒计时（countdownView）
                    CountdownView countdownView_2 = (CountdownView) activity.findView(R.id.countdownView);
                    countdownView_2.setVisibility(View.GONE);

                    // 狀態按鈕
                    btn_status_1 = (TextView) activity.findView(R.id.btn_status);
                    btn_status_1.setText(activity.getString(R.string.staking_ended));
                    ((TextView) activity.findView(R.id.btn_status)).setTextColor(ViewUtils.resolveThemeColor(activity, android.R.attr.textColorTertiary));

                    btn_status_2 = (TextView) activity.findView(R.id.btn_status);
                    resId = R.drawable.bg_round4_control_normal;
                    btn_status_2.setBackgroundResource(resId);
                    break;

                // Any unknown state leaves the button and countdown untouched from the previous
                // load.
                default:
                    break;
            }
        }
    }
}
