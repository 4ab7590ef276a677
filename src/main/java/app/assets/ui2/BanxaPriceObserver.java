/*
 * API subscriber for the BANXA channel price request on BuyCryptoChannelsActivity. On success it
 * casts the result to BanxaPriceBean and opens the channel dialog for ChannelType.BANXA. On error
 * it shows a toast with the message that BigDecimalUtils.getErrorMessage builds from the
 * throwable.
 */
package app.assets.ui2;

import android.content.Context;

import app.base.ApiSubscriber;
import app.assets.picker.ChannelType;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.remote.BanxaPriceBean;
import kotlin.jvm.functions.Function0;

public final class BanxaPriceObserver extends ApiSubscriber {
    public final BuyCryptoChannelsActivity activity;

    @Override
    public void a(Throwable throwable) {
        // A null throwable fails Kotlin's parameter null check before the superclass or the toast
        // is reached.
        if (throwable != null) {
            super.a(throwable);
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(throwable, null, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    /**
     * Only host2 and context2 go to the superclass. host and context are accepted but not stored.
     */
    public BanxaPriceObserver(androidx.fragment.app.FragmentManager host, Context context, androidx.fragment.app.FragmentManager host2, Context context2, BuyCryptoChannelsActivity buyCryptoChannelsActivity) {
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
        // The bean fills the fourth argument slot. The FiatDealPrice and MoonpayPriceBean slots
        // stay null.
        BuyCryptoChannelsActivity.showChannelDialog(this.activity, ChannelType.BANXA.getValue(), null, (BanxaPriceBean) obj, null);
    }
}
