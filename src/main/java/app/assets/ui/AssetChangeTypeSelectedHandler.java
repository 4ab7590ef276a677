/*
 * Reacts to a change-type choice on the asset history screen. It finds every action type whose
 * value equals the chosen type's string, shows the first one's spot message in the type label, and
 * passes the type string to the history view model as its filter. The string "all" clears the
 * filter instead, by setting null.
 */
package app.assets.ui;

import androidx.appcompat.widget.AppCompatTextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.remote.AssetChangeType;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetChangeTypeSelectedHandler extends Lambda<Unit> implements Function1<AssetChangeType, Unit> {
    public final /* synthetic */ AssetHistoryFragment fragment;

    public AssetChangeTypeSelectedHandler(AssetHistoryFragment loanAssetFragment) {
        super(1);
        this.fragment = loanAssetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AssetChangeType assetChangeType) {
        AssetChangeType assetChangeType2 = assetChangeType;
        if (assetChangeType2 != null) {
            AssetHistoryFragment historyFragment = this.fragment;
            int flag = AssetHistoryFragment.flag;
            Objects.requireNonNull(historyFragment);
            // Show the message of the action type whose value matches the chosen type
            AssetHistoryActionType[] types = AssetHistoryActionType.values();
            // Several action types can share one value; all of them are collected, but only the
            // first in the order of values() is shown.
            ArrayList<AssetHistoryActionType> matches = new ArrayList<>();
            for (int i = 0; i < types.length; i++) {
                AssetHistoryActionType actionType = types[i];
                if (Intrinsics.areEqual(actionType.getValue(), assetChangeType2.getType())) {
                    matches.add(actionType);
                }
            }
            // When nothing matches, the label keeps its previous text, while the filter below is
            // still updated.
            if (!matches.isEmpty()) {
                AssetHistoryActionType firstMatch = (AssetHistoryActionType) CollectionsKt.firstOrNull(matches);
                if (firstMatch != null) {
                    ((AppCompatTextView) historyFragment.getViewById(R.id.tv_type)).setText(firstMatch.getSpotMsg());
                }
            }
            // Example: a type whose getType() is "all" calls setAssetsType(null), so no type
            // restriction applies; any other string is passed through unchanged.
            if (Intrinsics.areEqual(assetChangeType2.getType(), "all")) {
                AssetHistoryFragment.obtainHistoryViewModel(this.fragment).setAssetsType(null);
            } else {
                AssetHistoryFragment.obtainHistoryViewModel(this.fragment).setAssetsType(assetChangeType2.getType());
            }
            return Unit.INSTANCE;
        }
        // Only a null argument reaches here; checkNotNullParameter throws for it, naming the
        // parameter "it", so the throw after it never runs.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
