/*
 * Fills the loan-account header of LoanAssetsFragment from one AssetLeverTotalBean. onNext writes
 * the leverage and cushion-rate labels, then stores four amounts in fragment fields, turning null
 * into zero. It writes each amount to its label unless the feature flags hide asset values.
 * Finally, it binds each amount to its currency-equivalent view when the header state holds a
 * non-error value. UnitPriceObserver later reads the same fields to build equivalent texts, so
 * their values outlive this call.
 */
package app.assets.fragment;

import android.widget.TextView;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.ui.resource.ErrorResource;
import app.util.FormatUtils;
import io.bithumb.android.model.remote.AssetLeverTotalBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class LoanTotalObserver extends BaseObserver<AssetLeverTotalBean> {
    public final LoanAssetsFragment viewModel;

    public LoanTotalObserver(LoanAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart(Function0 onStart) {
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onNext(AssetLeverTotalBean value) {
        final AssetLeverTotalBean body = value;
        BigDecimal bigDecimal = body.getLeverage();
        // A null leverage shows "--". Otherwise the formatted value gets an X suffix; for example,
        // a value formatted as 3.5 shows "3.5X".
        if (bigDecimal == null) {
            viewModel.tvCurrentLoan.setText((CharSequence)"--");
        } else {
            TextView tvCurrentLoan = viewModel.tvCurrentLoan;
            StringBuilder sb = new StringBuilder();
            BigDecimal leverage = body.getLeverage();
            if (leverage == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            sb.append(app.util.BigDecimalUtils.formatDecimal(leverage, 1, RoundingMode.FLOOR, true, false));
            sb.append('X');
            tvCurrentLoan.setText((CharSequence)sb.toString());
        }

        String str;
        BigDecimal cushionRate2 = body.getCushionRate();
        // The cushion rate uses the same formatting arguments as the leverage, with no suffix, and
        // shows "--" for null.
        if (cushionRate2 == null) {
            str = "--";
        } else {
            str = app.util.BigDecimalUtils.formatDecimal(cushionRate2, 1, RoundingMode.FLOOR, true, false);
        }

        viewModel.tvGuaranteeRate.setText((CharSequence)str);
        // Field mapping as coded: netAssetsAmount from getTotalAmount, payableInterestAmount from
        // getNetAmount, totalLoanAmount from getBorrowed, and totalAssetValue from getInterest.
        // Each null becomes zero, so the later String.valueOf gives "0" instead of "null".
        viewModel.netAssetsAmount = body.getTotalAmount();

        if (viewModel.netAssetsAmount == null) {
            viewModel.netAssetsAmount = new BigDecimal(0);
        }

        // When isHideAssetsValue() is true, the amount is still stored, but its label keeps
        // whatever it showed before.
        if (!viewModel.getFeatureFlags().isHideAssetsValue()) {
            TextView tvLoanTotal = viewModel.tvLoanTotal;
            StringBuilder sb = new StringBuilder();
            BigDecimal netAssetsAmount = viewModel.netAssetsAmount;
            if (netAssetsAmount == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Passes scale 8, FLOOR, the builder and the " USDT" suffix to
            // FormatUtils.appendRoundedToView, with tvLoanTotal as the target view.
            FormatUtils.appendRoundedToView(netAssetsAmount, 8, RoundingMode.FLOOR, true, true, sb, " USDT", tvLoanTotal);
        }

        viewModel.payableInterestAmount = body.getNetAmount();

        if (viewModel.payableInterestAmount == null) {
            viewModel.payableInterestAmount = new BigDecimal(0);
        }

        if (!viewModel.getFeatureFlags().isHideAssetsValue()) {
            TextView tvNetAssets = viewModel.tvNetAssets;
            BigDecimal payableInterestAmount = viewModel.payableInterestAmount;
            if (payableInterestAmount == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The other three amounts are written with the same scale 8 and FLOOR arguments, but
            // without a unit suffix.
            tvNetAssets.setText((CharSequence) app.util.BigDecimalUtils.formatDecimal(payableInterestAmount, 8, RoundingMode.FLOOR, true, true));
        }

        viewModel.totalLoanAmount = body.getBorrowed();

        if (viewModel.totalLoanAmount == null) {
            viewModel.totalLoanAmount = new BigDecimal(0);
        }

        if (!viewModel.getFeatureFlags().isHideAssetsValue()) {
            TextView tvAssetsLoan = viewModel.tvAssetsLoan;
            BigDecimal netAmount = viewModel.totalLoanAmount;
            if (netAmount == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            tvAssetsLoan.setText((CharSequence) app.util.BigDecimalUtils.formatDecimal(netAmount, 8, RoundingMode.FLOOR, true, true));
        }

        viewModel.totalAssetValue = body.getInterest();

        if (viewModel.totalAssetValue == null) {
            viewModel.totalAssetValue = new BigDecimal(0);
        }

        if (!viewModel.getFeatureFlags().isHideAssetsValue()) {
            TextView tvPayableInterest = viewModel.tvPayableInterest;
            BigDecimal interestFee = viewModel.totalAssetValue;
            if (interestFee == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            tvPayableInterest.setText((CharSequence) app.util.BigDecimalUtils.formatDecimal(interestFee, 8, RoundingMode.FLOOR, true, true));
        }

        // Equivalent views are bound only when the header view model's state is present and is not
        // an ErrorResource; otherwise clearState() is called on it. Each bind gets the amount as
        // text (zero becomes "0"), the source unit, the first-unit LiveData, that unit's CoinUnit
        // from the assets model, and the fragment's coinUnit.
        if (LoanAssetsFragment.access$getHeaderViewModel$p(viewModel).stateLiveData.getValue() != null &&
                !(LoanAssetsFragment.access$getHeaderViewModel$p(viewModel).stateLiveData.getValue() instanceof ErrorResource)) {
            viewModel.tvLoanTotalCurrency.bind(String.valueOf(viewModel.netAssetsAmount), "USDT", AppPreferences.getFirstUnitLiveData(), LoanAssetsFragment.access$getAssetsModel$p(viewModel).getCoinUnit("USDT"), viewModel.coinUnit);
            viewModel.tvNetAssetsCurrency.bind(String.valueOf(viewModel.payableInterestAmount), "USDT", AppPreferences.getFirstUnitLiveData(), LoanAssetsFragment.access$getAssetsModel$p(viewModel).getCoinUnit("USDT"), viewModel.coinUnit);
            viewModel.tvAssetsLoanCurrency.bind(String.valueOf(viewModel.totalLoanAmount), "USDT", AppPreferences.getFirstUnitLiveData(), LoanAssetsFragment.access$getAssetsModel$p(viewModel).getCoinUnit("USDT"), viewModel.coinUnit);
            viewModel.tvPayableInterestCurrency.bind(String.valueOf(viewModel.totalAssetValue), "USDT", AppPreferences.getFirstUnitLiveData(), LoanAssetsFragment.access$getAssetsModel$p(viewModel).getCoinUnit("USDT"), viewModel.coinUnit);
        } else {
            LoanAssetsFragment.access$getHeaderViewModel$p(viewModel).clearState();
        }
    }
}
