/*
 * Keeps the unit list's selection in step with an androidx lifecycle Observer's coin type: each
 * change scans the adapter's data and selects every position whose coin type equals the new value,
 * passing false to selectPosition.
 */
package app.setting;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.presentation.setting.UnitSettingActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UnitSettingObserver<T> implements Observer {
    public final UnitSettingActivity activity;

    @Override
    public void onChanged(Object value) {
        this.onChanged((String) value);
    }

    public void onChanged(String coinType) {
        int index = 0;
        List<CoinUnit> data = this.activity.getAdapter().getData();
        Iterator<CoinUnit> iterator = data.iterator();
        while (iterator.hasNext()) {
            CoinUnit coinUnit = iterator.next();
            // Objects.equals lets a null coin type match only units whose type is also null.
            if (Objects.equals(coinUnit.getCoinType(), coinType)) {
                this.activity.getAdapter().selectPosition(index, false);
            }
            index++;
        }
    }

    public UnitSettingObserver(UnitSettingActivity activity) {
        this.activity = activity;
    }
}
