package app.assets.ui2;


import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The buy-history channel picker's choice while the server's channel list is not loaded: the picked
 * index of the built-in channel list becomes the screen's channel, and its label is shown.
 * Written from its caller, BuyCryptoHistoryTypeClick (no copy existed).
 */
public final class AssetFilterState extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyCryptoHistoryTypeClick click;
    public final List<String> channels;

    public AssetFilterState(BuyCryptoHistoryTypeClick click, List<String> channels) {
        super(1);
        this.click = click;
        this.channels = channels;
    }

    @Override
    public Unit invoke(Integer index) {
        BuyCryptoTypeSelected.select(this.click.activity, this.channels.get(index.intValue()));
        return Unit.INSTANCE;
    }
}
