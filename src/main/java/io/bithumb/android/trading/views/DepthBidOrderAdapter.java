package io.bithumb.android.trading.views;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.trading.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Shows the bid side of an order book in the same way as the ask list: numbered price and amount
 * rows with a bar filled by amount over maxVolume, and twenty shared "--" rows when setNewInstance
 * gets null.
 */
public final class DepthBidOrderAdapter extends CommonAdapter<Pair<? extends String, ? extends String>> {

    /**
     * Every bar is scaled against this value; left at Double.MAX_VALUE the fill rounds to 0, so it
     * must be set to the largest amount before binding.
     */
    public double maxVolume = Double.MAX_VALUE;

    public static final ArrayList<Pair<String, String>> placeholderRows = new ArrayList<>();

    static {
        // Twenty "--" rows used when no list is given.
        Pair<String, String> row = new Pair<>("--", "--");
        for (int i = 0; i <= 19; i++) {
            placeholderRows.add(row);
        }
    }

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull Pair<? extends String, ? extends String> item) {
        // Row number is the adapter position plus one.
        holder.setText(R.id.tv_bid_number, String.valueOf(holder.getAdapterPosition() + 1));

        holder.setText(R.id.tv_bid_price, item.getFirst())
                .setText(R.id.tv_bid_amount, item.getSecond());

        ProgressBar progressBar = holder.getView(R.id.progress_order_book);
        // A non-numeric amount leaves the bar at 0. Example: amount 3 with maxVolume 12 and a bar
        // max of 100 gives 25; an amount above maxVolume gives more than the bar max.
        Double volume = kotlin.text.StringsKt.toDoubleOrNull(item.getSecond());
        Integer progress = null;
        if (volume != null) {
            progress = (int) ((volume / maxVolume) * progressBar.getMax());
        }
        progressBar.setProgress(progress == null ? 0 : progress);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setNewInstance(List<Pair<? extends String, ? extends String>> list) {
        // A null list is replaced by the shared static placeholder list; the unchecked cast only
        // bridges the generic types and does not copy anything.
        super.setNewInstance(list == null ? (List<Pair<? extends String, ? extends String>>) (List) placeholderRows : list);
    }

    public DepthBidOrderAdapter() {
        super(R.layout.list_item_depth_bid, null);
    }
}
