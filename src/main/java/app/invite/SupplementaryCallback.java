package app.invite;

import android.app.Activity;
import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.Objects;

import p0.m.a.FragmentManager;
import p0.w.v;
import s0.i.a.c.k.a0;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;

/**
 * Shows a toast for the outcome of the supplementary request, then continues on the activity's
 * dialog.
 */
public final class SupplementaryCallback extends ApiSubscriber {

    public final InviteCommissionActivity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            // The error toast is shown after the base handling, using the message derived from the
            // throwable.
            v.m1(this.activity, a0.B1(throwable, null, 1));
        } else {
            Intrinsics.i("throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        Activity inviteCommissionActivity = this.activity;
        String string = inviteCommissionActivity.getString(R.string.toast_supplementary_success);
        Intrinsics.c(string, "getString(R.string.toast_supplementary_success)");
        v.m1(inviteCommissionActivity, string);
        // The activity's materialAlertDialog is not initialized at this point.
        Objects.requireNonNull(this.activity);
        // This reports the dialog property as uninitialized and throws, so nothing after the
        // success toast runs.
        Intrinsics.j("materialAlertDialog");
        throw null;
    }

    @Override
    public void onStart(Function0<Unit> function0) {
        super.onStart(function0);
    }

    public SupplementaryCallback(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, InviteCommissionActivity inviteCommissionActivity) {
        super(fragmentManager2, context2);
        this.activity = inviteCommissionActivity;
    }
}
