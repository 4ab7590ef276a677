/*
 * Handles the result of an add-favorite request on the landscape chart screen. On success it shows
 * a confirmation toast and then refreshes the activity's favorite icon. Errors and retries are
 * passed straight to the ApiSubscriber base class.
 */
package app.kline;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFavoriteSubscriber extends ApiSubscriber<Unit> {
    public final KLineLandActivity activity;

    /**
     * Only the second fragment manager and context reach the superclass; the first pair is
     * accepted but neither used nor stored.
     */
    public AddFavoriteSubscriber(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, KLineLandActivity kLineLandActivity) {
        super(fragmentManager2, context2);
        this.activity = kLineLandActivity;
    }

    @Override
    public void onNext(Unit unit) {
        super.onNext(unit);
        KLineLandActivity kLineLandActivity = this.activity;
        app.util.ViewUtils.showToast(kLineLandActivity, R.string.add_favorite_success);
        KLineLandActivity.updateFavoriteIcon(kLineLandActivity);
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
    }

    @Override
    public void retry(Function0 action) {
        super.retry(action);
    }
}
