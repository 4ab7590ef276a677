/*
 * Binds loan-asset history rows, where each item pairs a record with its coin config. convert
 * writes the time, an action label, the coin symbol and full name, a fixed fee text and a signed,
 * colored amount. It then attaches a throttled click handler built from the adapter and the item.
 * The label comes from matching the record's type code against every LoanAssetHistoryActionType
 * constant. The sign and color depend only on whether that code is BORROWED or TRANSFERIN.
 * onRecordClick starts as a callback that does nothing.
 */
package io.bithumb.android.assets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.assets.adapter.LoanAssetRecordClickHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.LoanAssetRecordBean;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util.ViewUtils;



import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanAssetRecordAdapter
    extends CommonAdapter<Pair<? extends LoanAssetRecordBean, ? extends AssetCoinConfig>> {

    /**
     * Default for onRecordClick: it rejects a null record, ignores the string argument and returns
     * Unit.
     */
    public static final class DefaultRecordAction extends Lambda<Unit> implements Function2<LoanAssetRecordBean, String, Unit> {

        public static final DefaultRecordAction INSTANCE = new DefaultRecordAction();

        public DefaultRecordAction() {
            // Passes the function arity, two arguments, to Lambda.
            super(2);
        }

        @Override
        public Unit invoke(LoanAssetRecordBean loanAssetRecordBean, String str) {
            if (loanAssetRecordBean == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetRecordBean");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Month-day and 24-hour time with no year, in the device's default locale; SimpleDateFormat is
     * not thread-safe, so this shared instance belongs on the thread that binds rows.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
    public Function2<? super LoanAssetRecordBean, ? super String, Unit> onRecordClick = DefaultRecordAction.INSTANCE;

    public LoanAssetRecordAdapter() {
        // Every row inflates list_item_assets_record.
        super(R.layout.list_item_assets_record, null, 2);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder,
                        Pair<? extends LoanAssetRecordBean, ? extends AssetCoinConfig> pair) {
        boolean z;
        Object obj;
        String st;
        boolean z2;
        if (commonViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        }
        if (pair == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // The record time goes to Date, which reads it as milliseconds since the epoch.
        BaseViewHolder text = commonViewHolder.setText(R.id.tv_time, this.dateFormat.format(new Date(pair.getFirst().getTime())));
        int i = R.id.tv_type;
        LoanAssetHistoryActionType[] values = LoanAssetHistoryActionType.values();
        // Action types whose code matches the record's type
        ArrayList arrayList = new ArrayList();
        // Collects every enum constant whose type code equals the record's; if several share a
        // code, the first in declaration order supplies the label.
        for (LoanAssetHistoryActionType loanAssetHistoryActionType : values) {
            if (loanAssetHistoryActionType.getType() == pair.getFirst().getType()) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                arrayList.add(loanAssetHistoryActionType);
            }
        }
        // An unknown type code leaves the type label empty rather than failing.
        if (!arrayList.isEmpty()) {
            LoanAssetHistoryActionType loanAssetHistoryActionType2 = (LoanAssetHistoryActionType) CollectionsKt.firstOrNull(arrayList);
            if (loanAssetHistoryActionType2 == null) {
                st = "";
            } else {
                // The enum's value is a string resource id, resolved against the adapter's
                // context.
                String string = getContext().getString(loanAssetHistoryActionType2.getValue());
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(it.value)");
                st = string;
            }
        } else {
            st = "";
        }
        // The fee column always shows a fixed zero with eight decimals; the full coin name comes
        // from the paired config, not the record.
        BaseViewHolder text2 = text.setText(i, st).setText(R.id.tv_coin_name, pair.getFirst().getCoin()).setText(R.id.tv_fee, "0.00000000").setText(R.id.tv_coin_all_name, pair.getSecond().getCoinName());
        TextView textView = (TextView) commonViewHolder.getView(R.id.tv_amount);
        // Only BORROWED and TRANSFERIN count as incoming and get a plus sign with the theme's buy
        // color; every other type, including unknown codes, gets a minus sign and the sell color.
        if (pair.getFirst().getType() == LoanAssetHistoryActionType.BORROWED.getType()) {
            z = true;
        } else {
            z = false;
        }
        if (z || pair.getFirst().getType() == LoanAssetHistoryActionType.TRANSFERIN.getType()) {
            obj = 1;
        } else {
            obj = null;
        }
        if (obj != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("+");
            RoundingMode roundingMode = RoundingMode.FLOOR;
            // The sign is prepended as separate text, so the formatter sees the raw amount; it
            // formats with 8 digits and FLOOR rounding.
            sb.append(app.util.BigDecimalUtils.formatDecimal(pair.getFirst().getAmount(), 8, roundingMode, true, true));
            text2.setText(R.id.tv_amount, sb.toString());
            Context context = getContext();
            // The color comes from a theme attribute, so it follows the active theme.
            textView.setTextColor(ViewUtils.resolveThemeColor(context, R.attr.colorBuy));
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("-");
            RoundingMode roundingMode2 = RoundingMode.FLOOR;
            sb2.append(app.util.BigDecimalUtils.formatDecimal(pair.getFirst().getAmount(), 8, roundingMode2, true, true));
            text2.setText(R.id.tv_amount, sb2.toString());
            Context context2 = getContext();
            textView.setTextColor(ViewUtils.resolveThemeColor(context2, R.attr.colorSell));
        }
        View view = commonViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "helper.itemView");
        // The listener is set on every bind with the current pair, so a recycled row carries the
        // item it now shows.
        ViewUtils.setOnThrottledClickListener(view, new LoanAssetRecordClickHandler(this, pair));
    }
}
