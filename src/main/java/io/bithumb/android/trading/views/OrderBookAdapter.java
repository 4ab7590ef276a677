/*
 * Shows one side of an order book as rows of price and quantity strings. onCreateDefViewHolder
 * sets each new holder's height, side colour and depth-bar drawable once. convert fills the text,
 * sizes the bar relative to maxQuantity and flags rows whose price equals one of prices. Row
 * height comes from heightOverride, then the static sharedHeight, then 20dp. setHeight rebinds at
 * once, but setMaxAmount and setOrderPrices only take effect on the next bind.
 */
package io.bithumb.android.trading.views;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.trading.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewUtils;
import kotlin.Pair;

public final class OrderBookAdapter extends CommonAdapter<Pair<String, String>> {

    /**
     * The theme attribute for this side. R.attr.colorBuy and R.attr.colorSell pick the bar
     * drawable, and any other value keeps the layout's own drawable.
     */
    public final int sideColorAttr;
    public double maxQuantity;
    public List<String> prices;
    public Integer heightOverride;

    public OrderBookAdapter(final int sideColorAttr, final int layoutResId) {
        super(layoutResId);
        this.sideColorAttr = sideColorAttr;

        // Until setMaxAmount is called, every quantity divided by MAX_VALUE truncates to progress
        // 0, so all bars stay empty.
        this.maxQuantity = Double.MAX_VALUE;
    }

    @Override
    public CommonViewHolder onCreateDefViewHolder(final ViewGroup parent, final int viewType) {
        final CommonViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

        final View itemView = holder.itemView;
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();

        // A height set on this instance wins over the one last set through setHeight on any
        // instance.
        final Integer itemHeight = heightOverride != null ? heightOverride : sharedHeight;

        lp.height = itemHeight != null
                ? itemHeight
                : ViewUtils.dpToPx(parent.getContext(), 20f);

        final int textColor = ViewUtils.resolveColor(getContext(), sideColorAttr);
        holder.setTextColor(R.id.tv_price, textColor);

        final ProgressBar progressBar = holder.getView(R.id.progress_order_book);
        // A maximum of 10,000 lets a bar show a share of maxQuantity in steps of one hundredth of
        // a percent.
        progressBar.setMax(10_000);
        if (sideColorAttr == R.attr.colorBuy) {
            final Drawable progressDrawable =
                    ViewUtils.getDrawable(getContext(), R.drawable.progress_horizontal_order_book_buy);
            progressBar.setProgressDrawable(progressDrawable);
        } else if (sideColorAttr == R.attr.colorSell) {
            final Drawable progressDrawable =
                    ViewUtils.getDrawable(getContext(), R.drawable.progress_horizontal_order_book_sell);
            progressBar.setProgressDrawable(progressDrawable);
        }
        final AppCompatImageView imgOpenedPrice = holder.getView(R.id.iv_flag_opened_price);
        imgOpenedPrice.setSupportImageTintList(ColorStateList.valueOf(textColor));

        return holder;
    }

    @Override
    public void convert(final CommonViewHolder helper,
                        final Pair<String, String> item) {
        final View itemView = helper.itemView;
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();

        // Holders are created once and recycled, so a height changed later through setHeight
        // reaches existing rows only here.
        if (heightOverride != null && lp.height != heightOverride) {
            itemView.getLayoutParams().height =  heightOverride;
            helper.itemView.requestLayout();
        }

        helper.setText(R.id.tv_price, item.getFirst());
        helper.setText(R.id.tv_quantity, item.getSecond());

        final ProgressBar progressBar = helper.getViewOrNull(R.id.progress_order_book);
        if (progressBar != null) {
            final Double quantity = kotlin.text.StringsKt.toDoubleOrNull(item.getSecond());
            if (quantity != null) {
                // For example, quantity 2.5 and maxQuantity 10 give 0.25 × 10,000 = 2500, a
                // quarter-full bar. ProgressBar clamps values above its maximum to a full bar.
                final int progress = (int) (quantity / maxQuantity * 10_000);
                progressBar.setProgress(progress);
            } else {
                // A quantity that does not parse, such as the "--" placeholder, shows an empty
                // bar.
                progressBar.setProgress(0);
            }
        }

        // 가격이 목록의 가격과 수치상 같으면 플래그 표시
        final boolean isOpenedPrice = (prices != null) &&  prices
                .stream()
                .anyMatch(it -> {
                    final Double value = kotlin.text.StringsKt.toDoubleOrNull(it);
                    final Double input = kotlin.text.StringsKt.toDoubleOrNull(item.getFirst());
                    // When either string fails to parse, the reference comparison is true only if
                    // both are null. So a "--" entry in prices matches a "--" row.
                    return ((value == null || input == null) ? value == input : value.doubleValue() == input.doubleValue()) ;

                });
        helper.setVisible(R.id.iv_flag_opened_price, isOpenedPrice);
    }

    /**
     * Writes both this instance's override and the static shared height, so adapters created later
     * start with it too. notifyDataSetChanged makes convert apply it to the rows already created.
     */
    public final void setHeight(final Integer height) {
        heightOverride = height;
        sharedHeight = height;
        notifyDataSetChanged();
    }

    public static final Companion Companion = new Companion();
    /**
     * Eleven rows, because the loop runs from 0 to 10 inclusive. Every row is the same "--" pair
     * instance.
     */
    public static final ArrayList<Pair<String, String>> placeholderRows;
    // 마지막으로 지정된 행 높이, 모든 인스턴스가 공유
    public static Integer sharedHeight;

    static {
        final ArrayList<Pair<String, String>> dummyList = new ArrayList<>();
        final  Pair<String, String> placeholderRow = new Pair<>("--", "--");
        for (int i = 0; i <= 10; i++) {
            dummyList.add(placeholderRow);
        }

        placeholderRows = dummyList;
    }

    /** The placeholder rows under the name the trade screen uses. */
    public static final ArrayList<Pair<String, String>> EMPTY_ITEMS = placeholderRows;

    /** The prices of the user's open orders, flagged in the book. */
    public final List<String> getOrderPrices() {
        return prices;
    }

    /**
     * The list is kept as given, and no rebind is triggered.
     */
    public final void setOrderPrices(List<String> orderPrices) {
        prices = orderPrices;
    }

    /** The largest quantity on this side; bars are drawn relative to it. */
    public final double getMaxAmount() {
        return maxQuantity;
    }

    /**
     * Nothing is rebound here, so bars keep their old size until the rows are bound again.
     */
    public final void setMaxAmount(double maxAmount) {
        maxQuantity = maxAmount;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
