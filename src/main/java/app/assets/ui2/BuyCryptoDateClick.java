/*
 * Opens a bottom sheet offering two date ranges, the all and week strings, when the date field on
 * the buy-crypto history screen is tapped. The current choice is read from the activity's
 * dateTypeString. BuyCryptoDateSelected receives the same list, so a picked index maps back to one
 * of these strings.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.List;

import app.base.loadmore.ItemsBottomSheet;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class BuyCryptoDateClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyCryptoHistoryActivity activity;

    public BuyCryptoDateClick(BuyCryptoHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        String string = this.activity.getString(R.string.assets_all);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.assets_all)");
        String string2 = this.activity.getString(R.string.assets_week);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.assets_week)");
        // The list order fixes the indices, with 0 for all and 1 for week. BuyCryptoDateSelected
        // reads items by these positions.
        List dates = kotlin.collections.CollectionsKt.listOf(new String[]{string, string2});
        String str = this.activity.dateTypeString;
        // dateTypeString must be set before the first tap. Otherwise the uninitialized-property
        // exception is thrown and no sheet opens.
        if (str != null) {
            // A stored string matching neither label gives -1, which is passed to the sheet as is.
            int m = dates.indexOf(str);
            BuyCryptoHistoryActivity buyCryptoHistoryActivity = this.activity;
            BuyCryptoDateSelected buyCryptoDateSelected = new BuyCryptoDateSelected(this, dates);
            new ItemsBottomSheet(buyCryptoHistoryActivity, dates, m, buyCryptoDateSelected).showItemsDialog();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateTypeString");
        throw null;
    }
}
