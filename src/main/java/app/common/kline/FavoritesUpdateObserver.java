/*
 * Redraws the favorite icon of the held KLineActivity through its static updateFavoriteIcon
 * whenever the observed data emits.
 */
package app.common.kline;

import androidx.lifecycle.Observer;

import io.bithumb.android.trading.kLine.KLineActivity;

/**
 * Refreshes the favorite icon whenever the favorites list changes.
 */
public final class FavoritesUpdateObserver<T> implements Observer<T> {
    public final KLineActivity activity;

    public FavoritesUpdateObserver(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T favorites) {
        // The emitted value is unused, so any emission, null included, triggers the refresh.
        KLineActivity.updateFavoriteIcon(activity);
    }
}
