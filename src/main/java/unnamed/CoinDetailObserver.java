/*
 * On every emitted value, asks the owning AssetsCoinDetailOldActivity to run refreshData; the
 * value is only cast to String, so its content never changes what happens, and modes 0 and 1
 * behave the same.
 */
package unnamed;

import androidx.lifecycle.Observer;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;

public final class CoinDetailObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public CoinDetailObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i == 0) {
            String str = (String) t;
            AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = (AssetsCoinDetailOldActivity) this.owner;
            int i2 = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
            assetsCoinDetailOldActivity.refreshData();
        } else if (i == 1) {
            String str2 = (String) t;
            AssetsCoinDetailOldActivity assetsCoinDetailOldActivity2 = (AssetsCoinDetailOldActivity) this.owner;
            int i3 = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
            assetsCoinDetailOldActivity2.refreshData();
        } else {
            // Any other mode throws a NullPointerException; a non-null value that is not a String
            // fails its cast before refreshData runs.
            throw null;
        }
    }
}
