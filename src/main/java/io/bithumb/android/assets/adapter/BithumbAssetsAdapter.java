/*
 * Shows coin balances, where each item is a Pair whose first element is itself a Pair of coin name
 * text and a BigDecimal amount, and whose second element is the coin config. When hideBalance is
 * set, the amount is replaced by a fixed mask string. Changing the flag through setHideBalance
 * requests a full rebind so every row picks up the new state.
 */
package io.bithumb.android.assets.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;



public final class BithumbAssetsAdapter extends CommonAdapter {

    /**
     * When true, every row shows the asterisk mask instead of a number.
     */
    public boolean hideBalance;

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder helper = (CommonViewHolder) baseHolder;
        Pair item = (Pair) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        helper.setText(R.id.tv_coin_name, (CharSequence)((Pair)item.getFirst()).getFirst());
        helper.setText(R.id.tv_coin_all_name, ((AssetCoinConfig)item.getSecond()).getCoinName());

        // The mask stays unless hideBalance is false; in that case the amount is formatted with
        // scale 8 and FLOOR.
        String amount = "********";
        if (!hideBalance) {
            amount = app.util.BigDecimalUtils.formatDecimal((BigDecimal)((Pair)item.getFirst()).getSecond(), 8, RoundingMode.FLOOR, true, true);
        }
        helper.setText(R.id.tv_coin_available, amount);
    }

    public BithumbAssetsAdapter() {
        super(R.layout.list_item_assets_bithumb, null, 2);
    }

    public final void setHideBalance(boolean hideBalance) {
        // Only a real change calls notifyDataSetChanged, so setting the same value again costs no
        // rebind.
        if (this.hideBalance != hideBalance) {
            this.notifyDataSetChanged();
        }

        this.hideBalance = hideBalance;
    }
}
