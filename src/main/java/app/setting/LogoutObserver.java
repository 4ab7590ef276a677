/*
 * Handles the result of a logout request for the settings screen. On success it clears the session
 * held by the activity, deletes all WebView storage, closes the activity and shows a success toast
 * through the application context, which stays usable after finish. Errors surface as a toast
 * built by errorMessage, and each subscription is tied to the activity via addTo.
 */
package app.setting;

import android.content.Context;
import android.webkit.WebStorage;

import app.base.BaseApplication;
import app.session.SessionManager;
import app.base.observer.ContextObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import global.bithumb.android.R;

import io.bithumb.android.presentation.setting.SettingActivity;

import app.util.ViewUtils;


// 登出
public final class LogoutObserver extends ContextObserver {
    public final SettingActivity activity;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        super.onSubscribe(disposable);
        ViewUtils.addTo(disposable, this.activity);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.errorMessage(e, this.activity, null, 2));
    }

    @Override
    public void onNext(Object t) {
        ((SessionManager) this.activity.config$delegate.getValue()).clear();
        WebStorage.getInstance().deleteAllData();
        this.activity.finish();
        BaseApplication app_cxt = BaseApplication.getInstance();
        String string = this.activity.getString(R.string.message_logout_success);
        ViewUtils.showToast(app_cxt, string);
    }

    public LogoutObserver(SettingActivity activity, Context context) {
        super(context, false, 2);
        this.activity = activity;
    }
}
