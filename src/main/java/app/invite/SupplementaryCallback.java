/*
 * A subscriber for a request sent from InviteCommissionActivity. Both outcomes run the
 * ApiSubscriber base handling first and then show the toast. The base class is built from the
 * fragmentManager2 and context2 arguments.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;
import app.util.BigDecimalUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a toast for the outcome of the supplementary request.
 */
public final class SupplementaryCallback extends ApiSubscriber {

    public final InviteCommissionActivity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            // The base handling runs first. The toast text is the message that
            // BigDecimalUtils.getErrorMessage derives from the throwable. A null throwable is
            // rejected by the Kotlin check, which throws.
            super.onError(throwable);
            ViewUtils.showToast(this.activity, BigDecimalUtils.getErrorMessage(throwable, null, 1));
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The base success handling runs before the success toast.
        super.onSuccess(obj);
        Activity inviteCommissionActivity = this.activity;
        String string = inviteCommissionActivity.getString(R.string.toast_supplementary_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_supplementary_success)");
        ViewUtils.showToast(inviteCommissionActivity, string);
        // The activity holds no dialog of its own: the invitees dialog closes itself on success.
        Objects.requireNonNull(this.activity);
    }

    @Override
    public void onStart(Function0 function0) {
        // This delegates so the base start handling still runs, unlike the empty onStart in this
        // package's other subscribers.
        super.onStart(function0);
    }

    public SupplementaryCallback(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, InviteCommissionActivity inviteCommissionActivity) {
        // Of the two FragmentManager and Context pairs, only the second pair is passed to the base
        // class.
        super(fragmentManager2, context2);
        this.activity = inviteCommissionActivity;
    }
}
