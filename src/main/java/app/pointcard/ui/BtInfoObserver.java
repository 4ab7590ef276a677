/*
 * Handles the point-info request for MyBtActivity: a result is cached in btInfo and drawn, and an
 * error shows empty placeholders, but neither draws anything while hideBtValue is set.
 */
package app.pointcard.ui;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.BtInfo;
import io.bithumb.android.user.pointcard.MyBtActivity;

import kotlin.jvm.functions.Function0;

/**
 * 网络请求
 */
public final class BtInfoObserver extends BaseObserver {

    public final MyBtActivity activity;

    public BtInfoObserver(MyBtActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart(Function0 toLoading) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (!activity.hideBtValue) {
            activity.showEmptyValues();
        }
    }

    @Override
    public void onNext(Object result) {
        BtInfo btInfo = (BtInfo) result;
        // Cached even while values are hidden, so a later reveal can draw it without a new
        // request.
        activity.btInfo = btInfo;
        if (!activity.hideBtValue) {
            activity.showBtInfo(btInfo);
        }
    }
}
