/*
 * On the withdraw screen, starts the withdraw status subscription each time the observed Boolean
 * turns true; false and null values are ignored.
 */
package app.assets.ui2;

import androidx.lifecycle.Observer;

import io.bithumb.android.assets.activity.WithdrawActivity;

public final class ObserverAdapter<T> implements Observer<T> {
    public final WithdrawActivity activity;

    public ObserverAdapter(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public final void onChanged(T t) {
        Boolean bool = (Boolean) t;
        if (bool != null) {
            // The char comparison is just the boolean value itself.
            if ((bool.booleanValue() ? (char) 1 : 0) != 0) {
                this.activity.subscribeWithdrawStatus();
            }
        }
    }
}
