/*
 * Drives the bind button of AddWechatPayActivity through a WeChat binding request. On success it
 * marks the button successful, shows a toast that WeChat binding succeeded, posts Unit to
 * AddWechatPayActivity.resultSignal and closes the activity. On error it runs the base error
 * handling and shows the throwable on the button.
 */
package app.receipt.payment;

import app.base.BaseObserver;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class WechatBindingObserver extends BaseObserver {
    public final AddWechatPayActivity activity;

    public WechatBindingObserver(AddWechatPayActivity addWechatPayActivity) {
        this.activity = addWechatPayActivity;
    }

    @Override
    public void onCompleted(kotlin.jvm.functions.Function0 onAfter) {
        ProgressButtonLayout progressButtonLayout = (ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_wechat_pay);
        progressButtonLayout.startProgress();
    }

    @Override
    public void onSuccess(Object obj) {
        // The mask 1 leaves the second argument at its default.
        ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_wechat_pay)).showSuccess();
        app.util.ViewUtils.showToast(this.activity, "绑定微信成功");
        // The signal is set before finish, so observers of resultSignal hear of the new binding
        // while this screen is closing.
        AddWechatPayActivity.resultSignal.setValue(kotlin.Unit.INSTANCE);
        this.activity.finish();
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_wechat_pay)).showError(th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
