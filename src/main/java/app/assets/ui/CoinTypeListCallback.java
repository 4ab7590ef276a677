package app.assets.ui;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Receives the loaded coin list and rebuilds the fragment's coinTypes.
 */
public final class CoinTypeListCallback extends BaseObserver {
    public final AssetHistoryFragment fragment;

    public CoinTypeListCallback(AssetHistoryFragment assetHistoryFragment) {
        super();
        this.fragment = assetHistoryFragment;
    }

    @Override
    public void onStart(Function0 onSubscribe) {
    }

    @Override
    public void onSuccess(Object o) {
        // Clearing first and prepending an "all" entry (id 0, empty fields) keeps that entry at
        // index 0 after each reload. For example, a response of 3 coins gives a list of 4.
        List response = (List) o;
        this.fragment.coinTypes.clear();
        this.fragment.coinTypes.add(new CoinType(this.fragment.getString(R.string.assets_all), Integer.valueOf(0), "", "", "", "", false));
        this.fragment.coinTypes.addAll(response);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
