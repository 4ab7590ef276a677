/*
 * Lists selectable coin types: each row shows the coin type text and is marked selected when the
 * item is checked.
 */
package io.bithumb.android.assets.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.CoinType;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description : 可选择的币种列表
 */
public final class AssetCoinTypeAdapter extends CommonAdapter {

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder helper = (CommonViewHolder) baseHolder;
        CoinType item = (CoinType) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        TextView name = helper.getView(R.id.tv_name);

        name.setText(item.getCoinType());
        // The selected state is read from getChecked at bind time, so changing the flag takes
        // effect only when the row is next rebound.
        name.setSelected(item.getChecked());
    }

    public AssetCoinTypeAdapter() {
        // Uses the same row layout as the change-type lists.
        super(R.layout.list_item_coin_type, null, 2);
    }
}
