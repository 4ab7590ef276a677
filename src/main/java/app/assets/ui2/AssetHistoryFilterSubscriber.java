/*
 * Takes the asset change types returned by a request and rebuilds the activity's changeTypes
 * filter list in place. The list is cleared first and then filled according to the session's
 * security info. Unbound accounts get one set of types, "BK_SETTLE" accounts get a set that adds
 * BK_SETTLE_ACCOUNT_TRANSFER_IN, and every other account gets a default set. A synthetic "all"
 * entry always comes first, followed by the kept types in the order the server returned them.
 * Errors go to the BaseObserver handler, and onStart does nothing.
 */
package app.assets.ui2;

import app.base.BaseObserver;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsHistoryOldActivity;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.remote.AssetChangeType;

import java.util.ArrayList;
import java.util.List;

public final class AssetHistoryFilterSubscriber extends BaseObserver {
    /**
     * Owner of the changeTypes list that is rewritten here, and of the preferences value that
     * supplies the SessionManager.
     */
    public final AssetsHistoryOldActivity activity;

    public AssetHistoryFilterSubscriber(AssetsHistoryOldActivity assetsHistoryOldActivity) {
        this.activity = assetsHistoryOldActivity;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable throwable) {
        // A null throwable ends in throw null and never reaches the base handler.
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
        List<AssetChangeType> list;
        List<AssetChangeType> allTypes = (List) result;
        // The list is cleared before the security check. When getSecurityInfo() returns null,
        // changeTypes stays empty and does not even get the "all" entry.
        this.activity.changeTypes.clear();
        UserSecurity securityInfo = ((SessionManager) this.activity.preferences.getValue()).getSecurityInfo();
        if (securityInfo != null) {
            // keep only the change types offered for this kind of account
            if (securityInfo.isBkUnbound()) {
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    // Twelve action values are checked here, including BK_TRANSFER_IN and
                    // BK_TRANSFER_OUT, which neither of the other two branches lists. A type is
                    // kept when any check against its getType() passes.
                    if (w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.BK_TRANSFER_IN.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.BK_TRANSFER_OUT.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue())) {
                        list.add(changeType);
                    }
                }
            } else if (w0.x.c.i.b(securityInfo.accountType, "BK_SETTLE")) {
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    // Eleven values are checked: the ten of the default branch plus
                    // BK_SETTLE_ACCOUNT_TRANSFER_IN.
                    if (w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.BK_SETTLE_ACCOUNT_TRANSFER_IN.getValue())) {
                        list.add(changeType);
                    }
                }
            } else {
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    // Default set of ten values. It lists no BK transfer or settle-account type.
                    if (w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || w0.x.c.i.b(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue())) {
                        list.add(changeType);
                    }
                }
            }
            ArrayList<AssetChangeType> changeTypes = this.activity.changeTypes;
            // The label comes from resources, so the "all" entry follows the app's locale, while
            // its value stays the fixed string "all".
            String allLabel = this.activity.getString(R.string.assets_all);
            w0.x.c.i.c(allLabel, "getString(R.string.assets_all)");
            // Added before the filtered types, so "all" is always at index 0. For example, if two
            // of five returned types pass, changeTypes ends with three entries.
            changeTypes.add(new AssetChangeType(allLabel, "all", false));
            this.activity.changeTypes.addAll(list);
        }
    }
}
