/*
 * Lists invite record statuses with integer codes 0 to 3 and R.string ids; ALL, code 0, sits
 * beside the real statuses.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum InviteRecordStatus {
    /**
     * Each code equals the constant's ordinal, e.g. FORBID is 3 both ways, but getStatus holds it
     * separately, so reordering constants leaves the codes unchanged.
     */
    ALL(0, R.string.invite_status_all),
    EFFECTIVE(1, R.string.invite_status_effective),
    INVALID(2, R.string.invite_status_invalid),
    FORBID(3, R.string.invite_status_forbid),
    ;

    private final int status;
    private final int stringRes;

    InviteRecordStatus(int status, int stringRes) {
        this.status = status;
        this.stringRes = stringRes;
    }

    public final int getStatus() {
        return status;
    }

    public final int getStringRes() {
        return stringRes;
    }

}
