package app.client.android.assets.ui;

import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The deposit screen's next button after the memo confirmation (the class was missing; written from
 * DepositActivity): nothing happens until the box is checked; then the confirmation row gives way
 * to the address, with the memo field and its warning.
 */
public final class DepositNextClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DepositActivity activity;

    public DepositNextClickAction(DepositActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (!((android.widget.CompoundButton) activity.findCachedView(R.id.cb_memo)).isChecked()) {
            return Unit.INSTANCE;
        }
        activity.isMemoChecked = true;
        activity.findCachedView(R.id.llyt_memo_check).setVisibility(View.GONE);
        activity.findCachedView(R.id.llyt_content).setVisibility(View.VISIBLE);
        activity.findCachedView(R.id.tilyt_memo).setVisibility(View.VISIBLE);
        activity.findCachedView(R.id.tv_memo_warn_hint).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
