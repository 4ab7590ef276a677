/*
 * An observer that ignores the emitted value and, on each change, asks InviteCommissionActivity's
 * view model to reload.
 */
package app.invite;

import androidx.lifecycle.Observer;

import io.bithumb.android.user.invite.InviteCommissionActivity;

public final class ReloadObserver<T> implements Observer<Object> {
    public final InviteCommissionActivity activity;

    public ReloadObserver(InviteCommissionActivity inviteCommissionActivity) {
        this.activity = inviteCommissionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        this.activity.getViewModel().reload();
    }
}
