/*
 * Fills a coin detail fragment's asset rows when the asset list for the coin arrives. Each
 * emission first ends any pull-to-refresh animation, then reads only the first list entry. It
 * writes that entry's total, rate, borrowed, interest and transferable amounts into paired views.
 * Each pair is a text view formatted with scale 8 and FLOOR rounding, plus a currency view bound
 * to the raw amount. Errors are passed to the base observer and also end the refresh animation, so
 * the spinner stops whether the request succeeds or fails.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.LeverAssetListBean;

import java.math.RoundingMode;
import java.util.List;

import app.base.BaseObserver;
import app.base.config.AppPreferences;

public final class LeverAssetSubscriber extends BaseObserver {
    public final LoanAssetsCoinDetailFragment fragment;

    public LeverAssetSubscriber(LoanAssetsCoinDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setRetryAction(kotlin.jvm.functions.Function0 action) {
    }

    @Override
    public void onNext(Object t) {
        List list = (List) t;
        // setRefreshing(false) is posted to the layout's message queue, so it runs after the
        // current work on the main thread. It is posted only when a refresh is actually showing.
        if (LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).isRefreshing()) {
            LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).post(new Runnable() {
                @Override
                public final void run() {
                    LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).setRefreshing(false);
                }
            });
        }
        // A null or empty list still stops the spinner above but leaves every value view as it
        // was.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first entry is read and any further entries are ignored. Each element must be a
        // LeverAssetListBean or the cast fails.
        LeverAssetListBean coinAsset = (LeverAssetListBean) list.get(0);
        TextView textView = fragment.tvTotalAssets;
        // Each view field is late-bound: if the fragment has not assigned it yet, the access
        // throws with the field's name instead of failing later on null.
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvTotalAssets");
            throw null;
        }
        // FLOOR rounds toward negative infinity, so a positive amount is never shown larger than
        // it is. The coin type is appended after a space only on this total row.
        textView.setText(app.util.BigDecimalUtils.formatDecimal(coinAsset.getTotal(), 8, RoundingMode.FLOOR, true, true) + " " + fragment.getCoinType());
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = fragment.tvTotalAssetsCurrency;
        if (assetsCoinUnitPriceTextView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvTotalAssetsCurrency");
            throw null;
        }
        // The currency view gets the unformatted total, not the display text. It also gets the
        // coin type, the preferred unit LiveData, the coin's price from the assets service and the
        // fragment's unit LiveData.
        String total = coinAsset.getTotal().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(total, "coinAsset.total.toString()");
        assetsCoinUnitPriceTextView.bind(total, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), LoanAssetsCoinDetailFragment.getAssetsService(fragment).getCoinPrice(fragment.getCoinType()), fragment.coinUnitLiveData);
        TextView textView2 = fragment.tvDayRate;
        if (textView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvDayRate");
            throw null;
        }
        // The day rate goes through the fragment's NumberFormat rather than the 8-scale decimal
        // formatter.
        textView2.setText(fragment.numberFormat.format(coinAsset.getRate()));
        TextView textView3 = fragment.tvNetAssets;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvNetAssets");
            throw null;
        }
        // The net-assets row is filled from the same total value as the total row, without the
        // coin suffix.
        textView3.setText(app.util.BigDecimalUtils.formatDecimal(coinAsset.getTotal(), 8, RoundingMode.FLOOR, true, true));
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = fragment.tvNetAssetsCurrency;
        if (assetsCoinUnitPriceTextView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvNetAssetsCurrency");
            throw null;
        }
        String total2 = coinAsset.getTotal().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(total2, "coinAsset.total.toString()");
        assetsCoinUnitPriceTextView2.bind(total2, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), LoanAssetsCoinDetailFragment.getAssetsService(fragment).getCoinPrice(fragment.getCoinType()), fragment.coinUnitLiveData);
        TextView textView4 = fragment.tvLoan;
        if (textView4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvLoan");
            throw null;
        }
        // Borrowed amount, shown without a coin suffix; its currency view below is bound the same
        // way as the totals.
        textView4.setText(app.util.BigDecimalUtils.formatDecimal(coinAsset.getBorrowed(), 8, RoundingMode.FLOOR, true, true));

        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView3 = fragment.tvLoanAssetsCurrency;
        if (assetsCoinUnitPriceTextView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvLoanAssetsCurrency");
            throw null;
        }
        String borrowed = coinAsset.getBorrowed().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(borrowed, "coinAsset.borrowed.toString()");
        assetsCoinUnitPriceTextView3.bind(borrowed, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), LoanAssetsCoinDetailFragment.getAssetsService(fragment).getCoinPrice(fragment.getCoinType()), fragment.coinUnitLiveData);
        TextView textView5 = fragment.tvPayableInterest;
        if (textView5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvPayableInterest");
            throw null;
        }
        // Payable interest follows the same text-plus-currency pattern.
        textView5.setText(app.util.BigDecimalUtils.formatDecimal(coinAsset.getInterest(), 8, RoundingMode.FLOOR, true, true));
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView4 = fragment.tvPayableInterestCurrency;
        if (assetsCoinUnitPriceTextView4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvPayableInterestCurrency");
            throw null;
        }
        String interest = coinAsset.getInterest().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(interest, "coinAsset.interest.toString()");
        assetsCoinUnitPriceTextView4.bind(interest, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), LoanAssetsCoinDetailFragment.getAssetsService(fragment).getCoinPrice(fragment.getCoinType()), fragment.coinUnitLiveData);
        TextView textView6 = fragment.tvCanTransfer;
        if (textView6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCanTransfer");
            throw null;
        }
        // Maximum transferable amount, the last of the five rows; it is bound to its currency view
        // like the others.
        textView6.setText(app.util.BigDecimalUtils.formatDecimal(coinAsset.getMaxTransferAvailable(), 8, RoundingMode.FLOOR, true, true));
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView5 = fragment.tvCanTransferCurrency;
        if (assetsCoinUnitPriceTextView5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCanTransferCurrency");
            throw null;
        }
        String maxTransferAvailable = coinAsset.getMaxTransferAvailable().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maxTransferAvailable, "coinAsset.maxTransferAvailable.toString()");
        assetsCoinUnitPriceTextView5.bind(maxTransferAvailable, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), LoanAssetsCoinDetailFragment.getAssetsService(fragment).getCoinPrice(fragment.getCoinType()), fragment.coinUnitLiveData);
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        // super.onError runs first, then the spinner is stopped the same posted way as in onNext,
        // so a failed load does not leave it spinning.
        super.onError(t);
        if (LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).isRefreshing()) {
            LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).post(new Runnable() {
                @Override
                public final void run() {
                    LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).setRefreshing(false);
                }
            });
        }
    }
}
