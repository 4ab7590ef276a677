/*
 * Opens a bottom-sheet picker of order channels on the buy-crypto history screen, preselecting the
 * activity's current channel. A loaded, non-empty orders list is offered when present; otherwise
 * the channel string of every ChannelType value is used. Shown labels turn otc into OTC and
 * capitalize other names. The raw strings are kept apart for the selection handlers.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.assets.picker.ChannelType;
import app.base.loadmore.ItemsBottomSheet;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class BuyCryptoHistoryTypeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyCryptoHistoryActivity activity;

    public BuyCryptoHistoryTypeClick(BuyCryptoHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        ItemsBottomSheet itemsBottomSheet;
        Collection orders = this.activity.orders;
        // Both null and empty orders take the fallback path, so the sheet is never built over an
        // empty orders list.
        if (orders == null || orders.isEmpty()) {
            // No channel list loaded yet: fall back to all known channel types
            Iterable channelTypes = kotlin.collections.ArraysKt.toList(ChannelType.values());
            ArrayList channels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channelTypes, 10));
            for (ChannelType channelType : (Iterable<ChannelType>) channelTypes) {
                channels.add(channelType.getChannel());
            }
            // The preselection is taken from the raw channel strings before formatting. The labels
            // below are built in the same order, so the index lines up with them.
            int m = channels.indexOf(this.activity.channel);
            ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (String str : (ArrayList<String>) channels) {
                // For example otc becomes OTC and card becomes Card. capitalize changes only the
                // first character.
                arrayList.add(Intrinsics.areEqual(str, "otc") ? "OTC" : kotlin.text.StringsKt.capitalize(str));
            }
            // ChannelSelectHandler gets the raw channels list, not the display labels, so a picked
            // index can be mapped back to an unformatted channel string.
            ChannelSelectHandler assetFilterState = new ChannelSelectHandler(this, channels);
            itemsBottomSheet = new ItemsBottomSheet(this.activity, arrayList, m, assetFilterState);
        } else {
            List<String> list = this.activity.orders;
            if (list != null) {
                // Gives -1 when the current channel is not among the loaded orders, and the sheet
                // then has no preselection.
                int m2 = list.indexOf(this.activity.channel);
                List<String> list2 = this.activity.orders;
                if (list2 != null) {
                    ArrayList<String> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (String str2 : list2) {
                        arrayList2.add(Intrinsics.areEqual(str2, "otc") ? "OTC" : kotlin.text.StringsKt.capitalize(str2));
                    }
                    // In this branch the selection handler is given only this click handler, not a
                    // list of channels.
                    BuyCryptoCoinSelectHandler buyCryptoTypeSelected = new BuyCryptoCoinSelectHandler(this);
                    itemsBottomSheet = new ItemsBottomSheet(this.activity, arrayList2, m2, buyCryptoTypeSelected);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        itemsBottomSheet.showItemsDialog();
        return Unit.INSTANCE;
    }
}
