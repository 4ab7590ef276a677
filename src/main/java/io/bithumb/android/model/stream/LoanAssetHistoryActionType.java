/*
 * Lists the loan asset history filter kinds, each with an integer type code, a string resource id
 * for its label and a mutable checked flag; formType maps a code back to its constant.
 */
package io.bithumb.android.model.stream;

import io.bithumb.android.model.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LoanAssetHistoryActionType {
    ALL(0, R.string.assets_all, false),
    BORROWED(1, R.string.loan_change_type_borrowed, false),
    REPAY_LOANS(2, R.string.loan_change_type_repay_loans, false),
    REPAY_INTERESTOWED(3, R.string.loan_change_type_repay_interestowed, false),
    REPAY_INTERESTOWED_LIQUIDATE(4, R.string.loan_change_type_repay_interestowed_liquidate, false),
    REPAY_LOANS_LIQUIDATE(5, R.string.loan_change_type_repay_loans_liquidate, false),
    TRANSFERIN(6, R.string.loan_change_type_transferin, false),
    TRANSFEROUT(7, R.string.loan_change_type_transferout, false),
    INTEREST(8, R.string.loan_change_type_interest, false),
    TOTAL_INTEREST_PAYABLE(9, R.string.loan_change_type_total_interest_payable, false);
    
    public static final Companion Companion;
    private final int type;
    private final int value;
    /**
     * Mutable state on an enum constant: each constant is a single instance in the process, so
     * setChecked is seen by every holder of it until changed again.
     */
    private boolean isChecked;

    static {
        Companion = new Companion(null);
    }

    private LoanAssetHistoryActionType(int i, int i2, boolean z) {
        this.type = i;
        this.value = i2;
        this.isChecked = z;
    }

    public final int getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean z) {
        this.isChecked = z;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans values() in declaration order and returns the first constant whose type equals i,
         * or null when none does; for example 4 gives REPAY_INTERESTOWED_LIQUIDATE and 10 gives
         * null.
         */
        public final LoanAssetHistoryActionType formType(int i) {
            for (LoanAssetHistoryActionType loanAssetHistoryActionType : LoanAssetHistoryActionType.values()) {
                if (loanAssetHistoryActionType.getType() == i) {
                    return loanAssetHistoryActionType;
                }
            }
            return null;
        }
    }
}
