/*
 * LiveData observer whose behaviour is chosen by index. Index 0 treats the target as a
 * StakingListFragment: it copies each new first-project pair into the parent
 * StakingMarketFragment's selected project, then fills the parent's header views with the title,
 * period, annual rate and a state-dependent status display. Index 1 removes the given project from
 * the target list's adapter through BaseQuickAdapterHolder. Header views are StakingMarketFragment
 * fields that must be assigned before a value arrives; reading one while it is null throws an
 * uninitialized-property exception naming that view. Project states 0, 1 and 2 each select their
 * own status display.
 */
package app.staking.detail;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.StakingProjectIntroMessageLaug;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The raw Observer delivers values as Object; for index 0, a non-null value must be a Pair of
 * ProjectBean and StakingProjectIntro, and for index 1, a Pair whose first element is a
 * ProjectBean.
 */
public final class StakingObserver<T> implements Observer {
    /**
     * 0 selects the header update and 1 selects list filtering; any other value makes onChanged
     * throw.
     */
    public final int index;
    /**
     * Cast to StakingListFragment in both handled branches, so any other object fails with
     * ClassCastException.
     */
    public final Object target;

    public StakingObserver(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is allowed: index 0 then shows loading placeholders, and index 1 does
        // nothing.
        Pair pair = (Pair) value;
        int i = this.index;
        if (i == 0) {
            // Shows the list's leading project in the parent's header
            Fragment parentFragment = ((StakingListFragment) this.target).getParentFragment();
            // Under any other parent, nothing is published and no view is touched.
            if (parentFragment instanceof StakingMarketFragment) {
                StakingMarketFragment stakingMarketFragment = (StakingMarketFragment) parentFragment;
                // The value is published before any header view is checked, so LiveData observers
                // such as the list's index-1 filter still receive it even if a later view lookup
                // throws.
                stakingMarketFragment.selectedProject = pair;
                stakingMarketFragment.selectedProjectData.setValue(pair);
                if (pair != null) {
                    // US-locale percent format with exactly two fraction digits, so a ratio of
                    // 0.4567 shows as 45.67% and 0.5 as 50.00%.
                    NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.US);
                    Intrinsics.checkNotNullExpressionValue(percentInstance, "numberFormat");
                    percentInstance.setMaximumFractionDigits(2);
                    percentInstance.setMinimumFractionDigits(2);
                    TextView textView = stakingMarketFragment.nameText;
                    if (textView != null) {
                        // The title comes from the intro's message and is localized using the
                        // context of the name view.
                        StakingProjectIntroMessageLaug title = ((StakingProjectIntro) pair.getSecond()).getMessage().getTitle();
                        TextView textView2 = stakingMarketFragment.nameText;
                        if (textView2 != null) {
                            textView.setText(title.getLocalString(textView2.getContext()));
                            // A null allotted time leaves the period text as it was, which may
                            // still be the loading placeholder.
                            Number allottedTime = ((ProjectBean) pair.getFirst()).getAllottedTime();
                            if (allottedTime != null) {
                                int intValue = allottedTime.intValue();
                                TextView textView3 = stakingMarketFragment.periodText;
                                if (textView3 != null) {
                                    // intValue drops any fraction, so 30 shows as "30" and 30.9
                                    // also shows as "30".
                                    textView3.setText(String.valueOf(intValue));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_period");
                                    throw null;
                                }
                            }
                            // Profit is multiplied by 100 before formatDecimal is called with 2
                            // and RoundingMode.UP (for example, 0.05 becomes 5.00 first); a null
                            // profit leaves the annual-rate text unchanged.
                            BigDecimal profit = ((ProjectBean) pair.getFirst()).getProfit();
                            if (profit != null) {
                                TextView textView4 = stakingMarketFragment.annualRevenueText;
                                if (textView4 != null) {
                                    textView4.setText(BigDecimalUtils.formatDecimal(profit.multiply(new BigDecimal(100)), 2, RoundingMode.UP, true, false));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_annual_revenue");
                                    throw null;
                                }
                            }
                            // A state other than 0, 1 or 2 leaves the progress area and status
                            // label exactly as the previous project left them.
                            int state = ((ProjectBean) pair.getFirst()).getState();
                            // State 0 hides the progress area (8 is GONE) and shows the coming
                            // label in the theme's primary color on its own background.
                            if (state == 0) {
                                View view = stakingMarketFragment.progressLayout;
                                if (view != null) {
                                    view.setVisibility(8);
                                    TextView textView5 = stakingMarketFragment.statusText;
                                    if (textView5 != null) {
                                        textView5.setText(stakingMarketFragment.getString(R.string.staking_coming));
                                        TextView textView6 = stakingMarketFragment.statusText;
                                        if (textView6 != null) {
                                            textView6.setTextColor(ViewUtils.resolveThemeColor(textView6.getContext(), android.R.attr.colorPrimary));
                                            TextView textView7 = stakingMarketFragment.statusText;
                                            if (textView7 != null) {
                                                textView7.setBackgroundResource(R.drawable.bg_round4_coming);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("llyt_progress");
                                    throw null;
                                }
                            } else if (state == 1) {
                                View view2 = stakingMarketFragment.progressLayout;
                                if (view2 != null) {
                                    view2.setVisibility(0);
                                    // equals on BigDecimal also compares scale, so 100 and 100.00
                                    // would be unequal; the amounts are compared by value instead.
                                    if (sameAmount(((ProjectBean) pair.getFirst()).getInvestTotal(), ((ProjectBean) pair.getFirst()).getTotal())) {
                                        // Fully invested: the bar goes to 100 with a fixed
                                        // "100.00%" text, and the label switches to the exhausted
                                        // text in tertiary color. Because sameAmount treats two
                                        // nulls as equal, a project with neither amount also lands
                                        // here.
                                        ProgressBar progressBar = stakingMarketFragment.stakingProgress;
                                        if (progressBar != null) {
                                            progressBar.setProgress(100);
                                            TextView textView8 = stakingMarketFragment.progressText;
                                            if (textView8 != null) {
                                                textView8.setText("100.00%");
                                                TextView textView9 = stakingMarketFragment.statusText;
                                                if (textView9 != null) {
                                                    textView9.setText(stakingMarketFragment.getString(R.string.staking_exhausted));
                                                    TextView textView10 = stakingMarketFragment.statusText;
                                                    if (textView10 != null) {
                                                        textView10.setTextColor(ViewUtils.resolveThemeColor(textView10.getContext(), android.R.attr.textColorTertiary));
                                                        TextView textView11 = stakingMarketFragment.statusText;
                                                        if (textView11 != null) {
                                                            textView11.setBackgroundResource(R.drawable.bg_round4_control_normal);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("pro_staking");
                                            throw null;
                                        }
                                    } else {
                                        // With a null total, the bar and progress text keep their
                                        // previous values, but the buy label below is still set.
                                        if (((ProjectBean) pair.getFirst()).getTotal() != null) {
                                            ProgressBar progressBar2 = stakingMarketFragment.stakingProgress;
                                            if (progressBar2 != null) {
                                                // Secondary progress is filled to 100 so it spans
                                                // the full track beneath the primary progress.
                                                progressBar2.setSecondaryProgress(100);
                                                BigDecimal investTotal = ((ProjectBean) pair.getFirst()).getInvestTotal();
                                                // Invested over total, kept to four decimals rounded
                                                // down; for example, 1/3 gives 0.3333 and 1234/5000
                                                // gives 0.2468. A zero total makes divide throw
                                                // ArithmeticException.
                                                BigDecimal divide = investTotal != null ? investTotal.divide(((ProjectBean) pair.getFirst()).getTotal(), 4, RoundingMode.FLOOR) : null;
                                                if (divide != null) {
                                                    ProgressBar progressBar3 = stakingMarketFragment.stakingProgress;
                                                    if (progressBar3 != null) {
                                                        // The bar takes whole percents: 0.3333 × 100 =
                                                        // 33.33, which intValue truncates to 33, while the
                                                        // text shows 33.33%.
                                                        progressBar3.setProgress(divide.multiply(new BigDecimal(100)).intValue());
                                                        TextView textView12 = stakingMarketFragment.progressText;
                                                        if (textView12 != null) {
                                                            textView12.setText(percentInstance.format(divide));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pro_staking");
                                                        throw null;
                                                    }
                                                } else {
                                                    // A null invested total is shown as nothing
                                                    // invested: bar at 0 and "0.00%".
                                                    ProgressBar progressBar4 = stakingMarketFragment.stakingProgress;
                                                    if (progressBar4 != null) {
                                                        progressBar4.setProgress(0);
                                                        TextView textView13 = stakingMarketFragment.progressText;
                                                        if (textView13 != null) {
                                                            textView13.setText("0.00%");
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pro_staking");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("pro_staking");
                                                throw null;
                                            }
                                        }
                                        // Not yet fully invested, so the label offers buying, in
                                        // white on the gradient background.
                                        TextView textView14 = stakingMarketFragment.statusText;
                                        if (textView14 != null) {
                                            textView14.setText(stakingMarketFragment.getString(R.string.staking_immediately_buy));
                                            TextView textView15 = stakingMarketFragment.statusText;
                                            if (textView15 != null) {
                                                textView15.setTextColor(ContextCompat.getColor(textView15.getContext(), R.color.white));
                                                TextView textView16 = stakingMarketFragment.statusText;
                                                if (textView16 != null) {
                                                    textView16.setBackgroundResource(R.drawable.bg_grdient_promary);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                            throw null;
                                        }
                                    }
                                    // Both state-1 paths end here, coloring the progress text with
                                    // the primary theme color resolved from the status label's
                                    // context, then returning.
                                    TextView textView17 = stakingMarketFragment.progressText;
                                    if (textView17 != null) {
                                        TextView textView18 = stakingMarketFragment.statusText;
                                        if (textView18 != null) {
                                            textView17.setTextColor(ViewUtils.resolveThemeColor(textView18.getContext(), android.R.attr.colorPrimary));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("llyt_progress");
                                throw null;
                            } else if (state == 2) {
                                // State 2 shows the progress area with the ratio text only; the
                                // bar itself keeps whatever progress it had, and with a null total
                                // the text is not changed either.
                                View view3 = stakingMarketFragment.progressLayout;
                                if (view3 != null) {
                                    view3.setVisibility(0);
                                    if (((ProjectBean) pair.getFirst()).getTotal() != null) {
                                        BigDecimal investTotal2 = ((ProjectBean) pair.getFirst()).getInvestTotal();
                                        // Same four-decimal floor ratio as in state 1, so a zero
                                        // total throws here too.
                                        BigDecimal divide2 = investTotal2 != null ? investTotal2.divide(((ProjectBean) pair.getFirst()).getTotal(), 4, RoundingMode.FLOOR) : null;
                                        if (divide2 != null) {
                                            TextView textView19 = stakingMarketFragment.progressText;
                                            if (textView19 != null) {
                                                textView19.setText(percentInstance.format(divide2));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                                throw null;
                                            }
                                        } else {
                                            TextView textView20 = stakingMarketFragment.progressText;
                                            if (textView20 != null) {
                                                textView20.setText("0.00%");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                                throw null;
                                            }
                                        }
                                    }
                                    TextView textView21 = stakingMarketFragment.progressText;
                                    if (textView21 != null) {
                                        // Ended projects get the secondary text color for progress
                                        // and the ended label in tertiary color on the neutral
                                        // background.
                                        textView21.setTextColor(ViewUtils.resolveThemeColor(textView21.getContext(), android.R.attr.textColorSecondary));
                                        TextView textView22 = stakingMarketFragment.statusText;
                                        if (textView22 != null) {
                                            textView22.setText(stakingMarketFragment.getString(R.string.staking_ended));
                                            TextView textView23 = stakingMarketFragment.statusText;
                                            if (textView23 != null) {
                                                textView23.setTextColor(ViewUtils.resolveThemeColor(textView23.getContext(), android.R.attr.textColorTertiary));
                                                TextView textView24 = stakingMarketFragment.statusText;
                                                if (textView24 != null) {
                                                    textView24.setBackgroundResource(R.drawable.bg_round4_control_normal);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tv_status");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_progress");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("llyt_progress");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tv_name");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tv_name");
                        throw null;
                    }
                } else {
                    // With no first project, the name, period and annual rate show the loading
                    // placeholder, while the progress area and status label keep their previous
                    // values.
                    TextView textView25 = stakingMarketFragment.nameText;
                    if (textView25 != null) {
                        textView25.setText(R.string.placeholder_text_loading);
                        TextView textView26 = stakingMarketFragment.periodText;
                        if (textView26 != null) {
                            textView26.setText(R.string.placeholder_text_loading);
                            TextView textView27 = stakingMarketFragment.annualRevenueText;
                            if (textView27 != null) {
                                textView27.setText(R.string.placeholder_text_loading);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tv_annual_revenue");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tv_period");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tv_name");
                        throw null;
                    }
                }
            }
        } else if (i == 1) {
            // Removes the project selected in the parent from this list
            if (pair != null) {
                // Filters only the rows already in the adapter; later batches are filtered in
                // StakingListFragment.setData.
                BaseQuickAdapterHolder.setFiltered((StakingListFragment) this.target, pair);
                return;
            }
            return;
        } else {
            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * Null matches only null; otherwise compareTo decides, so 5 against 5.00 is true and 5 against
     * 4.99 is false.
     */
    private static boolean sameAmount(BigDecimal a, BigDecimal b) {
        return a == null ? b == null : b != null && a.compareTo(b) == 0;
    }
}
