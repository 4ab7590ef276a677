/*
 * Each time the observed value changes, it reads the user's first-level KYC status and switches
 * between the error view and the content view. The observed value itself is ignored. Visibility 8
 * is GONE and 0 is VISIBLE.
 */
package app.assets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.session.SessionManager;
import app.user.model.UserKyc;

import io.bithumb.android.assets.R;

public final class ContentStateObserver<T> implements Observer {
    public final WithdrawFragment fragment;

    @Override
    public void onChanged(Object o) {
        WithdrawFragment fragment = this.fragment;
        UserKyc kycInfo = ((SessionManager) fragment.sessionManager.getValue()).getKycInfo();
        int status = kycInfo.kyc1;
        // Only status 3 shows the content; every other status shows the error view
        if (status != 0 && status != 1 && status != 2 && status == 3) {
            View errorView = (LinearLayout) fragment.findCachedViewById(R.id.llyt_error);
            errorView.setVisibility(8);
            View contentView = (NestedScrollView) fragment.findCachedViewById(R.id.sv_content);
            contentView.setVisibility(0);
        } else {
            View errorView = (LinearLayout) fragment.findCachedViewById(R.id.llyt_error);
            errorView.setVisibility(0);
            View contentView = (NestedScrollView) fragment.findCachedViewById(R.id.sv_content);
            contentView.setVisibility(8);
        }
        // The auth button's throttled listener is rebound on every change, so its action always
        // holds the kycInfo read in this call.
        Button button = (Button) fragment.findCachedViewById(R.id.btn_auth);
        app.util.ViewUtils.setOnThrottledClickListener(button, new KycClickAction(fragment, kycInfo));
    }

    public ContentStateObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }
}
