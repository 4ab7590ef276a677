package app.client.android.assets.ui;

import android.widget.CompoundButton;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

/**
 * The deposit screen's memo confirmation box (the class was missing; written from DepositActivity):
 * the next button leads on to the address only once the user has confirmed the memo (tag) rule.
 */
public final class DepositMemoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DepositActivity activity;

    public DepositMemoCheckListener(DepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.findCachedView(R.id.btn_next).setEnabled(checked);
    }
}
