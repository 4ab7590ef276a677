/*
 * Redraws only the withdraw page's fee text for a newly delivered address type, reusing the coin
 * configs that FeeHintSubscriber stored on the page. When the page lists chains, it matches
 * configs by the selected chain name, otherwise by coin type, and uses the first match. Precision,
 * minimum amount and hint stay as FeeHintSubscriber left them.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;
import app.util.FormatUtils;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkFeeSubscriber extends BaseObserver {
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object addressType) {
        // The delivered value is the address type as a Number; 2 and 3 select the no-fee hint
        // string.
        int addressType1 = ((Number) addressType).intValue();
        String withDrawHint;
        // Configs arrive only through FeeHintSubscriber's success; before that, an address type
        // change draws nothing.
        if(withdrawView.coinConfigs!=null) {
            if(withdrawView.chainNames != null && !withdrawView.chainNames.isEmpty()){
                // Chains listed but none selected shows "--", the same as FeeHintSubscriber.
                if(withdrawView.selectedChain==null) {
                    TextView feeView = (TextView) withdrawView.getChildViewById(R.id.tv_fee);
                    feeView.setText("--");
                    return;
                }
                List<AssetCoinConfig> matched = new ArrayList<>();
                for (AssetCoinConfig config : withdrawView.coinConfigs) {
                    if (Intrinsics.areEqual(config.getCoinType(), withdrawView.selectedChain.getChainName())) {
                        matched.add(config);
                    }
                }
                // No matching config leaves the fee text as it was, whatever the address type.
                if (!matched.isEmpty()) {
                    if ((addressType1 == 2) || addressType1 == 3) {
                        TextView feeView = (TextView)withdrawView.getChildViewById(R.id.tv_fee);
                        feeView.setText(withdrawView.getString(R.string.hint_no_fees_internal_address));
                    } else {
                        TextView feeView = (TextView)withdrawView.getChildViewById(R.id.tv_fee);
                        StringBuilder builder = FormatUtils.newEmptyBuilder(feeView, "tv_fee");
                        FormatUtils.appendWithdrawFee(matched.get(0), builder, ' ');
                        // Even when the config is matched by chain name, the text ends with the
                        // page coin type, not the chain name.
                        withDrawHint = builder.append(withdrawView.coinType).toString();
                        feeView.setText(withDrawHint);
                    }
                }
            }else{
                // Without chains the config must share the page's coin type; the two outcomes are
                // the same as above, with the test order reversed.
                List<AssetCoinConfig> matchedNoChain = new ArrayList<>();
                for (AssetCoinConfig config : withdrawView.coinConfigs) {
                    if (Intrinsics.areEqual(config.getCoinType(), withdrawView.coinType)) {
                        matchedNoChain.add(config);
                    }
                }
                if (!matchedNoChain.isEmpty()) {
                    if (!((addressType1 == 2) || addressType1 == 3)) {
                        TextView feeView = (TextView)withdrawView.getChildViewById(R.id.tv_fee);
                        StringBuilder builder = FormatUtils.newEmptyBuilder(feeView, "tv_fee");
                        FormatUtils.appendWithdrawFee(matchedNoChain.get(0), builder, ' ');
                        withDrawHint = builder.append(withdrawView.coinType).toString();
                        feeView.setText(withDrawHint);
                    } else {
                        TextView feeView = (TextView)withdrawView.getChildViewById(R.id.tv_fee);
                        feeView.setText(withdrawView.getString(R.string.hint_no_fees_internal_address));

                    }
                }
            }

        }
    }

    public NetworkFeeSubscriber(WithdrawToWalletFragment withdrawView){
        super();
        this.withdrawView = withdrawView;
    }

    /**
     * The subscribe callback does nothing here.
     */
    @Override
    public void onSubscribe(kotlin.jvm.functions.Function0 action) {}

    public final WithdrawToWalletFragment withdrawView;
}
