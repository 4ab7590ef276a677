/*
 * Sorts ad beans so they follow the order of their coin in a given coin list, with trade type
 * breaking ties within one coin. Each comparison reduces each ad to one integer key and compares
 * the two keys.
 */
package app.c2c.adedit;

import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CCoinListBean;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Orders ads by the position of their coin in the coin list, then by trade type
public final class AdCoinOrderComparator<T> implements Comparator<T> {
    /**
     * The iteration order of this list defines the sort. Each element is cast to C2CCoinListBean
     * and matched on getValue() against the ad's coin id.
     */
    public final List coins;

    public AdCoinOrderComparator(List list) {
        this.coins = list;
    }

    @Override
    public final int compare(T t, T t2) {
        int i;
        int i2;
        C2CAdBean first = (C2CAdBean) t;
        Iterator it = this.coins.iterator();
        // This is a linear search for the first ad's coin. A coin missing from the list gets index
        // -1, so its ads sort before those of every listed coin.
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(((C2CCoinListBean) it.next()).getValue(), first.getCoinId())) {
                i = i3;
                break;
            } else {
                i3++;
            }
        }
        // The key is index*1000 + tradeType. For example, index 2 with trade type 1 gives 2001,
        // which comes before 2002 (same coin, type 2) and before 3001 (next coin). Coin order wins
        // only while trade types stay between 0 and 999.
        Integer valueOf = Integer.valueOf((i * 1000) + first.getTradeType());
        C2CAdBean second = (C2CAdBean) t2;
        Iterator it2 = this.coins.iterator();
        int i4 = 0;
        while (true) {
            if (!it2.hasNext()) {
                i2 = -1;
                break;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(((C2CCoinListBean) it2.next()).getValue(), second.getCoinId())) {
                i2 = i4;
                break;
            } else {
                i4++;
            }
        }
        // Both keys are boxed and compared as Integers, so equal keys compare as 0. Each call
        // repeats both list scans.
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, Integer.valueOf((i2 * 1000) + second.getTradeType()));
    }
}
