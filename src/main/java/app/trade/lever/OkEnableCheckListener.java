/*
 * Ties an OK button's enabled state to a checkbox: each check change enables the button when
 * checked and disables it when unchecked.
 */
package app.trade.lever;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class OkEnableCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final View okButton;

    public OkEnableCheckListener(View view) {
        this.okButton = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        Intrinsics.checkExpressionValueIsNotNull(this.okButton, "btnOk");
        this.okButton.setEnabled(bl);
    }
}
