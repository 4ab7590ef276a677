/*
 * Applies a chosen appeal reason to the AppealActivity, reached through the AppealReasonPickAction
 * holder. The reason's value is shown in the reason field, and its id is stored as the activity's
 * reasonDetail.
 */
package app.c2c.fastbuy;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAppealReason;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppealReasonSelectAction extends Lambda<Unit> implements Function1<C2CAppealReason, Unit> {
    public final /* synthetic */AppealReasonPickAction holder;

    public AppealReasonSelectAction(AppealReasonPickAction pickAction) {
        super(1);
        this.holder = pickAction;
    }

    @Override
    public Unit invoke(C2CAppealReason obj) {
        C2CAppealReason c2CAppealReason = (C2CAppealReason) obj;
        // A null reason throws instead of clearing the field.
        if (c2CAppealReason == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        TextInputEditText textInputEditText = (TextInputEditText) this.holder.activity.findViewCached(R.id.et_reason);
        textInputEditText.setText(c2CAppealReason.getValue());
        // AppealSubmitAction reads this id on submit and throws if it is still null, so a reason
        // must be picked before the form is sent.
        this.holder.activity.reasonDetail = c2CAppealReason.getId();
        return Unit.INSTANCE;
    }
}
