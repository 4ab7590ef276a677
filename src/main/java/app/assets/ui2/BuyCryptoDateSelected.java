/*
 * Applies a date range chosen in the history sheet. It turns the activity's filter off for the all
 * label and on for the week label, then stores the label in dateTypeString and shows it in
 * tv_time.
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class BuyCryptoDateSelected extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyCryptoDateClick buyCryptoDateClick;
    // This is the same list the sheet displayed, so an index from the sheet is a position in it.
    public final List dates;

    public BuyCryptoDateSelected(BuyCryptoDateClick buyCryptoDateClick, List dates) {
        super(1);
        this.buyCryptoDateClick = buyCryptoDateClick;
        this.dates = dates;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        int i = num.intValue();
        // The picked item is compared with freshly loaded strings, not by index. For index 1 the
        // week string matches, so onFilterToggled gets true.
        if (Intrinsics.areEqual(this.dates.get(i), this.buyCryptoDateClick.activity.getString(R.string.assets_all))) {
            BuyCryptoHistoryActivity.onFilterToggled(this.buyCryptoDateClick.activity, false);
        } else if (Intrinsics.areEqual(this.dates.get(i), this.buyCryptoDateClick.activity.getString(R.string.assets_week))) {
            BuyCryptoHistoryActivity.onFilterToggled(this.buyCryptoDateClick.activity, true);
        }
        // Stored after the toggle, so the next tap on the date field preselects this entry.
        this.buyCryptoDateClick.activity.dateTypeString = (String) this.dates.get(i);
        TextView tv_time = (TextView) this.buyCryptoDateClick.activity.findCachedView(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(tv_time, "tv_time");
        tv_time.setText((CharSequence) this.dates.get(i));
        return Unit.INSTANCE;
    }
}
