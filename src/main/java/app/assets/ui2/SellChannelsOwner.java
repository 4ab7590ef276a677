package app.assets.ui2;

import io.bithumb.android.assets.activity.SellCryptoChannelsActivity;
import io.bithumb.android.assets.adapter.SellCryptoChannelAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The sell-channel list's adapter factory (the screen's lazy adapter): the adapter's row and hint
 * listeners reach the screen through it. The decompiled listeners named it EditWithdrawAddressOwner,
 * a name the address editor's own owner class already has; this is its own class.
 */
public abstract class SellChannelsOwner extends Lambda<SellCryptoChannelAdapter> implements Function0<SellCryptoChannelAdapter> {
    public final SellCryptoChannelsActivity activity;

    public SellChannelsOwner(SellCryptoChannelsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
