package app.receipt.payment;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import app.base.BaseObserver;

import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;

/**
 * Drives the bind button's progress states for the add-bank-card request.
 */
public final class BindCardObserver extends BaseObserver {
    public final AddBankCardActivity activity;

    public BindCardObserver(AddBankCardActivity addBankCardActivity) {
        super();
        this.activity = addBankCardActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            ((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card)).showError(th);
        } else {
            Intrinsics.i("throwable");
            throw null;
        }
    }

    @Override
    public void onLoading(Function0 function0) {
        ((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card)).showLoading();
    }

    /**
     * Order matters: success is shown, the refresh signal is raised so lists reload, then the
     * screen closes.
     */
    @Override
    public void onSuccess(Object obj) {
        ProgressButtonLayout.showSuccess((ProgressButtonLayout) this.activity.findView(R.id.pbtn_binding_bank_card), null, 1);
        p0.w.v.m1(this.activity, "绑定银行卡成功");
        AddBankCardActivity.refreshSignal.setValue(Unit.INSTANCE);
        this.activity.finish();
    }
}
