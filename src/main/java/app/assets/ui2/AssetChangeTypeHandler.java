/*
 * Applies a change type picked on the asset history screen by updating the type label and setting
 * the history view model's type filter. The label text comes from the AssetHistoryActionType whose
 * value equals the picked type. The filter gets null for the "all" type and the type string
 * otherwise. The activity is reached through the page host's own this$0.
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R$id;
import io.bithumb.android.assets.activity.AssetsHistoryOldActivity;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.remote.AssetChangeType;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetChangeTypeHandler extends Lambda implements Function1<AssetChangeType, Unit> {
    // Page host whose this$0 is the history activity used for both the label and the view model.
    public final PointCardPageHost this$0;

    public AssetChangeTypeHandler(PointCardPageHost pointCardPageHost) {
        super(1);
        this.this$0 = pointCardPageHost;
    }

    @Override
    public Object invoke(Object obj) {
        AssetChangeType assetChangeType = (AssetChangeType) obj;
        if (assetChangeType != null) {
            AssetsHistoryOldActivity activity = this.this$0.this$0;
            int staticValue = AssetsHistoryOldActivity.staticValue;
            Objects.requireNonNull(activity);
            // show the label of the first action type matching the selected change type
            AssetHistoryActionType[] actionTypes = AssetHistoryActionType.values();
            ArrayList matches = new ArrayList<>();
            // Scans indices 0 through 29 of the enum values and collects every entry whose value
            // equals the picked type string.
            for (int index = 0; index < 30; index++) {
                AssetHistoryActionType actionType = actionTypes[index];
                if (Intrinsics.areEqual(actionType.getValue(), assetChangeType.getType())) {
                    matches.add(actionType);
                }
            }
            if (!matches.isEmpty()) {
                // Only the first match sets the label; when nothing matches, the label keeps its
                // previous text.
                AssetHistoryActionType firstMatch = (AssetHistoryActionType) CollectionsKt.u(matches);
                if (firstMatch != null) {
                    ((TextView) activity.findCachedViewById(R$id.tv_type)).setText(firstMatch.getSpotMsg());
                }
            }
            // The "all" entry is sent as null rather than as its string, while any other type is
            // sent unchanged.
            if (Intrinsics.areEqual(assetChangeType.getType(), "all")) {
                AssetsHistoryOldActivity.viewModelOf(this.this$0.this$0).filterByChangeType((String) null);
            } else {
                AssetsHistoryOldActivity.viewModelOf(this.this$0.this$0).filterByChangeType(assetChangeType.getType());
            }
            return Unit.INSTANCE;
        }
        // A null change type reaches this throw instead of a filter update.
        Intrinsics.i("it");
        throw null;
    }
}
