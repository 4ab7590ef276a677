/*
 * Holds an account's KYC state: a required type string, an optional enterprise value and three
 * integer levels. equals, hashCode and toString each cover all five fields.
 */
package app.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserKyc {
    public final String kycType;
    public final Integer kycEnterprise;
    public final int kyc1;
    public final int kyc2;
    public final int kyc3;

    /**
     * A null kycType throws an exception naming it; kycEnterprise alone may be null.
     */
    public UserKyc(String kycType, Integer kycEnterprise, int kyc1, int kyc2, int kyc3) {
        if (kycType != null) {
            this.kycType = kycType;
            this.kycEnterprise = kycEnterprise;
            this.kyc1 = kyc1;
            this.kyc2 = kyc2;
            this.kyc3 = kyc3;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "kycType");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual counts two nulls as equal, so a null kycEnterprise matches only
            // another null.
            return (obj instanceof UserKyc) && Intrinsics.areEqual(this.kycType, ((UserKyc) obj).kycType) && Intrinsics.areEqual(this.kycEnterprise, ((UserKyc) obj).kycEnterprise) && this.kyc1 == ((UserKyc) obj).kyc1 && this.kyc2 == ((UserKyc) obj).kyc2 && this.kyc3 == ((UserKyc) obj).kyc3;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String kycType = this.kycType;
        int kycEnterpriseHash = 0;
        // The hash is folded as h * 31 + field, and int overflow wraps; e.g. kycType "A" (65),
        // null enterprise, levels 1, 3, 0 give 2015, 62465, 1936446, 60029919, then 60029919.
        int result = (kycType != null ? kycType.hashCode() : 0) * 31;
        Integer kycEnterprise = this.kycEnterprise;
        if (kycEnterprise != null) {
            kycEnterpriseHash = kycEnterprise.hashCode();
        }
        return ((((((result + kycEnterpriseHash) * 31) + this.kyc1) * 31) + this.kyc2) * 31) + this.kyc3;
    }

    @Override
    public String toString() {
        return new StringBuilder("UserKyc(kycType=").append(this.kycType).append(", kycEnterprise=").append(this.kycEnterprise).append(", kyc1=").append(this.kyc1).append(", kyc2=").append(this.kyc2).append(", kyc3=").append(this.kyc3).append(")").toString();
    }
}
