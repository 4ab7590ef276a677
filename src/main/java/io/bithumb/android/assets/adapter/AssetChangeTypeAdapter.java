/*
 * Shows a selectable list of asset change types, with one label per row. Each row's raw type
 * string is turned into display text by scanning the AssetHistoryActionType constants for an equal
 * value and loading the first match's spotMsg string. The row's checked flag sets the label's
 * selected state.
 */
package io.bithumb.android.assets.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.remote.AssetChangeType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssetChangeTypeAdapter extends CommonAdapter {

    public AssetChangeTypeAdapter(String assetType) {
        super(R.layout.list_item_coin_type, null, 2);
        // assetType is only null-checked; the adapter keeps nothing from it.
        Intrinsics.checkParameterIsNotNull(assetType, "assetType");
    }

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder holder = (CommonViewHolder) baseHolder;
        AssetChangeType item = (AssetChangeType) o;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");

        TextView name = holder.getView(R.id.tv_name);

        String type = item.getType();
        AssetHistoryActionType[] typeBean = AssetHistoryActionType.values();
        ArrayList typeBean1 = new ArrayList();

        // Collects the constants whose value equals the row's type, and only the first match is
        // used below. For example, a type equal to RECHARGE's value shows the string resource
        // named by RECHARGE's spotMsg.
        for (int typeBean2 = 0; typeBean2 < 30; typeBean2++) {
            AssetHistoryActionType it = typeBean[typeBean2];
            if (Intrinsics.areEqual(it.getValue(), type)) {
                typeBean1.add(it);
            }
        }

        // A type with no matching constant shows an empty label.
        String typeMsg = typeBean1.isEmpty() ? "" : getContext().getString(((AssetHistoryActionType)typeBean1.get(0)).getSpotMsg());
        Intrinsics.checkExpressionValueIsNotNull(typeMsg, "context.getString(typeBean[0].spotMsg)");
        name.setText(typeMsg);
        // The selected state mirrors the model's checked flag and is read at bind time, so a flag
        // change shows only after the row is rebound.
        name.setSelected(item.getChecked());
    }
}
