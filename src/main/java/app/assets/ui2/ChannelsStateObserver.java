/*
 * API subscriber for a fiat price request on BuyCryptoChannelsActivity. A successful FiatDealPrice
 * opens the channel dialog for the activity's current source. An error shows a toast built from
 * the throwable.
 */
package app.assets.ui2;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.remote.FiatDealPrice;
import kotlin.jvm.functions.Function0;

public final class ChannelsStateObserver extends ApiSubscriber {
    public final BuyCryptoChannelsActivity activity;

    @Override
    public void a(Throwable throwable) {
        if (throwable != null) {
            super.a(throwable);
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(throwable, null, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    public ChannelsStateObserver(androidx.fragment.app.FragmentManager host, Context context, androidx.fragment.app.FragmentManager host2, Context context2, BuyCryptoChannelsActivity buyCryptoChannelsActivity) {
        super(host2, context2);
        this.activity = buyCryptoChannelsActivity;
    }

    @Override
    public void b(Function0 action) {
        super.b(action);
    }

    @Override
    public void c(Object obj) {
        super.c(obj);
        FiatDealPrice fiatDealPrice = (FiatDealPrice) obj;
        // source is read when the result arrives. If it is null, the price is dropped and no
        // dialog appears.
        String str = this.activity.source;
        if (str != null) {
            // The FiatDealPrice fills the third argument slot, and the two channel-specific bean
            // slots stay null.
            BuyCryptoChannelsActivity.showChannelDialog(this.activity, str, fiatDealPrice, null, null);
        }
    }
}
