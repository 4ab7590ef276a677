/*
 * Binds unlock records to list_item_unlock_record rows: the creation time, the unlocked quantity
 * and the quantity still frozen. The quantities may be null and are handled field by field, while
 * the creation time is always formatted.
 */
package io.bithumb.android.user.pointcard;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.BtUnlockRecordBean;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.BigDecimalUtils;

public final class UnlockRecordAdapter extends CommonAdapter<BtUnlockRecordBean> {
    /**
     * Uses a 24-hour clock (HH) in the device's default locale, and this one instance is reused
     * for every row the adapter binds.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void convert(CommonViewHolder helper, BtUnlockRecordBean item) {
        BaseViewHolder timeHolder = helper.setText(R.id.tv_time,
                this.dateFormat.format(new Date(item.getCreateTime())));
        int tvUnlockNum = R.id.tv_unlock_num;
        BigDecimal quantity = item.getQuantity();
        // A null quantity sets null text instead of calling formatDecimal, so the field is cleared
        // rather than failing. Non-null values use 8 and RoundingMode.FLOOR, as in the point card
        // list.
        BaseViewHolder unlockHolder = timeHolder.setText(tvUnlockNum,
                quantity != null ? BigDecimalUtils.formatDecimal(quantity, 8, RoundingMode.FLOOR, true, true) : null);
        int tvRemain = R.id.tv_remain;
        BigDecimal quantityFrozen = item.getQuantityFrozen();
        // The frozen quantity follows the same null rule. Each setText returns the holder, which
        // is why the three calls chain.
        unlockHolder.setText(tvRemain,
                quantityFrozen != null ? BigDecimalUtils.formatDecimal(quantityFrozen, 8, RoundingMode.FLOOR, true, true) : null);
    }

    public UnlockRecordAdapter() {
        super(R.layout.list_item_unlock_record, null);
    }
}
