/*
 * Drives the sell dialog's submit button through a request. It shows loading at start and the
 * error on failure. On success it hides the progress, dismisses the dialog and opens the order
 * detail screen for the emitted string.
 */
package app.c2c.asksdetail;

import android.content.Context;

import app.base.BaseObserver;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.common.widget.ProgressTextViewLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitResultObserver extends BaseObserver<String> {
    public final SellDialogFragment fragment;

    @Override
    public void onStart(Function0<Unit> function0) {
        ((ProgressTextViewLayout) this.fragment.findViewCached(R.id.pbtn_sell)).showLoading();
    }

    public SubmitResultObserver(SellDialogFragment sellDialogFragment) {
        this.fragment = sellDialogFragment;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable throws instead of updating the button. Otherwise the superclass handles
        // the error first, and the button then shows it.
        if (th != null) {
            super.onError(th);
            ((ProgressTextViewLayout) this.fragment.findViewCached(R.id.pbtn_sell)).showError(th);
            return;
        }
        Intrinsics.i("throwable");
        throw null;
    }

    @Override
    public void onNext(String str) {
        String str2 = str;
        ProgressTextViewLayout.hideProgress$default((ProgressTextViewLayout) this.fragment.findViewCached(R.id.pbtn_sell), (String) null, 1);
        this.fragment.dismiss();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.c(requireContext, "requireContext()");
        // The emitted string is passed unchanged to AsksOrderDetailActivity.start, using the
        // fragment's context read after dismissal.
        AsksOrderDetailActivity.start(requireContext, str2);
    }
}
