package core.client.app.trading.kline;

import androidx.lifecycle.Observer;

import io.bithumb.android.trading.kLine.KLineLandActivity;

/** Re-syncs the landscape screen's favourite star whenever the favourites list changes. */
public final class LandFavoritesObserver<T> implements Observer<T> {
    public final KLineLandActivity activity;

    public LandFavoritesObserver(KLineLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T favorites) {
        KLineLandActivity.access$updateFavoriteIcon(activity);
    }
}
