/*
 * Switches the assets screen between showing and masking balance amounts, and takes the current
 * mode from the selected state of the iv_eye icon. When the icon is selected, amounts are masked,
 * so the handler clears the persisted isHideAssetsValue flag and deselects the icon. It then
 * rewrites the estimate, debt and net BTC totals and makes each currency view VISIBLE and its
 * masked twin GONE. After that it does the same for every attached spot and loan child fragment
 * and clears their adapters' masking flags. When the icon is unselected, masking is handed to
 * hideAssetsValues on the parent and to the show-hidden methods on each attached child.
 */
package app.assets.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.LeverAssetsAdapter;
import io.bithumb.android.assets.adapter.SpotAssetsAdapter;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Kotlin Lambda of arity one whose argument is the clicked View. It holds only the parent
 * fragment, so every value it reads or writes lives on that fragment or on that fragment's
 * children.
 */
public final class HideAssetsClickAction extends Lambda implements Function1 {
    /**
     * The parent assets screen. invoke reads and writes its cached views, its BTC total fields and
     * its user settings directly.
     */
    public final AssetsFragment fragment;

    /**
     * super(1) records the arity that Function1 expects, and the fragment reference is kept for as
     * long as the handler exists.
     */
    public HideAssetsClickAction(AssetsFragment assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    /**
     * invoke ignores the clicked view and returns Unit.INSTANCE. Any exception thrown by the
     * property checks below escapes to the caller and stops the remaining updates.
     */
    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // Child fragments are read once, before either branch runs, and the same list is reused by
        // whichever branch is taken.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // getFragments can hold any fragment added to the child manager. Only SpotAssetsFragment
        // and LoanAssetsFragment instances are acted on below, and any other type is skipped.
        List<Fragment> N = childFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(N, "childFragmentManager.fragments");
        AssetsFragment assetsFragment = this.fragment;
        // findCachedView looks the icon up by id. If the view is missing, the non-null check
        // throws with a message naming iv_eye.
        ImageView imageView = (ImageView) assetsFragment.findCachedView(R.id.iv_eye);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_eye");
        // A selected icon means amounts are currently masked, so this branch switches to showing
        // them; the else branch masks them.
        if (imageView.isSelected()) {
            // Writing false under isHideAssetsValue in the security prefs keeps the shown state
            // after restart. The icon is deselected right after, so the next click takes the
            // masking branch.
            assetsFragment.getUserSettings().securityPrefs.prefs.encode("isHideAssetsValue", false);
            ImageView imageView2 = (ImageView) assetsFragment.findCachedView(R.id.iv_eye);
            Intrinsics.checkNotNullExpressionValue(imageView2, "iv_eye");
            imageView2.setSelected(false);
            // Null totals are replaced by zero before formatting, so a screen whose totals have
            // not loaded yet shows zero values instead of reaching the throwNpe branches further
            // down.
            if (assetsFragment.estimateBtcValue == null) {
                assetsFragment.estimateBtcValue = new BigDecimal(0);
            }
            if (assetsFragment.debtBtcValue == null) {
                assetsFragment.debtBtcValue = new BigDecimal(0);
            }
            if (assetsFragment.netBtcValue == null) {
                assetsFragment.netBtcValue = new BigDecimal(0);
            }
            TextView textView = (TextView) assetsFragment.findCachedView(R.id.tv_estimate_total);
            // The estimate total is passed to appendRoundedToView with scale 4, RoundingMode.FLOOR
            // and a " BTC" suffix. At scale 4, FLOOR rounds toward negative infinity, so 1.23459
            // becomes 1.2345 and -0.00001 becomes -0.0001.
            StringBuilder E = FormatUtils.newBuilderFor(textView, "tv_estimate_total");
            BigDecimal bigDecimal = assetsFragment.estimateBtcValue;
            if (bigDecimal != null) {
                FormatUtils.appendRoundedToView(bigDecimal, 4, RoundingMode.FLOOR, true, true, E, " BTC", textView);
                // The debt and net totals follow the same order: look up the view, start the
                // builder, then format with the same scale, rounding and suffix.
                TextView textView2 = (TextView) assetsFragment.findCachedView(R.id.tv_debt_total);
                StringBuilder E2 = FormatUtils.newBuilderFor(textView2, "tv_debt_total");
                BigDecimal bigDecimal2 = assetsFragment.debtBtcValue;
                if (bigDecimal2 != null) {
                    FormatUtils.appendRoundedToView(bigDecimal2, 4, RoundingMode.FLOOR, true, true, E2, " BTC", textView2);
                    TextView textView3 = (TextView) assetsFragment.findCachedView(R.id.tv_net_total);
                    StringBuilder E3 = FormatUtils.newBuilderFor(textView3, "tv_net_total");
                    BigDecimal bigDecimal3 = assetsFragment.netBtcValue;
                    if (bigDecimal3 != null) {
                        FormatUtils.appendRoundedToView(bigDecimal3, 4, RoundingMode.FLOOR, true, true, E3, " BTC", textView3);
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each of the three
                        // currency views is shown and its _hide counterpart is removed, so the
                        // unit text replaces the masked placeholder.
                        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = (AssetsCoinUnitPriceTextView) assetsFragment.findCachedView(R.id.tv_estimate_total_currency);
                        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView, "tv_estimate_total_currency");
                        assetsCoinUnitPriceTextView.setVisibility(0);
                        TextView textView4 = (TextView) assetsFragment.findCachedView(R.id.tv_estimate_total_currency_hide);
                        Intrinsics.checkNotNullExpressionValue(textView4, "tv_estimate_total_currency_hide");
                        textView4.setVisibility(8);
                        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = (AssetsCoinUnitPriceTextView) assetsFragment.findCachedView(R.id.tv_debt_total_currency);
                        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView2, "tv_debt_total_currency");
                        assetsCoinUnitPriceTextView2.setVisibility(0);
                        TextView textView5 = (TextView) assetsFragment.findCachedView(R.id.tv_debt_total_currency_hide);
                        Intrinsics.checkNotNullExpressionValue(textView5, "tv_debt_total_currency_hide");
                        textView5.setVisibility(8);
                        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView3 = (AssetsCoinUnitPriceTextView) assetsFragment.findCachedView(R.id.tv_net_total_currency);
                        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView3, "tv_net_total_currency");
                        assetsCoinUnitPriceTextView3.setVisibility(0);
                        TextView textView6 = (TextView) assetsFragment.findCachedView(R.id.tv_net_total_currency_hide);
                        Intrinsics.checkNotNullExpressionValue(textView6, "tv_net_total_currency_hide");
                        textView6.setVisibility(8);
                        // Only attached spot and loan children are updated. Detached ones are
                        // skipped, which leaves their views and adapter flags untouched.
                        for (Fragment fragment2 : N) {
                            if ((fragment2 instanceof SpotAssetsFragment) && !fragment2.isDetached()) {
                                SpotAssetsFragment spotAssetsFragment = (SpotAssetsFragment) fragment2;
                                // The spot child's estimateTotal text is built from its
                                // hideThreshold field. That field is set to zero when null and
                                // formatted at scale 4 with FLOOR and a " BTC" suffix.
                                if (spotAssetsFragment.hideThreshold == null) {
                                    spotAssetsFragment.hideThreshold = new BigDecimal(0);
                                }
                                TextView textView7 = spotAssetsFragment.estimateTotal;
                                // A null view field on the child is handled like an unset Kotlin
                                // lateinit property: UninitializedPropertyAccessException names
                                // the property and leaves invoke. By that point the pref, the icon
                                // and the parent totals have already switched to shown, while
                                // later children keep their masked state.
                                if (textView7 != null) {
                                    StringBuilder sb = new StringBuilder();
                                    BigDecimal bigDecimal4 = spotAssetsFragment.hideThreshold;
                                    if (bigDecimal4 != null) {
                                        FormatUtils.appendRoundedToView(bigDecimal4, 4, RoundingMode.FLOOR, true, true, sb, " BTC", textView7);
                                        View view1 = spotAssetsFragment.estimateTotalCurrency;
                                        if (view1 != null) {
                                            // estimateTotalCurrency becomes VISIBLE and
                                            // estimateTotalDollarHide becomes GONE, matching what
                                            // the parent did for its three totals.
                                            view1.setVisibility(0);
                                            View view2 = spotAssetsFragment.estimateTotalDollarHide;
                                            if (view2 != null) {
                                                view2.setVisibility(8);
                                                // If the adapter was masking, notifyDataSetChanged
                                                // is called before maskBalances is cleared. If it
                                                // was not masking, only the flag is set, so an
                                                // adapter that already shows amounts is not asked to
                                                // rebind.
                                                SpotAssetsAdapter spotAssetsAdapter = spotAssetsFragment.adapter;
                                                if (spotAssetsAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    // throwUninitializedPropertyAccessException always
                                                    // throws, so the throw null after it is never
                                                    // reached and only ends the branch for Java's flow
                                                    // checks.
                                                    throw null;
                                                } else if (spotAssetsAdapter.maskBalances) {
                                                    spotAssetsAdapter.notifyDataSetChanged();
                                                    spotAssetsAdapter.maskBalances = false;
                                                } else {
                                                    spotAssetsAdapter.maskBalances = false;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalDollarHide");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalCurrency");
                                            throw null;
                                        }
                                    } else {
                                        // throwNpe raises NullPointerException. Here it guards
                                        // hideThreshold, which was set to zero a few lines earlier
                                        // if it was null.
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotal");
                                    throw null;
                                }
                            }
                            // A loan child resets four amounts to zero when they are null and
                            // rewrites four text views. Each text view is paired with a currency
                            // view made VISIBLE and a _Hide view made GONE.
                            if ((fragment2 instanceof LoanAssetsFragment) && !fragment2.isDetached()) {
                                LoanAssetsFragment loanAssetsFragment = (LoanAssetsFragment) fragment2;
                                if (loanAssetsFragment.netAssetsAmount == null) {
                                    loanAssetsFragment.netAssetsAmount = new BigDecimal(0);
                                }
                                TextView textView8 = loanAssetsFragment.tvLoanTotal;
                                if (textView8 != null) {
                                    StringBuilder sb2 = new StringBuilder();
                                    BigDecimal bigDecimal5 = loanAssetsFragment.netAssetsAmount;
                                    if (bigDecimal5 != null) {
                                        // The loan total uses appendRoundedToView at scale 8 with
                                        // FLOOR and a " USDT" suffix, unlike the scale 4 and "
                                        // BTC" used for the spot and parent totals. At scale 8
                                        // with FLOOR, 1.000000009 becomes 1.00000000.
                                        FormatUtils.appendRoundedToView(bigDecimal5, 8, RoundingMode.FLOOR, true, true, sb2, " USDT", textView8);
                                        View view3 = loanAssetsFragment.tvLoanTotalCurrency;
                                        if (view3 != null) {
                                            // tvLoanTotalCurrency is shown and
                                            // tvLoanTotalCurrencyHide is removed. If the hide view
                                            // is null, the exception message reads
                                            // tvLoanTotalDollarHide, so search for both names when
                                            // tracing that failure.
                                            view3.setVisibility(0);
                                            View view4 = loanAssetsFragment.tvLoanTotalCurrencyHide;
                                            if (view4 != null) {
                                                view4.setVisibility(8);
                                                // The text views take their values from these
                                                // fields: tvNetAssets shows payableInterestAmount,
                                                // tvAssetsLoan shows totalLoanAmount and
                                                // tvPayableInterest shows totalAssetValue.
                                                if (loanAssetsFragment.payableInterestAmount == null) {
                                                    loanAssetsFragment.payableInterestAmount = new BigDecimal(0);
                                                }
                                                TextView textView9 = loanAssetsFragment.tvNetAssets;
                                                if (textView9 != null) {
                                                    BigDecimal bigDecimal6 = loanAssetsFragment.payableInterestAmount;
                                                    if (bigDecimal6 != null) {
                                                        // formatDecimal is given scale 8 and
                                                        // RoundingMode.FLOOR, with no unit suffix. At that
                                                        // scale FLOOR cuts 0.123456789 to 0.12345678.
                                                        textView9.setText(app.util.BigDecimalUtils.formatDecimal(bigDecimal6, 8, RoundingMode.FLOOR, true, true));
                                                        View view5 = loanAssetsFragment.tvNetAssetsCurrency;
                                                        if (view5 != null) {
                                                            // Each amount's currency and _Hide views are toggled
                                                            // right after its text is set. A failure partway
                                                            // through therefore leaves the earlier amounts shown
                                                            // and the later ones masked.
                                                            view5.setVisibility(0);
                                                            View view6 = loanAssetsFragment.tvNetAssetsCurrencyHide;
                                                            if (view6 != null) {
                                                                view6.setVisibility(8);
                                                                // totalLoanAmount is defaulted and formatted in the
                                                                // same way as payableInterestAmount before it is put
                                                                // into tvAssetsLoan.
                                                                if (loanAssetsFragment.totalLoanAmount == null) {
                                                                    loanAssetsFragment.totalLoanAmount = new BigDecimal(0);
                                                                }
                                                                TextView textView10 = loanAssetsFragment.tvAssetsLoan;
                                                                if (textView10 != null) {
                                                                    BigDecimal bigDecimal7 = loanAssetsFragment.totalLoanAmount;
                                                                    if (bigDecimal7 != null) {
                                                                        textView10.setText(app.util.BigDecimalUtils.formatDecimal(bigDecimal7, 8, RoundingMode.FLOOR, true, true));
                                                                        View view7 = loanAssetsFragment.tvAssetsLoanCurrency;
                                                                        if (view7 != null) {
                                                                            view7.setVisibility(0);
                                                                            View view8 = loanAssetsFragment.tvAssetsLoanCurrencyHide;
                                                                            if (view8 != null) {
                                                                                view8.setVisibility(8);
                                                                                // totalAssetValue is set to zero when null and is
                                                                                // what tvPayableInterest displays.
                                                                                if (loanAssetsFragment.totalAssetValue == null) {
                                                                                    loanAssetsFragment.totalAssetValue = new BigDecimal(0);
                                                                                }
                                                                                TextView textView11 = loanAssetsFragment.tvPayableInterest;
                                                                                if (textView11 != null) {
                                                                                    BigDecimal bigDecimal8 = loanAssetsFragment.totalAssetValue;
                                                                                    if (bigDecimal8 != null) {
                                                                                        textView11.setText(app.util.BigDecimalUtils.formatDecimal(bigDecimal8, 8, RoundingMode.FLOOR, true, true));
                                                                                        View view9 = loanAssetsFragment.tvPayableInterestCurrency;
                                                                                        if (view9 != null) {
                                                                                            view9.setVisibility(0);
                                                                                            View view10 = loanAssetsFragment.tvPayableInterestCurrencyHide;
                                                                                            if (view10 != null) {
                                                                                                view10.setVisibility(8);
                                                                                                // Same pattern as the spot adapter:
                                                                                                // notifyDataSetChanged is called only when
                                                                                                // hideAmounts was set, and then the flag is cleared.
                                                                                                LeverAssetsAdapter leverAssetsAdapter = loanAssetsFragment.adapter;
                                                                                                if (leverAssetsAdapter == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                                                    throw null;
                                                                                                } else if (leverAssetsAdapter.hideAmounts) {
                                                                                                    leverAssetsAdapter.notifyDataSetChanged();
                                                                                                    leverAssetsAdapter.hideAmounts = false;
                                                                                                } else {
                                                                                                    leverAssetsAdapter.hideAmounts = false;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvPayableInterestCurrencyHide");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("tvPayableInterestCurrency");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwNpe();
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("tvPayableInterest");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvAssetsLoanCurrencyHide");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("tvAssetsLoanCurrency");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwNpe();
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("tvAssetsLoan");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("tvNetAssetsCurrencyHide");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("tvNetAssetsCurrency");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvNetAssets");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvLoanTotalDollarHide");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvLoanTotalCurrency");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvLoanTotal");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // An unselected icon means amounts are showing, so masking is handed entirely to
            // hideAssetsValues on the parent. This branch itself does not touch the icon or the
            // isHideAssetsValue flag.
            assetsFragment.hideAssetsValues();
            // Each attached child then gets its own call: showHiddenTotals for spot children and
            // showHiddenAmounts for loan children. As in the other branch, detached children are
            // skipped.
            for (Fragment fragment3 : N) {
                if ((fragment3 instanceof SpotAssetsFragment) && !fragment3.isDetached()) {
                    ((SpotAssetsFragment) fragment3).showHiddenTotals();
                }
                if ((fragment3 instanceof LoanAssetsFragment) && !fragment3.isDetached()) {
                    ((LoanAssetsFragment) fragment3).showHiddenAmounts();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
