package app.c2c.fastbuy;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the paid button after a (debounced) text change: it is enabled only while the payer
 * name and the transfer type are set and no proof image is compressing or too large, the rule the
 * screen's file setters apply. Written from its one user (BidsMakeSurePaidActivity.onCreate).
 */
public final class PaidButtonEnabler extends Lambda<Unit> implements Function1<String, Unit> {
    public final BidsMakeSurePaidActivity activity;

    public PaidButtonEnabler(BidsMakeSurePaidActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text) {
        BidsMakeSurePaidActivity a = this.activity;
        CharSequence type = a.transferType;
        boolean enabled = ((TextInputEditText) a.findCachedView(R.id.et_transfer_name)).length() > 0
                && type != null && type.length() != 0
                && !a.file1Compressing && !a.file2Compressing && !a.file3Compressing
                && !a.file1TooLarge && !a.file2TooLarge && !a.file3TooLarge;
        ((Button) a.findCachedView(R.id.btn_paid)).setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
