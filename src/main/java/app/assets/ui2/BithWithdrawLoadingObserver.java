/*
 * LiveData observer that asks BithWithdrawActivity to fetch its withdraw state each time the
 * observed value becomes true; false and null are ignored.
 */
package app.assets.ui2;

import androidx.lifecycle.Observer;

import io.bithumb.android.assets.activity.BithWithdrawActivity;

public final class BithWithdrawLoadingObserver<T> implements Observer<T> {
    public final BithWithdrawActivity activity;

    public BithWithdrawLoadingObserver(BithWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        // The cast means this observer only fits a LiveData of Boolean.
        Boolean bd = (Boolean) value;
        if (bd != null && bd) {
            this.activity.fetchWithdrawState();
        }

    }
}
