package app.assets.ui2;

import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.assets.adapter.BuyCryptoChannelAdapter;

import kotlin.jvm.functions.Function0;

/**
 * The channel list's adapter factory (the screen's lazy adapter): the adapter's click listener
 * reaches the screen through it. Written from its caller, BuyCryptoChannelClickListener.
 */
public abstract class BuyCryptoChannelsHolder implements Function0<BuyCryptoChannelAdapter> {
    public final BuyCryptoChannelsActivity activity;

    public BuyCryptoChannelsHolder(BuyCryptoChannelsActivity activity) {
        this.activity = activity;
    }
}
