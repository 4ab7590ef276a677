/*
 * Click handler for WithdrawFragment's chain selector. Once the fragment's chainNames list is set,
 * it shows that list in the fragment's lazily created ChainNamePickerDialog. While chainNames is
 * null the click does nothing.
 */
package app.assets.ui;

import android.view.View;

import app.assets.picker.ChainNamePickerDialog;

import io.bithumb.android.model.remote.ChainNameBean;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChainListClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawFragment this$0;

    public ChainListClickAction(WithdrawFragment withdrawFragment) {
        super(1);
        this.this$0 = withdrawFragment;
    }

    @Override
    public Unit invoke(View view) {
        WithdrawFragment withdrawFragment = this.this$0;
        if (withdrawFragment.chainNames != null) {
            // Reading chainNameSelector creates the dialog on the first click that has chain
            // names.
            ChainNamePickerDialog chainNamePickerDialog = (ChainNamePickerDialog) withdrawFragment.chainNameSelector.getValue();
            List<ChainNameBean> chainNames = this.this$0.chainNames;
            // The field is read a second time and checked again before use; a null here throws a
            // NullPointerException.
            if (chainNames != null) {
                chainNamePickerDialog.showChainNames(chainNames);
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
