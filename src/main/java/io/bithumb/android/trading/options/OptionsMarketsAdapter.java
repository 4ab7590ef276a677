/*
 * Binds each OptionsProfitLoss row in a list of option markets, showing the option name, its cash
 * as a decimal string and its win rate as a percent. The selected_background view gets setGone
 * with true only on the row whose name equals selectedOptionName, so changing that field affects
 * only rows bound afterwards.
 */
package io.bithumb.android.trading.options;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.trading.options.NumberFormats;

import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.trading.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 期权支持币种列表
 */
public final class OptionsMarketsAdapter extends CommonAdapter<OptionsProfitLoss> {

    /**
     * Compared with Intrinsics.areEqual, which accepts null on either side, so a null value
     * matches only a row whose name is also null.
     */
    public String selectedOptionName;

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull OptionsProfitLoss item) {
        holder.setText(R.id.tv_base_asset, item.getOptionName())
                .setGone(R.id.selected_background, kotlin.jvm.internal.Intrinsics.areEqual(selectedOptionName, item.getOptionName()))
                .setText(R.id.tv_cumulative_payment, NumberFormats.instance.formatDecimalString(item.getCash()))
                .setText(R.id.label_current_win_rate, NumberFormats.instance.formatPercent(item.getWinRate()));
    }

    public OptionsMarketsAdapter() {
        super(R.layout.list_item_options_markets, null);
    }
}
