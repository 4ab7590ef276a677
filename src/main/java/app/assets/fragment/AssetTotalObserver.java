/*
 * Handles the response of an asset-total request for AssetsFragment. A failure shows the
 * network-error icon, ends the pull-to-refresh spinner and shows a message built from the
 * throwable. A success hides that icon, ends the spinner, stores the total, debt and net BTC
 * values in fragment fields and writes them into the views. HideAssetsObserver reads the same
 * fields, so its currency conversion reflects whatever this observer last stored.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseObserver;
import app.base.config.AppPreferences;

import app.util.ViewUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetTotalBean;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

import app.ui.resource.ErrorResource;
import app.util.BigDecimalUtils;

/**
 * 자산 총액 응답을 받는 Observer
 */
public final class AssetTotalObserver extends BaseObserver {
    /**
     * The fragment whose cached views and BTC fields both callbacks read and write.
     */
    public final AssetsFragment fragment;

    public AssetTotalObserver(AssetsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing happens when the request starts; the icon and spinner change only when it completes.
     */
    @Override
    public void onSubscribe(Function0 action) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

        // The icon is changed only when it is not already visible, so a repeated failure leaves
        // the view as it is.
        if (((ImageView) fragment.findCachedView(R.id.iv_net_error)).getVisibility() != View.VISIBLE)
            ((ImageView) fragment.findCachedView(R.id.iv_net_error)).setVisibility(View.VISIBLE);

        // setRefreshing(false) is posted to the layout rather than called directly, so it runs
        // when the layout handles its message queue; the check skips the post when no refresh is
        // running.
        if (fragment.getSwipeRefreshLayout().isRefreshing())
            fragment.getSwipeRefreshLayout().post(new Runnable() {
                @Override
                public final void run() {
                    fragment.getSwipeRefreshLayout().setRefreshing(false);
                }
            });

        // requireContext throws when the fragment is not attached, so this callback relies on the
        // fragment still being attached when the error arrives.
        Context requireContext = fragment.requireContext();

        Context requireContext2 = fragment.requireContext();

        ViewUtils.showMessage(requireContext, BigDecimalUtils.errorMessage(throwable,
                requireContext2, null, 2));
    }

    @Override
    public void onSuccess(Object result) {
        AssetTotalBean assetTotalBean = (AssetTotalBean) result;
        if (((ImageView) fragment.findCachedView(R.id.iv_net_error)).getVisibility() == View.VISIBLE)
            ((ImageView) fragment.findCachedView(R.id.iv_net_error)).setVisibility(View.GONE);

        if (fragment.getSwipeRefreshLayout().isRefreshing())
            fragment.getSwipeRefreshLayout().post(new Runnable() {
                @Override
                public final void run() {
                    fragment.getSwipeRefreshLayout().setRefreshing(false);
                }
            });

        fragment.estimateBtcValue = assetTotalBean.getTotal();     // 추정 보유금액 BTC 예치 환산액
        // A missing total becomes zero, as do debt and net below, so the views show 0 and
        // HideAssetsObserver's null checks pass after any success.
        if (fragment.estimateBtcValue == null)
            fragment.estimateBtcValue = new BigDecimal(0);

        fragment.debtBtcValue = assetTotalBean.getDebt();         // 담보대출 BTC 환산액
        if (fragment.debtBtcValue == null)
            fragment.debtBtcValue = new BigDecimal(0);

        fragment.netBtcValue = assetTotalBean.getNet();           // 순자산 BTC 환산액
        if (fragment.netBtcValue == null)
            fragment.netBtcValue = new BigDecimal(0);

        /** 계좌 잔고 라벨 및 추정액 자산 갱신하기 */
        if (!fragment.getUserSettings().isAmountHidden()) {
            // The BTC texts are written only when amounts are not hidden; when amounts are hidden,
            // these three views are not touched.
            TextView tvEstimateTotal = (TextView) fragment.findCachedView(R.id.tv_estimate_total);

            BigDecimal bigDecimal = fragment.estimateBtcValue;
            tvEstimateTotal.setText(AssetsFragment.formatBtcAmount(fragment, bigDecimal));

            TextView tvDebtTotal = (TextView) fragment.findCachedView(R.id.tv_debt_total);

            BigDecimal bigDecimal2 = fragment.debtBtcValue;
            tvDebtTotal.setText(AssetsFragment.formatBtcAmount(fragment, bigDecimal2));

            TextView tvNetTotal = (TextView) fragment.findCachedView(R.id.tv_net_total);

            BigDecimal bigDecimal3 = fragment.netBtcValue;
            tvNetTotal.setText(AssetsFragment.formatBtcAmount(fragment, bigDecimal3));
        }

        /** 추정액 표시하기 */
        if (AssetsFragment.getSpotViewModel(fragment).resourceState.getValue() == null || AssetsFragment.getSpotViewModel(fragment).resourceState.getValue() instanceof ErrorResource) {
            // If the spot view model has no state yet or its last state is an error, it is
            // refreshed instead, so the currency views are bound only when that state is present
            // and not an error.
            AssetsFragment.getSpotViewModel(fragment).refresh();
        } else {
            // All three currency views get the same unit, first-unit live data, BTC debt-store
            // entry and coin-unit live data, and differ only in the amount.
            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_estimate_total_currency);
            // String.valueOf uses BigDecimal.toString, which can give exponent notation for small
            // values, for example 0.0000001 becomes 1E-7.
            String valueOf = String.valueOf(fragment.estimateBtcValue);
            String valueOf2 = "BTC";
            assetsCoinUnitPriceTextView.bind(valueOf, "BTC",
                    AppPreferences.getFirstUnitLiveData(), AssetsFragment.getDebtStore(fragment).forCoin("BTC"), fragment.coinUnitLiveData);

            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_debt_total_currency);
            assetsCoinUnitPriceTextView2.bind(String.valueOf(fragment.debtBtcValue), "BTC",
                    AppPreferences.getFirstUnitLiveData(), AssetsFragment.getDebtStore(fragment).forCoin("BTC"), fragment.coinUnitLiveData);

            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView3 = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_net_total_currency);
            assetsCoinUnitPriceTextView3.bind(String.valueOf(fragment.netBtcValue),
                    valueOf2, AppPreferences.getFirstUnitLiveData(), AssetsFragment.getDebtStore(fragment).forCoin("BTC"), fragment.coinUnitLiveData);
        }
    }
}
