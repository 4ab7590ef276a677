/*
 * Callback, typed as a two-argument Kotlin function, that takes a precision and a display text. It
 * applies the precision to the trade fragment's price handling and then writes the text into the
 * buy/sell depth label.
 */
package app.torvotro.notice;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceTextUpdater extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final /* synthetic */ TradeFragment holder;

    public PriceTextUpdater(TradeFragment holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Unit invoke(Integer num, String str) {
        int exchangePrecision = num.intValue();

        String text = str;
        // A null text is rejected with a Kotlin parameter exception before the precision is
        // changed, so a failed call leaves the fragment as it was.
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        TradeFragment fragment = this.holder;

        // The precision is applied before the label is set, so both change together for one call.
        fragment.applyPricePrecision(exchangePrecision);
        fragment.tvBuySellDepth.setText(text);
        return Unit.INSTANCE;
    }
}
