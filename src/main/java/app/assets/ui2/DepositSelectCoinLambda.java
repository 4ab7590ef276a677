/*
 * Click handler that opens DepositSelectCoinTypeActivity from DepositActivity for a result. It
 * passes the lazily resolved asset type, the fixed mode string "deposit" and the currently
 * selected coin type. Request code 1000 is the code DepositActivity's result callback receives for
 * this selection.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.assets.activity.DepositSelectCoinTypeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositSelectCoinLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final DepositActivity depositActivity;

    public DepositSelectCoinLambda(DepositActivity depositActivity2) {
        super(1);
        this.depositActivity = depositActivity2;
    }

    @Override
    public Unit invoke(View view) {
        DepositActivity depositActivity2 = this.depositActivity;
        depositActivity2.startActivityForResult(DepositSelectCoinTypeActivity.createIntent(depositActivity2, (String) depositActivity2.assetTypeLazy.getValue(), "deposit", this.depositActivity.selectedCoinType), 1000);
        return Unit.INSTANCE;
    }
}
