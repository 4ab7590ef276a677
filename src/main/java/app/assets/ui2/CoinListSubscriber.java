/*
 * Refills the activity's coinTypes list from a loaded coin list, with a synthetic entry labelled
 * assets_all placed first. Errors go to the BaseObserver handler, and onStart does nothing.
 */
package app.assets.ui2;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsHistoryOldActivity;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

public final class CoinListSubscriber extends BaseObserver {
    public final AssetsHistoryOldActivity activity;

    public CoinListSubscriber(AssetsHistoryOldActivity assetsHistoryOldActivity) {
        this.activity = assetsHistoryOldActivity;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable throwable) {
        // A null throwable ends in throw null instead of reaching the base handler.
        if (throwable != null) {
            super.onError(throwable);
        } else {
            w0.x.c.i.i("throwable");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onStart(w0.x.b.a action) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object result) {
        List<? extends CoinType> list = (List) result;
        // Cleared first, so repeated loads replace the list instead of adding duplicate entries.
        this.activity.coinTypes.clear();
        // A placeholder coin with 0, empty strings and false. Because it is added before the
        // loaded coins, it is always index 0.
        this.activity.coinTypes.add(new CoinType(this.activity.getString(R.string.assets_all), 0, "", "", "", "", false));
        this.activity.coinTypes.addAll(list);
    }
}
