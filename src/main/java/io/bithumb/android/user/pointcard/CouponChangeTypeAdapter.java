package io.bithumb.android.user.pointcard;

import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.CouponUseType;
import io.bithumb.android.user.R;

/** Rows of the coupon record-type sheet: the type's label, selected when it is the checked one. */
public final class CouponChangeTypeAdapter extends CommonAdapter<CouponUseType> {
    public CouponChangeTypeAdapter() {
        super(R.layout.list_item_coin_type, null);
    }

    @Override
    public void convert(CommonViewHolder holder, CouponUseType item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(getContext().getString(item.getValue()));
        name.setSelected(item.getChecked());
    }
}
