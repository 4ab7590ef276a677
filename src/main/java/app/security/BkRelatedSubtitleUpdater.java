package app.security;

import app.user.model.UserSecurity;
import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.SecurityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Updates the BK-related row when the relation lookup finishes and remembers the pending relation.
 */
public final class BkRelatedSubtitleUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final SecurityActivity owner;

    public BkRelatedSubtitleUpdater(SecurityActivity securityActivity) {
        super(1);
        this.owner = securityActivity;
    }

    @Override
    public final Unit invoke(String str) {
        SecurityActivity securityActivity = this.owner;
        UserSecurity userSecurity = securityActivity.getSecurityViewModel().getUserSecurity();
        // Only a bound account shows the relation; when the user security is unknown or the account
        // is not bound, the row is left alone and any pending relation is dropped.
        if (userSecurity != null && userSecurity.isBkBound()) {
            ((SettingRowLayout) this.owner.findRowView(R.id.row_bk_related)).setSubtitle(str != null ? str : this.owner.getString(R.string.action_unbind));
            this.owner.bkRelationText = str;
        } else {
            this.owner.bkRelationText = null;
        }
        // Cleared on both paths, so a new lookup can start.
        this.owner.bkRelationLoading = false;
        return Unit.INSTANCE;
    }
}
