/*
 * Filters the asset-change types delivered to this observer and rebuilds the owning fragment's
 * changeTypes list from them. onNext replaces the list's contents in place: it clears it, adds an
 * "all" entry labelled from a string resource, then appends the kept types in their incoming
 * order. onSubscribe does nothing, and onError only defers to the base observer.
 */
package app.assets.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.remote.AssetChangeType;

import kotlin.jvm.functions.Function0;

public final class AssetChangeCallback extends BaseObserver {
    /**
     * Fragment whose changeTypes list is cleared and refilled on every onNext; the list object
     * itself is kept, so anything holding a reference to it sees the new contents.
     */
    public final AssetHistoryFragment fragment;

    @Override
    public void onSubscribe(Function0 function0) {
    }

    public AssetChangeCallback(AssetHistoryFragment assetHistoryFragment) {
        super();
        this.fragment = assetHistoryFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onNext(Object obj) {

        // The payload is taken to be a List of AssetChangeType; any other type fails this cast or
        // the one inside the loop with a ClassCastException.
        Iterable i = (List) obj;
        this.fragment.changeTypes.clear();
        Collection changes = new ArrayList();
        for (Object element : i) {
            AssetChangeType changeType = (AssetChangeType) element;
            boolean matches = true;
            // An element is kept when its type equals the value of any of the thirteen action
            // types listed here or, through the nested check, BK_SETTLE_ACCOUNT_TRANSFER_IN; every
            // other type sets matches to false.
            if (!(Objects.equals(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.SPOT_TRANS_LEVER.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.LEVER_TRANS_SPOT.getValue()) || Objects.equals(changeType.getType(), AssetHistoryActionType.BK_TRANSFER_IN.getValue()))) {
                if (!Objects.equals(changeType.getType(), AssetHistoryActionType.BK_SETTLE_ACCOUNT_TRANSFER_IN.getValue())) {
                    matches = false;
                }
            }
            if (matches) {
                changes.add(element);
            }
        }
        ArrayList<AssetChangeType> arrayList = this.fragment.changeTypes;
        String string = this.fragment.getString(R.string.assets_all);
        // The "all" entry is added before the filtered types, so it sits at index 0, and for an
        // empty input it is the only entry.
        arrayList.add(new AssetChangeType(string, "all", false));
        this.fragment.changeTypes.addAll(changes);
    }
}
