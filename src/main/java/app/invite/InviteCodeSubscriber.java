/*
 * Copies an invite-code response onto InviteCommissionActivity. The code is shown in
 * tv_invite_code and stored as shareUrl, the state becomes selectedPosition, and the parent name
 * becomes inviteCode. Errors go to the base observer, and onStart does nothing.
 */
package app.invite;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.InviteCodeBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeSubscriber extends BaseObserver {
    public final InviteCommissionActivity activity;

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is rejected by the Kotlin parameter check, which throws, so only
        // non-null errors reach the base observer.
        if (throwable != null) {
            super.onError(throwable);
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        InviteCodeBean inviteCodeBean = (InviteCodeBean) obj;
        String invitationCode = inviteCodeBean.getInvitationCode();
        // A response without a code leaves the view and shareUrl as they were, but
        // selectedPosition and inviteCode below are still overwritten.
        if (invitationCode != null) {
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_invite_code);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_invite_code");
            textView.setText(invitationCode);
            this.activity.shareUrl = invitationCode;
        }
        this.activity.selectedPosition = inviteCodeBean.getState();
        this.activity.inviteCode = inviteCodeBean.getParentName();
    }

    @Override
    public void onStart(Function0 function0) {
    }

    public InviteCodeSubscriber(InviteCommissionActivity inviteCommissionActivity) {
        this.activity = inviteCommissionActivity;
    }
}
