package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Sort key from the ticker's volume, widened to a double so it shares the Double key type. This is
 * used by the total sort control.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class VolumeSortKey extends Lambda implements Function1<TradeTicker, Double> {
    public static final VolumeSortKey INSTANCE = new VolumeSortKey();

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return (double) tradeTicker.getVolume();
        }
        Intrinsics.i("it");
        throw null;
    }

    public VolumeSortKey() {
        super(1);
    }
}
