/*
 * Lists selectable loan history action types, where each item is itself a
 * LoanAssetHistoryActionType. The item's integer type is matched against the enum constants to
 * find the string resource for its label, and the item's checked flag sets the label's selected
 * state.
 */
package io.bithumb.android.assets.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssetLoanChangeTypeAdapter extends CommonAdapter {

    public AssetLoanChangeTypeAdapter() {
        super(R.layout.list_item_coin_type, null, 2);
    }

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder holder = (CommonViewHolder) baseHolder;
        LoanAssetHistoryActionType item = (LoanAssetHistoryActionType) o;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");

        TextView name = holder.getView(R.id.tv_name);
        int type = item.getType();
        String typeMsg;
        LoanAssetHistoryActionType[] itemTypeArray = LoanAssetHistoryActionType.values();
        ArrayList selectedTypeArray = new ArrayList();

        // Gathers the constants whose integer type equals the item's. When two constants share a
        // type, the one declared first supplies the label.
        for(int typeArray = 0; typeArray < 10; ++typeArray) {
            LoanAssetHistoryActionType typeBean = itemTypeArray[typeArray];
            boolean matches = typeBean.getType() == type;
            if (matches) {
                selectedTypeArray.add(typeBean);
            }
        }

        if (!selectedTypeArray.isEmpty()) {
            // getValue here is a string resource id, resolved through getString, not literal text.
            typeMsg = getContext().getString(((LoanAssetHistoryActionType)selectedTypeArray.get(0)).getValue());
            Intrinsics.checkExpressionValueIsNotNull(typeMsg, "context.getString(typeBean[0].value)");
        } else {
            // A type with no matching constant leaves the label empty rather than failing.
            typeMsg = "";
        }

        name.setText(typeMsg);
        name.setSelected(item.isChecked());
    }
}
