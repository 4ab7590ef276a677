/*
 * Ties the deposit screen's next button to a checkbox: checking it enables the button and
 * unchecking disables it, so the button's enabled state mirrors the latest check state.
 */
package app.assets.ui2;

import android.widget.Button;
import android.widget.CompoundButton;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

public final class DepositCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DepositActivity activity;

    public DepositCheckChangeListener(DepositActivity depositActivity) {
        this.activity = depositActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button is looked up through the activity's view cache on every change.
        Button button = (Button) this.activity.findCachedView(R.id.btn_next);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_next");
        button.setEnabled(isChecked);
    }
}
