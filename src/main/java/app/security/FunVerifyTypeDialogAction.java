package app.security;

import android.view.View;
import app.base.loadmore.ItemsBottomSheet;
import io.bithumb.android.model.FunVeriftyType;
import io.bithumb.android.user.security.FundPasswordSettingActivity;
import java.util.ArrayList;
import java.util.Collection;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FunVerifyTypeDialogAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final FundPasswordSettingActivity activity;

    @Override
    public Object invoke(Object t) {
        View it = (View) t;
        FundPasswordSettingActivity activity = this.activity;
        Collection<FunVeriftyType> verifyTypes = activity.verifyTypes;
        // A choice is only offered when there are several verification types and one is selected
        if (verifyTypes == null || verifyTypes.isEmpty() || activity.verifyTypes.size() == 1 || activity.selectedVerifyType == null) {
            return w0.r.a;
        }
        Iterable<FunVeriftyType> types = activity.verifyTypes;
        // Labels are built in the same order as verifyTypes, so a list position matches the type
        // at that position.
        ArrayList<String> list = new ArrayList<>(s0.i.a.c.k.a0.N(types, 10));
        for (FunVeriftyType type : types) {
            list.add(activity.getString(type.getStringRes()));
        }
        FunVeriftyType selectedVerifyType = activity.selectedVerifyType;
        if (selectedVerifyType == null) {
            w0.x.c.i.h();
            throw null;
        }
        // The selection is found by comparing labels. If two types shared one label, the first of
        // them would be marked.
        int indexOf = list.indexOf(activity.getString(selectedVerifyType.getStringRes()));
        new ItemsBottomSheet(this.activity, list, indexOf, new CountrySelectedHandler(this.activity)).showItemsDialog();
        return w0.r.a;
    }

    public FunVerifyTypeDialogAction(FundPasswordSettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
