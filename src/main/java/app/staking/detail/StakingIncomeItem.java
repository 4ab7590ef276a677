/*
 * Immutable value holding four strings for one staking income entry: amount, time, income and
 * type. The constructor rejects null for each of them. equals, hashCode and toString all cover the
 * same four fields, so two items with equal strings compare equal and hash alike.
 */
package app.staking.detail;

import kotlin.jvm.internal.Intrinsics;

public final class StakingIncomeItem {
    public final String amount;
    public final String income;
    public final String time;
    public final String type;

    /**
     * Arguments come in the order amount, time, income, type, which differs from the field
     * declaration order. The first null argument found throws, and no field is set.
     */
    public StakingIncomeItem(String str, String str2, String str3, String str4) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "amount");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkNotNullParameter(str2, "time");
            throw null;
        } else if (str3 == null) {
            Intrinsics.checkNotNullParameter(str3, "income");
            throw null;
        } else if (str4 == null) {
            Intrinsics.checkNotNullParameter(str4, "type");
            throw null;
        } else {
            this.amount = str;
            this.time = str2;
            this.income = str3;
            this.type = str4;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StakingIncomeItem) {
                StakingIncomeItem stakingIncomeItem = (StakingIncomeItem) obj;
                if (!Intrinsics.areEqual(this.amount, stakingIncomeItem.amount) || !Intrinsics.areEqual(this.time, stakingIncomeItem.time) || !Intrinsics.areEqual(this.income, stakingIncomeItem.income) || !Intrinsics.areEqual(this.type, stakingIncomeItem.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The fields are folded with multiplier 31 in constructor order: ((amount*31 + time)*31 +
     * income)*31 + type, with int overflow wrapping around. The null branches give 0, though the
     * constructor never lets a field be null.
     */
    public int hashCode() {
        String str = this.amount;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.time;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.income;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.type;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }

    /**
     * The printed label is "StakingIncomeViewObj", so logs show that name rather than the class
     * name.
     */
    public String toString() {
        return new StringBuilder("StakingIncomeViewObj(amount=").append(this.amount).append(", time=").append(this.time).append(", income=").append(this.income).append(", type=").append(this.type).append(")").toString();
    }
}
