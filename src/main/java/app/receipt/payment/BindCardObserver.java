/*
 * Drives the binding progress button through the loading, error and success states of a bind-card
 * request. On success it shows a confirmation toast and pushes a value on the shared
 * AddBankCardActivity.refreshSignal so its observers can reload. It then finishes the activity.
 */
package app.receipt.payment;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import app.base.BaseObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BindCardObserver extends BaseObserver {
    public final AddBankCardActivity activity;

    public BindCardObserver(AddBankCardActivity addBankCardActivity) {
        super();
        this.activity = addBankCardActivity;
    }

    @Override
    public void onError(Throwable th) {
        // The base class handles the error first; the progress button then displays the same
        // throwable.
        if (th != null) {
            super.onError(th);
            ((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card)).showError(th);
        } else {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
    }

    @Override
    public void onLoading(Function0 function0) {
        ((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card)).showLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        ((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card)).showSuccess(null);
        app.util.ViewUtils.showToast(this.activity, "绑定银行卡成功");
        // The signal is set before finish, so listeners still learn of the new card after this
        // screen closes.
        AddBankCardActivity.refreshSignal.setValue(Unit.INSTANCE);
        this.activity.finish();
    }
}
