/*
 * Refreshes the withdrawal fee label each time an integer address type is emitted, using the coin
 * configs the fragment already holds. When the fragment has no network names it matches configs by
 * coin type; otherwise it matches by the selected network's name. It then shows either the
 * internal-address hint or the first match's fee followed by the coin type. Nothing happens until
 * assetCoinConfigs has been filled, which WithdrawFeeSubscriber does on its own emission.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseObserver;

public final class FeeTextSubscriber extends BaseObserver {
    public final WithdrawFragment fragment;

    public FeeTextSubscriber(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty, so this observer keeps no retry action.
     */
    @Override
    public void setRetryAction(kotlin.jvm.functions.Function0 action) {
    }

    @Override
    public void onNext(Object t) {
        String string;
        TextView tv_fee;
        // The emitted value must be a Number; its int value is the address type compared below.
        int type = ((Number) t).intValue();
        // Configs arrive through a separate request; without them there is nothing to match, so
        // the label keeps its current text.
        if (fragment.assetCoinConfigs == null) {
            return;
        }

        //网络列表为空
        if (fragment.chainNames == null || fragment.chainNames.isEmpty()) {
            final List<AssetCoinConfig> configList = new ArrayList<AssetCoinConfig>();
            for (AssetCoinConfig config : fragment.assetCoinConfigs) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(config.getCoinType(), fragment.coinType)) {
                    configList.add(config);
                }
            }

            // No config for this coin: the label is left unchanged rather than cleared.
            if (configList.isEmpty()) {
                return;
            }
            // 类型 2、3 为内部地址，不收手续费
            if (type == 2 || type == 3) {
                tv_fee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
                string = fragment.getString(R.string.hint_no_fees_internal_address);
            } else {
                tv_fee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                // newEmptyBuilder receives the view and its name, and appendWithdrawFee writes the
                // first matching config's fee with the ' ' separator argument before the coin type
                // is appended. Several configs for one coin therefore still show a single fee.
                final StringBuilder feeTextSb = app.util.FormatUtils.newEmptyBuilder(tv_fee, "tv_fee");
                app.util.FormatUtils.appendWithdrawFee(configList.get(0), feeTextSb, ' ');
                string = feeTextSb.append(fragment.coinType).toString();
            }
        } else {
            //未选择网络
            if (fragment.selectedChain == null) {
                tv_fee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
                // Network names exist but none is selected, so there is no config to match and the
                // fee shows "--" whatever the address type.
                string = "--";
            } else {
                final List<AssetCoinConfig> configList = new ArrayList<AssetCoinConfig>();
                for (AssetCoinConfig config : fragment.assetCoinConfigs) {
                    // Here configs are matched on the selected network's chain name; the text
                    // suffix below is still the fragment's coin type.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(config.getCoinType(), fragment.selectedChain.getChainName())) {
                        configList.add(config);
                    }
                }

                if (configList.isEmpty()) {
                    return;
                }
                // 类型 2、3 为内部地址，不收手续费
                if (type == 2 || type == 3) {
                    tv_fee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
                    string = fragment.getString(R.string.hint_no_fees_internal_address);
                } else {
                    tv_fee = (TextView) fragment._$_findCachedViewById(R.id.tv_fee);
                    final StringBuilder feeTextSb = app.util.FormatUtils.newEmptyBuilder(tv_fee, "tv_fee");
                    app.util.FormatUtils.appendWithdrawFee(configList.get(0), feeTextSb, ' ');
                    string = feeTextSb.append(fragment.coinType).toString();
                }
            }
        }
        // Every branch that reaches this line has set both tv_fee and string; the early returns
        // skip the update entirely.
        tv_fee.setText(string);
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
