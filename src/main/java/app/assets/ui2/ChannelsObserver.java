/*
 * API subscriber for a quote request on BuyCryptoChannelsActivity. A successful result is cast to
 * SimplexQuote and passed to BuyBitConfirmOrderActivity.start. An error shows a toast built by
 * BigDecimalUtils.getErrorMessage.
 */
package app.assets.ui2;

import android.content.Context;
import app.base.ApiSubscriber;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.remote.SimplexQuote;
import kotlin.jvm.functions.Function0;

public final class ChannelsObserver extends ApiSubscriber {
    public final BuyCryptoChannelsActivity activity;

    @Override
    public void a(Throwable throwable) {
        // A null throwable fails Kotlin's parameter null check, so no toast is shown.
        if (throwable != null) {
            super.a(throwable);
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(throwable, null, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    /**
     * Only host2 and context2 reach the superclass. host and context are not kept.
     */
    public ChannelsObserver(androidx.fragment.app.FragmentManager host, Context context, androidx.fragment.app.FragmentManager host2, Context context2, BuyCryptoChannelsActivity buyCryptoChannelsActivity) {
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
        // The superclass c runs first, and then the confirm screen is started with the quote.
        BuyBitConfirmOrderActivity.start(this.activity, (SimplexQuote) obj);
    }
}
