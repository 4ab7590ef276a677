/*
 * Asset-type picker callback for the transfer target. It writes the picked type's localized name
 * into tv_select_to and stores the type as the activity's toType.
 */
package app.assets.ui2;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToAssetTypeSelector extends Lambda<Unit> implements Function1<AssetType, Unit> {
    public final SelectFromClickListener holder;

    public ToAssetTypeSelector(SelectFromClickListener buyCryptoChannelsHolder) {
        super(1);
        this.holder = buyCryptoChannelsHolder;
    }

    @Override
    public final Unit invoke(AssetType assetType) {
        // A null type fails Kotlin's parameter null check with a NullPointerException, and the
        // view and toType stay as they were.
        if (assetType != null) {
            TextView textView = (AppCompatTextView) this.holder.activity.findView(R.id.tv_select_to);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_select_to");
            // getLanguage is passed to getString as a string resource id.
            textView.setText(this.holder.activity.getString(assetType.getLanguage()));
            this.holder.activity.toType = assetType;
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
