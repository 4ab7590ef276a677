/*
 * Opens a bottom sheet of trade status filters for the buy crypto history screen. The labels
 * depend on the activity's channel: the OTC channel gets all, buy and sell, while the Simplex
 * channel and any other value get only all and buy. The entry equal to the activity's current
 * otcFilter is marked as selected. A TradeStatusSelectListener given the same list handles the
 * choice.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;
import app.assets.picker.ChannelType;
import app.base.loadmore.ItemsBottomSheet;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeStatusFilterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyCryptoHistoryActivity activity;

    public TradeStatusFilterClickListener(BuyCryptoHistoryActivity buyCryptoHistoryActivity) {
        super(1);
        this.activity = buyCryptoHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        List list;
        // Intrinsics.areEqual is a null-safe equality check, so a null channel falls through to
        // the final branch. The Simplex branch builds the same two labels as that final branch.
        String str = this.activity.channel;
        // OTC also offers a "sell" filter; other channels only all/buy
        if (Intrinsics.areEqual(str, ChannelType.SIMPLEX.getValue())) {
            String[] strArr = new String[2];
            String string = this.activity.getString(R.string.assets_all);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.assets_all)");
            strArr[0] = string;
            String string2 = this.activity.getString(R.string.title_staking_buy);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.title_staking_buy)");
            strArr[1] = string2;
            list = ArraysKt.asList(strArr);
        } else if (Intrinsics.areEqual(str, ChannelType.OTC.getValue())) {
            String[] strArr2 = new String[3];
            String string3 = this.activity.getString(R.string.assets_all);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.assets_all)");
            strArr2[0] = string3;
            String string4 = this.activity.getString(R.string.title_staking_buy);
            Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.title_staking_buy)");
            strArr2[1] = string4;
            String string5 = this.activity.getString(R.string.title_sell);
            Intrinsics.checkExpressionValueIsNotNull(string5, "getString(R.string.title_sell)");
            strArr2[2] = string5;
            list = ArraysKt.asList(strArr2);
        } else {
            String[] strArr3 = new String[2];
            String string6 = this.activity.getString(R.string.assets_all);
            Intrinsics.checkExpressionValueIsNotNull(string6, "getString(R.string.assets_all)");
            strArr3[0] = string6;
            String string7 = this.activity.getString(R.string.title_staking_buy);
            Intrinsics.checkExpressionValueIsNotNull(string7, "getString(R.string.title_staking_buy)");
            strArr3[1] = string7;
            list = ArraysKt.asList(strArr3);
        }
        // indexOf compares otcFilter with the labels and gives -1 when it equals none of them. For
        // example, a stored value equal to the sell label gives -1 against a Simplex list of all
        // and buy. The same list goes to the select listener, so the picked index maps back to the
        // label shown.
        new ItemsBottomSheet(this.activity, list, list.indexOf(this.activity.otcFilter), new TradeStatusSelectListener(this, list)).showItemsDialog();
        return Unit.INSTANCE;
    }
}
