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
    public final AssetsHistoryOldActivity activity;

    public AssetHistoryFilterSubscriber(AssetsHistoryOldActivity assetsHistoryOldActivity) {
        this.activity = assetsHistoryOldActivity;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 action) {
    }

    /**
     * Rebuilds the history filter list: the "all" entry first, then the server types that are
     * allowed for this account.
     */
    @Override // app.base.BaseObserver
    public void onSuccess(Object result) {
        List<AssetChangeType> list;
        List<AssetChangeType> allTypes = (List) result;
        // The list is cleared before the security info is checked, so without that info the filter
        // stays empty and has no "all" entry.
        this.activity.changeTypes.clear();
        UserSecurity securityInfo = ((SessionManager) this.activity.preferences.getValue()).getSecurityInfo();
        if (securityInfo != null) {
            // keep only the change types offered for this kind of account
            if (securityInfo.isBkUnbound()) {
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.BK_TRANSFER_IN.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.BK_TRANSFER_OUT.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue())) {
                        list.add(changeType);
                    }
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(securityInfo.accountType, "BK_SETTLE")) {
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.BK_SETTLE_ACCOUNT_TRANSFER_IN.getValue())) {
                        list.add(changeType);
                    }
                }
            } else {
                // All other accounts get only the shared base set of types.
                list = new ArrayList<>();
                for (AssetChangeType changeType : allTypes) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COMMISSION.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_THAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_ADD.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_REDUCE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.C2C_FROZEN.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.AIR_DROP.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.RECHARGE.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.WITHDRAW.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || kotlin.jvm.internal.Intrinsics.areEqual(changeType.getType(), AssetHistoryActionType.COUPON_BUY.getValue())) {
                        list.add(changeType);
                    }
                }
            }
            ArrayList<AssetChangeType> changeTypes = this.activity.changeTypes;
            String allLabel = this.activity.getString(R.string.assets_all);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allLabel, "getString(R.string.assets_all)");
            // The "all" entry uses the type key "all" and is never selected at first.
            changeTypes.add(new AssetChangeType(allLabel, "all", false));
            // Kept types stay in the server's order.
            this.activity.changeTypes.addAll(list);
        }
    }
}
