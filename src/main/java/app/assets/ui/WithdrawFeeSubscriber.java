/*
 * Handles the coin configuration list for the withdraw screen and stores it on the fragment, where
 * FeeTextSubscriber reads it. It then picks configs by coin type when there are no network names,
 * or by the selected network's name otherwise. From the first match it fills the fee label, copies
 * the withdrawal precision into the amount watcher and puts the minimum count into the amount
 * field's hint. When networks exist but none is chosen, only the fee label changes, to "--".
 */
package app.assets.ui;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawFeeSubscriber extends BaseObserver {
    public final WithdrawFragment fragment;

    public WithdrawFeeSubscriber(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setRetryAction(kotlin.jvm.functions.Function0 action) {
    }

    @Override
    public void onNext(Object t) {
        String str;
        List<AssetCoinConfig> resp = (List<AssetCoinConfig>) t;
        // The list is stored before any filtering, so it is kept even when an early return below
        // skips the view updates.
        fragment.assetCoinConfigs = resp;

        TextInputLayout textInputLayout;
        //网络列表为空
        if (fragment.chainNames == null || fragment.chainNames.isEmpty()) {
            final List<AssetCoinConfig> assetCoinConfigs = new ArrayList<>();
            for (AssetCoinConfig config : resp) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(config.getCoinType(), fragment.coinType)) {
                    assetCoinConfigs.add(config);
                }
            }

            // No config for the coin: fee text, precision, minimum and hint all keep their
            // previous values.
            if (assetCoinConfigs.isEmpty()) {
                return;
            }

            final TextView tvFee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
            final StringBuilder feeTextSb = app.util.FormatUtils.newEmptyBuilder(tvFee, "tv_fee");
            app.util.FormatUtils.appendWithdrawFee(assetCoinConfigs.get(0), feeTextSb, ' ');
            // appendWithdrawFee writes the first config's fee with the ' ' separator argument.
            // appendToView then adds the coin type and puts the result on tv_fee.
            app.util.FormatUtils.appendToView(feeTextSb, fragment.coinType, tvFee);

            fragment.withdrawPrecision = assetCoinConfigs.get(0).getWithdrawPrec();
            // The precision is kept on the fragment and also pushed to the amount watcher, so
            // amount input follows the chosen config's precision.
            fragment.getAmountWatcher().setPrecision(fragment.withdrawPrecision);

            fragment.minWithdrawCount = assetCoinConfigs.get(0).getMinWithdrawCount();

            textInputLayout = (TextInputLayout) fragment._$_findCachedViewById(R.id.tilyt_min_amount);
            String minCount = fragment.minWithdrawCount.toString();
            String minCountText = "";
            // If the string is empty, minCountText stays empty and the hint shows only a space and
            // the coin type.
            if (minCount.length() != 0) {
                // 去掉小数末尾多余的 0 和小数点
                if (kotlin.text.StringsKt.indexOf(minCount, ".", 0, false) > 0) {
                    minCountText = app.util.FormatUtils.replaceInString("[.]$", app.util.FormatUtils.replaceInString("0+?$", minCount, ""), "");
                } else {
                    minCountText = minCount;
                }
            }
            // String.format fills the hint resource with one argument: the trimmed minimum, a
            // space and the coin type. It uses the default locale.
            str = String.format(fragment.getString(R.string.assets_withdraw_min_count_hint), minCountText + ' ' + fragment.coinType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(format, *args)");
            textInputLayout.setHint(str);
        } else {
            //未选择网络
            if (fragment.selectedChain == null) {
                final TextView tvFee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFee, "tv_fee");
                // Returning here leaves precision, minimum count and hint from any earlier config
                // in place.
                tvFee.setText("--");
                return;
            }

            final List<AssetCoinConfig> assetCoinConfigs = new ArrayList<>();
            for (AssetCoinConfig config : resp) {
                // Configs are matched on the selected network's chain name, while the fee suffix
                // and hint below still use the fragment's coin type.
                if (kotlin.jvm.internal.Intrinsics.areEqual(config.getCoinType(), fragment.selectedChain.getChainName())) {
                    assetCoinConfigs.add(config);
                }
            }

            if (assetCoinConfigs.isEmpty()) {
                return;
            }

            final TextView tvFee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
            final StringBuilder feeTextSb = app.util.FormatUtils.newEmptyBuilder(tvFee, "tv_fee");
            app.util.FormatUtils.appendWithdrawFee(assetCoinConfigs.get(0), feeTextSb, ' ');
            app.util.FormatUtils.appendToView(feeTextSb, fragment.coinType, tvFee);

            fragment.withdrawPrecision = assetCoinConfigs.get(0).getWithdrawPrec();
            fragment.getAmountWatcher().setPrecision(fragment.withdrawPrecision);

            fragment.minWithdrawCount = assetCoinConfigs.get(0).getMinWithdrawCount();

            textInputLayout = (TextInputLayout) fragment._$_findCachedViewById(R.id.tilyt_min_amount);
            String minCount = fragment.minWithdrawCount.toString();
            String minCountText = "";
            if (minCount.length() != 0) {
                // 去掉小数末尾多余的 0 和小数点
                if (kotlin.text.StringsKt.indexOf(minCount, ".", 0, false) > 0) {
                    minCountText = app.util.FormatUtils.replaceInString("[.]$", app.util.FormatUtils.replaceInString("0+?$", minCount, ""), "");
                } else {
                    minCountText = minCount;
                }
            }
            str = String.format(fragment.getString(R.string.assets_withdraw_min_count_hint), minCountText + ' ' + fragment.coinType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(format, *args)");
            textInputLayout.setHint(str);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(t);
    }
}
