package app.common.kline;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import app.util.ViewUtils;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.Unit;

/**
 * Handles the result of adding a favorite on the portrait K-line screen: on success a toast and the
 * favorite icon refreshed; the loading dialog and error toast come from ApiSubscriber.
 */
public final class FavoriteFetchObserver extends ApiSubscriber<Unit> {
    public final KLineActivity activity;

    /** Only the second manager and context reach the superclass; the first pair is unused. */
    public FavoriteFetchObserver(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, KLineActivity activity) {
        super(fragmentManager2, context2);
        this.activity = activity;
    }

    @Override
    public void onNext(Unit unit) {
        super.onNext(unit);
        ViewUtils.showToast(activity, R.string.add_favorite_success);
        KLineActivity.updateFavoriteIcon(activity);
    }
}
