/*
 * Dialog fragment for confirming that an order was received. Back press and outside taps are both
 * turned off, so it closes only through the close button or a successful result. onViewCreated
 * builds a validation form with PasswordDialogConfigurator, wires the close button, and observes
 * the order view model's withdrawResult with ConfirmReceivedSubscriber, which drives this dialog's
 * views and dismisses it on success. Views are found through findViewCached, which memoises
 * lookups by id in viewCache; both onDestroyView and onDestroyHook empty that cache so views of a
 * destroyed layout are not handed out again.
 */
package app.c2c.asksdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.base.loadmore.BaseDialogFragment;
import app.c2c.order.C2cOrderViewModel;

import io.bithumb.android.c2c.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;
import kotlin.LazyKt;

public final class ConfirmReceivedDialog extends BaseDialogFragment {
    public static final int ZERO_VALUE = 0;

    /**
     * Id-to-view memo, created lazily by the first findViewCached call and emptied when the view
     * goes away.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getValue, which happens in onViewCreated; the view model is obtained
     * with this fragment as lifecycle owner.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ConfirmReceivedDialog$viewModel$2(this, null, null));
    /**
     * Bound lazily to the fragment argument stored under the key orderNum.
     */
    public final Lazy orderNum$delegate = ViewUtils.argumentDelegate(this, "orderNum");

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        // The cache is still null if no view was ever looked up, hence the check.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_dialog_confirm_received, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            // getDialog() returns null when the fragment is not currently shown as a dialog, so
            // each call is null-checked on its own.
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            // Field rules for the form come from PasswordDialogConfigurator, which receives this
            // dialog.
            com.afollestad.vvalidator.VvalidatorKt.form(this, new PasswordDialogConfigurator(this));
            Button button = (Button) findViewCached(R.id.btn_close);
            Intrinsics.checkNotNullExpressionValue(button, "btn_close");
            // The close button only dismisses; it does not touch the pending request or its
            // observer.
            ViewUtils.setOnThrottledClickListener(button, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    ConfirmReceivedDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            });
            ((C2cOrderViewModel) this.viewModel$delegate.getValue()).withdrawResult.observe(getViewLifecycleOwner(), new ConfirmReceivedSubscriber(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override // app.base.loadmore.BaseDialogFragment
    public void onDestroyHook() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id, or else looks it up under the root view and caches it. It
     * returns null without caching when there is no root view yet. A null lookup result is stored
     * too, but get then returns null, so the same id is searched again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
