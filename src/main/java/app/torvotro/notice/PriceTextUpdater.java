package app.torvotro.notice;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceTextUpdater extends Lambda implements Function2<Integer, String, Unit> {
    public final /* synthetic */ PriceFieldHolder holder;

    public PriceTextUpdater(PriceFieldHolder holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Unit invoke(Integer num, String str) {
        int exchangePrecision = num.intValue();

        String text = str;
        // A null text throws instead of clearing the field.
        if (text == null) {
            Intrinsics.i("text");
            throw null;
        }
        TradeFragment fragment = this.holder.fragment;

        // The precision is set before the text, so the new text is shown under the new precision.
        fragment.setPricePrecision(exchangePrecision);
        TradeFragment.tradePriceText(fragment).setText(text);
        return Unit.INSTANCE;
    }
}
