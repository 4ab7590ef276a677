package app.assets.ui2;

import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;

/**
 * The transfer request's outcome (the class was missing; written from TransferActivity, which
 * builds it like the other screens' ApiSubscribers): on success the screen says so and closes; an
 * error is shown by ApiSubscriber.
 */
public final class TransferSubmitObserver extends ApiSubscriber<Object> {
    public final TransferActivity activity;

    public TransferSubmitObserver(androidx.fragment.app.FragmentManager ignoredHost, Context ignoredContext, androidx.fragment.app.FragmentManager host, Context context, TransferActivity activity) {
        super(host, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        app.util.ViewUtils.showToast(activity, activity.getString(R.string.assets_transfer_success));
        activity.finish();
    }
}
