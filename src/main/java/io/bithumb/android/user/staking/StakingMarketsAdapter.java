/*
 * Binds staking product rows, each a Pair of ProjectBean and StakingProjectIntro, for a list owned
 * by StakingListFragment. The fragment supplies the context for localized titles, strings and
 * theme colors. convert fills the title, period and annual rate, then branches on the project
 * state. State 0 shows the status text and hides the button and progress row, 1 shows progress
 * with a buy or sold-out button, and 2 shows an ended button beside the progress row. One shared
 * US-locale percent formatter renders the invested-to-total ratios.
 */
package io.bithumb.android.user.staking;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import app.staking.detail.StakingListFragment;

import androidx.core.content.ContextCompat;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;



import kotlin.Pair;

/** 스테이킹 상품 목록 어댑터 */
public final class StakingMarketsAdapter extends CommonAdapter {
    /**
     * Shared by every row; convert sets it to exactly two fraction digits on each call, so 0.1234
     * renders as 12.34%.
     */
    public final NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.US);
    public final StakingListFragment owner;

    /**
     * i is the row layout id and list holds the items; both go straight to CommonAdapter.
     */
    public StakingMarketsAdapter(StakingListFragment adapterOwner, int i, List list) {
        super(i, list);
        this.owner = adapterOwner;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        CommonViewHolder commonViewHolder2 = (CommonViewHolder) baseViewHolder;
        Pair projectPair2 = (Pair) obj;
        // Kotlin parameter checks: a null holder or null item throws.
        if (commonViewHolder2 == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder2, "helper");
            throw null;
        } else if (projectPair2 != null) {
            TextView textView = (TextView) commonViewHolder2.getView(R.id.tv_name);
            LinearLayout linearLayout = (LinearLayout) commonViewHolder2.getView(R.id.llyt_progress);
            TextView textView2 = (TextView) commonViewHolder2.getView(R.id.tv_status);
            TextView textView3 = (TextView) commonViewHolder2.getView(R.id.btn_status);
            ProgressBar progressBar = (ProgressBar) commonViewHolder2.getView(R.id.pro_staking);
            TextView textView4 = (TextView) commonViewHolder2.getView(R.id.tv_progress);
            NumberFormat numberFormat = this.percentFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
            // Min and max fraction digits both set to 2, so 0.5 renders as 50.00%.
            numberFormat.setMaximumFractionDigits(2);
            NumberFormat numberFormat2 = this.percentFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat2, "numberFormat");
            numberFormat2.setMinimumFractionDigits(2);
            textView.setText(((StakingProjectIntro) projectPair2.getSecond()).getMessage().getTitle().getLocalString(this.owner.requireContext()));
            Number allottedTime = ((ProjectBean) projectPair2.getFirst()).getAllottedTime();
            // The period is written only when allottedTime is present, as its integer part: 30.0
            // becomes 30. Otherwise tv_period is left as it was.
            if (allottedTime != null) {
                commonViewHolder2.setText(R.id.tv_period, String.valueOf(allottedTime.intValue()));
            }
            TextView textView5 = (TextView) commonViewHolder2.getView(R.id.tv_annual_revenue);
            BigDecimal profit = ((ProjectBean) projectPair2.getFirst()).getProfit();
            // The stored rate is a fraction and is scaled to percent before formatting with scale
            // 2 and RoundingMode.UP; 0.05251 becomes 5.251 here.
            if (profit != null) {
                BigDecimal multiply = profit.multiply(new BigDecimal(100));
                Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                textView5.setText(BigDecimalUtils.formatDecimal(multiply, 2, RoundingMode.UP, true, false));
            }
            int state = ((ProjectBean) projectPair2.getFirst()).getState();
            // States other than 0, 1 and 2 return after the title, period and rate, leaving
            // visibilities and progress as they were.
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        // Ended projects clear both progress bars but still show the invested
                        // percentage in text.
                        linearLayout.setVisibility(0);
                        progressBar.setSecondaryProgress(0);
                        progressBar.setProgress(0);
                        if (((ProjectBean) projectPair2.getFirst()).getTotal() != null) {
                            BigDecimal investTotal = ((ProjectBean) projectPair2.getFirst()).getInvestTotal();
                            // Divides at scale 4 with rounding mode 3, BigDecimal.ROUND_FLOOR: 1
                            // invested of 3 gives 0.3333, shown as 33.33%.
                            BigDecimal divide = investTotal != null ? investTotal.divide(((ProjectBean) projectPair2.getFirst()).getTotal(), 4, 3) : null;
                            if (divide != null) {
                                textView4.setText(this.percentFormat.format(divide));
                            } else {
                                // Without an invested amount the text reads zero.
                                textView4.setText("0.00%");
                            }
                        }
                        textView4.setTextColor(ViewUtils.resolveThemeColor(this.owner.requireContext(), android.R.attr.textColorSecondary));
                        textView2.setVisibility(8);
                        textView3.setVisibility(0);
                        textView3.setText(this.owner.getString(R.string.staking_ended));
                        textView3.setTextColor(ViewUtils.resolveThemeColor(this.owner.requireContext(), android.R.attr.textColorTertiary));
                        textView3.setBackgroundResource(R.drawable.bg_round4_control_normal);
                        return;
                    }
                    return;
                }
                // State 1 is the open project: the button and progress row are visible and the
                // status text is hidden.
                textView2.setVisibility(8);
                textView3.setVisibility(0);
                linearLayout.setVisibility(0);
                // The gradient background stays for a buyable project; a sold-out one switches to
                // the neutral background.
                int i = R.drawable.bg_grdient_promary;
                // BigDecimal equality also compares scale, so 100 and 100.0 are not treated as
                // sold out by it alone; compareTo catches them.
                if (Intrinsics.areEqual(((ProjectBean) projectPair2.getFirst()).getInvestTotal(), ((ProjectBean) projectPair2.getFirst()).getTotal()) || (((ProjectBean) projectPair2.getFirst()).getInvestTotal() != null && ((ProjectBean) projectPair2.getFirst()).getTotal() != null && ((ProjectBean) projectPair2.getFirst()).getInvestTotal().compareTo(((ProjectBean) projectPair2.getFirst()).getTotal()) == 0)) {
                    // Fully invested: the bar and text are pinned at 100 and the button reads as
                    // exhausted.
                    progressBar.setProgress(100);
                    textView4.setText("100.00%");
                    textView3.setText(this.owner.getString(R.string.staking_exhausted));
                    textView3.setTextColor(ViewUtils.resolveThemeColor(this.owner.requireContext(), android.R.attr.textColorTertiary));
                    i = R.drawable.bg_round4_control_normal;
                } else {
                    if (((ProjectBean) projectPair2.getFirst()).getTotal() != null) {
                        // Filling the secondary bar draws a full track behind the invested share.
                        progressBar.setSecondaryProgress(100);
                        BigDecimal investTotal2 = ((ProjectBean) projectPair2.getFirst()).getInvestTotal();
                        BigDecimal divide2 = investTotal2 != null ? investTotal2.divide(((ProjectBean) projectPair2.getFirst()).getTotal(), 4, 3) : null;
                        if (divide2 != null) {
                            // The bar takes the truncated percent: 0.3333 becomes 33.33, then 33.
                            progressBar.setProgress(divide2.multiply(new BigDecimal(100)).intValue());
                            textView4.setText(this.percentFormat.format(divide2));
                        } else {
                            progressBar.setProgress(0);
                            textView4.setText("0.00%");
                        }
                    }
                    textView3.setText(this.owner.getString(R.string.staking_buy));
                    textView3.setTextColor(ContextCompat.getColor(this.owner.requireContext(), R.color.white));
                }
                // Applied after either branch so one call sets the chosen background.
                textView3.setBackgroundResource(i);
                textView4.setTextColor(ViewUtils.resolveThemeColor(this.owner.requireContext(), android.R.attr.colorPrimary));
                return;
            }
            // State 0 shows only the status text; the button and progress row are removed from
            // layout.
            textView2.setVisibility(0);
            textView3.setVisibility(8);
            linearLayout.setVisibility(8);
        } else {
            Intrinsics.checkNotNullParameter(projectPair2, "item");
            throw null;
        }
    }
}
