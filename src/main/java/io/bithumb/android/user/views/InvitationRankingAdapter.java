/*
 * Binds ranking rows that show a rank label, an email and an amount with its symbol, and stripes
 * the rows with two alternating colors. Both colors are resolved lazily from the adapter's context
 * on the first bind and then reused for every row. The amount is parsed as a decimal and shown
 * with exactly two fraction digits, falling back to the raw text when it does not parse.
 */
package io.bithumb.android.user.views;

import app.util.ViewUtils;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.InvitationRankBean;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class InvitationRankingAdapter extends CommonAdapter<InvitationRankBean> {
    public static final int defaultIndex = 0;
    /**
     * Resolved once from the color resource, so a later theme or night-mode change is not picked
     * up by this adapter instance.
     */
    public final Lazy backgroundColor$delegate;
    public final Lazy overlayColor$delegate;

    final class BackgroundColorFactory extends Lambda<Integer> implements Function0<Integer> {
        BackgroundColorFactory() {
            super(0);
        }

        @Override
        public Integer invoke() {
            int i = defaultIndex;
            return ContextCompat.getColor(InvitationRankingAdapter.this.getContext(), R.color.colorBackground);
        }
    }

    final class OverlayColorFactory extends Lambda<Integer> implements Function0<Integer> {
        OverlayColorFactory() {
            super(0);
        }

        @Override
        public Integer invoke() {
            int i = defaultIndex;
            // Unlike the background, this color comes from a theme attribute, so it follows the
            // context's theme at the moment of first use.
            return ViewUtils.resolveThemeColor(InvitationRankingAdapter.this.getContext(), R.attr.colorOverlay);
        }
    }

    public InvitationRankingAdapter() {
        super(R.layout.list_item_invitation_ranking);
        this.backgroundColor$delegate = LazyKt.lazy(new BackgroundColorFactory());
        this.overlayColor$delegate = LazyKt.lazy(new OverlayColorFactory());
    }

    @Override
    public void convert(CommonViewHolder helper, InvitationRankBean item) {
        // The label is the adapter position plus 3, so the first item, at position 0, reads
        // "No.3".
        helper.setText(R.id.tv_rank_number, new StringBuilder("No.").append(helper.getAdapterPosition() + 3));
        helper.setText(R.id.tv_email, item.getEmail());
        // Alternate row backgrounds: even rows get the overlay color
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (layoutPosition >= 0 && layoutPosition % 2 == 0) {
            helper.itemView.setBackgroundColor(((Number) this.overlayColor$delegate.getValue()).intValue());
        } else {
            helper.itemView.setBackgroundColor(((Number) this.backgroundColor$delegate.getValue()).intValue());
        }
        BigDecimal decimal = StringsKt.toBigDecimalOrNull(item.getValueAmount());
        if (decimal != null) {
            // Locale.US symbols keep a dot as the separator on every device, grouping is off, and
            // DOWN truncates toward zero to exactly two digits: "1234.567" shows as "1234.56",
            // "-0.019" as "-0.01" and "5" as "5.00".
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setGroupingUsed(false);
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            helper.setText(R.id.tv_amount, decimalFormat.format(decimal) + " " + item.getSymbol());
            return;
        }
        // Reached only when the amount text does not parse, in which case it is shown unchanged
        // before the symbol.
        helper.setText(R.id.tv_amount, item.getValueAmount() + " " + item.getSymbol());
    }
}
