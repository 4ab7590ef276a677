/*
 * Binds asset history records to list rows, where each item is a Pair of an AssetRecordBean and
 * its AssetCoinConfig. The record supplies the time, type label, coin, fee and amount, and the
 * config supplies the coin's full name. The amount is shown as income (plus sign, colorBuy) or
 * outgoing (minus sign, colorSell); which one depends on both the record type and the account type
 * held in titleType. Row taps go through ViewUtils' throttled listener to an
 * AssetRecordClickHandler built from this adapter and the item.
 */
package io.bithumb.android.assets.adapter;

import android.view.View;
import android.widget.TextView;

import app.assets.adapter.AssetRecordClickHandler;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;



public final class AssetRecordAdapter extends CommonAdapter {
    /**
     * Account type value for the list; only the spot value turns on the income check in convert.
     */
    public final String titleType;
    /**
     * Row-tap callback taking the record and a string; it starts as the do-nothing
     * AssetRecordNoopHandler.
     */
    public Function2<? super AssetRecordBean, ? super String, Unit> onItemClick;
    /**
     * Month, day and time only, with no year, in the device's default locale.
     */
    public final SimpleDateFormat dateFormat;

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder helper = (CommonViewHolder) baseHolder;
        Pair item = (Pair) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        // setText returns the holder, so the later setters chain on timeHolder.
        BaseViewHolder timeHolder = helper.setText(R.id.tv_time, this.dateFormat.format(new Date(((AssetRecordBean)item.getFirst()).getCreateTime())));
        int typeViewId = R.id.tv_type;
        String recordType = ((AssetRecordBean)item.getFirst()).getType();
        AssetHistoryActionType[] actionTypes = AssetHistoryActionType.values();
        ArrayList matchedTypes = new ArrayList();
        // Same lookup as the change-type lists: constants whose value equals the record type, with
        // the first one used for the label.
        for (int index = 0; index < 30; index++) {
            AssetHistoryActionType actionType = actionTypes[index];
            if (Intrinsics.areEqual(actionType.getValue(), recordType)) {
                matchedTypes.add(actionType);
            }
        }

        AssetHistoryActionType firstType;
        String typeMsg;
        // A type with no matching constant shows an empty label.
        if (!matchedTypes.isEmpty() && (firstType = (AssetHistoryActionType)CollectionsKt.firstOrNull(matchedTypes)) != null) {
            typeMsg = this.getContext().getString(firstType.getSpotMsg());
            Intrinsics.checkExpressionValueIsNotNull(typeMsg, "context.getString(it.spotMsg)");
        } else {
            typeMsg = "";
        }

        // Fee is passed to formatDecimal with scale 8 and RoundingMode.FLOOR; the full coin name
        // comes from the Pair's second element.
        timeHolder.setText(typeViewId, typeMsg).setText(R.id.tv_coin_name, ((AssetRecordBean)item.getFirst()).getCoinType()).setText(R.id.tv_fee, app.util.BigDecimalUtils.formatDecimal(((AssetRecordBean)item.getFirst()).getFee(), 8, RoundingMode.FLOOR, true, true)).setText(R.id.tv_coin_all_name, ((AssetCoinConfig)item.getSecond()).getCoinName());
        int amountViewId = R.id.tv_amount;
        TextView amountView = (TextView)helper.getView(amountViewId);
        String changeType = ((AssetRecordBean)item.getFirst()).getType();
        // On the spot account these record types add to the balance
        boolean isIncome;
        // Any other account type, or a spot record of any type not listed here, counts as
        // outgoing. For example, a RECHARGE record in the spot list gets a plus sign, while the
        // same record in a list built for another account type gets a minus sign.
        if (Intrinsics.areEqual(AssetType.SPOT.getValue(), this.titleType) && (Intrinsics.areEqual(changeType, AssetHistoryActionType.CONTRACT_TO_BB.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.INSIDE_WITHDRAW_IN.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.WALLET_TO_BB.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.RECHARGE.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.COMMISSION.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.AIR_DROP.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.C2C_ADD.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.C2C_THAW.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.LEVER_TRANS_SPOT.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.BK_TRANSFER_IN.getValue()) || Intrinsics.areEqual(changeType, AssetHistoryActionType.BK_SETTLE_ACCOUNT_TRANSFER_IN.getValue()))) {
            isIncome = true;
        } else {
            isIncome = false;
        }

        // Both branches format the quantity the same way (scale 8, FLOOR); only the prefix and the
        // theme color attribute differ.
        if (isIncome) {
            helper.setText(amountViewId, (CharSequence)("+" + app.util.BigDecimalUtils.formatDecimal(((AssetRecordBean)item.getFirst()).getQuantity(), 8, RoundingMode.FLOOR, true, true)));
            amountView.setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorBuy));
        } else {
            helper.setText(amountViewId, (CharSequence)("-" + app.util.BigDecimalUtils.formatDecimal(((AssetRecordBean)item.getFirst()).getQuantity(), 8, RoundingMode.FLOOR, true, true)));
            amountView.setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorSell));
        }

        View itemView = helper.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "helper.itemView");
        // A fresh handler is attached on every bind, so a recycled row reports its current item
        // rather than an earlier one.
        ViewUtils.setOnThrottledClickListener(itemView, new AssetRecordClickHandler(this, item));
    }

    public AssetRecordAdapter() {
        // Passing mask 1 makes the two-argument constructor use the spot account value.
        this((String)null, 1);
    }

    public AssetRecordAdapter(String titleType, int mask) {
        // Bit 1 of mask chooses the default. When it is set, titleType is ignored and the spot
        // value is used; for example, (null, 1) gives spot, while ("x", 0) keeps "x".
        this((mask & 1) != 0 ? AssetType.SPOT.getValue() : titleType);
    }

    public AssetRecordAdapter(String titleType) {
        super(R.layout.list_item_assets_record, null, 2);
        // titleType must be non-null; the mask constructor supplies the spot value for the default
        // case.
        Intrinsics.checkParameterIsNotNull(titleType, "titleType");

        this.titleType = titleType;
        this.onItemClick = AssetRecordNoopHandler.INSTANCE;
        this.dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
    }

}
