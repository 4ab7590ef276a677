/*
 * A click handler that opens a bottom sheet listing the fund-password activity's verification
 * types by their display strings, with the currently selected type marked. The sheet passes the
 * pick to a CountrySelectedHandler built on the same activity. When there is no list, only one
 * type, or no current selection, the click does nothing.
 */
package app.security;

import android.view.View;
import app.base.loadmore.ItemsBottomSheet;
import io.bithumb.android.model.FunVeriftyType;
import io.bithumb.android.user.security.FundPasswordSettingActivity;
import java.util.ArrayList;
import java.util.Collection;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FunVerifyTypeDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FundPasswordSettingActivity activity;

    @Override
    public Object invoke(Object t) {
        View it = (View) t;
        FundPasswordSettingActivity activity = this.activity;
        Collection<FunVeriftyType> verifyTypes = activity.verifyTypes;
        // A choice is only offered when there are several verification types and one is selected
        if (verifyTypes == null || verifyTypes.isEmpty() || activity.verifyTypes.size() == 1 || activity.selectedVerifyType == null) {
            return kotlin.Unit.INSTANCE;
        }
        Iterable<FunVeriftyType> types = activity.verifyTypes;
        // Labels are added in the iteration order of verifyTypes, so a position in the sheet
        // matches the same position in that collection.
        ArrayList<String> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
        for (FunVeriftyType type : types) {
            list.add(activity.getString(type.getStringRes()));
        }
        FunVeriftyType selectedVerifyType = activity.selectedVerifyType;
        // This re-reads the selection after the guard above. The null branch only throws.
        if (selectedVerifyType == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe();
            throw null;
        }
        // The index is found by comparing display strings, so indexOf returns the first label
        // equal to the selected type's label.
        int indexOf = list.indexOf(activity.getString(selectedVerifyType.getStringRes()));
        new ItemsBottomSheet(this.activity, list, indexOf, new CountrySelectedHandler(this.activity)).showItemsDialog();
        return kotlin.Unit.INSTANCE;
    }

    public FunVerifyTypeDialogAction(FundPasswordSettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
