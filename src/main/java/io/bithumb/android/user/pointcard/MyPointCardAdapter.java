/*
 * Binds each coupon transaction record to a list_item_my_point_card row. A row shows the creation
 * time, a localized label for the record's type, and the quantity, with a "+" prefix for some
 * types. The type label comes from matching the record's integer type against CouponUseType
 * constants.
 */
package io.bithumb.android.user.pointcard;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.CouponUseType;
import io.bithumb.android.model.remote.CouponRecordBean;
import io.bithumb.android.user.R;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util.BigDecimalUtils;

import kotlin.collections.CollectionsKt;

/**
 * 优惠券交易记录列表适配器
 */
public final class MyPointCardAdapter extends CommonAdapter<CouponRecordBean> {
    /**
     * 交易记录时间格式化
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void convert(CommonViewHolder helper, CouponRecordBean item) {
        // getCreateTime is read as epoch milliseconds, because that is what Date(long) expects.
        BaseViewHolder timeHolder = helper.setText(R.id.tv_time, this.dateFormat.format(new Date(item.getCreateTime())));
        int tvType = R.id.tv_type;
        int type = item.getType();

        // 查找与记录类型匹配的优惠券用途
        CouponUseType[] useTypes = CouponUseType.values();
        ArrayList matched = new ArrayList<>();
        // Only the first four CouponUseType constants are checked, and a constant whose type is
        // null never matches.
        for (int index = 0; index < 4; index++) {
            CouponUseType useType = useTypes[index];
            Integer useTypeValue = useType.getType();
            if (useTypeValue != null && useTypeValue.intValue() == type) {
                matched.add(useType);
            }
        }

        CouponUseType firstMatch;
        String typeName;
        // The label is the string resource of the first matching constant. When nothing matches,
        // the type field is set to an empty string.
        if (!matched.isEmpty() && (firstMatch = (CouponUseType) CollectionsKt.firstOrNull(matched)) != null) {
            typeName = this.getContext().getString(firstMatch.getValue());
        } else {
            typeName = "";
        }
        timeHolder.setText(tvType, typeName);

        TextView tvAmount = (TextView) helper.getView(R.id.tv_amount);
        // Tracing the condition below: type 1 gives true, so the number is plain; type 2 gives
        // false, so it gets "+"; type 5 gives true, so it is plain.
        int amountType = item.getType();
        // 类型 0 和 2 的数量带 "+" 前缀
        tvAmount.setText(amountType != 0 && (amountType == 1 || amountType != 2)
                ? BigDecimalUtils.formatDecimal(item.getQuantity(), 8, RoundingMode.FLOOR, true, true)
                : new StringBuilder().append('+')
                        .append(BigDecimalUtils.formatDecimal(item.getQuantity(), 8, RoundingMode.FLOOR, true, true))
                        .toString());
    }

    public MyPointCardAdapter() {
        super(R.layout.list_item_my_point_card, null);
    }
}
