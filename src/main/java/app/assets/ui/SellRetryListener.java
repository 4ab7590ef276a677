package app.assets.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sell tab's retry: reloads the sell configuration (coins and fiats), as the buy tab's
 * RetryClick reloads its fiat data. Written from its caller, SellCryptoFragment (no copy existed).
 */
public final class SellRetryListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SellCryptoFragment fragment;

    public SellRetryListener(SellCryptoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        this.fragment.subscribeAssets();
        return Unit.INSTANCE;
    }
}
