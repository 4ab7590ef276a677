/*
 * Mutable holder for an account's identity-verification state: three numbered levels, a type, an
 * enterprise value and an optional rejection message.
 */
package io.bithumb.android.model.remote;

public final class KycInfo {
    private String enterpriseKyc;
    private int kyc1;
    private int kyc2;
    private int kyc3;
    /**
     * Stays null until set, so callers must check it before reading the rejection reasons.
     */
    private KycRejectMsg kycRejectMsg;
    /**
     * Defaults to 1 while kyc1 to kyc3 default to 0, so a new instance reports type 1 with all
     * three levels at 0.
     */
    private int kycType = 1;

    public final String getEnterpriseKyc() {
        return this.enterpriseKyc;
    }

    public final int getKyc1() {
        return this.kyc1;
    }

    public final int getKyc2() {
        return this.kyc2;
    }

    public final int getKyc3() {
        return this.kyc3;
    }

    public final KycRejectMsg getKycRejectMsg() {
        return this.kycRejectMsg;
    }

    public final int getKycType() {
        return this.kycType;
    }

    public final void setEnterpriseKyc(String enterpriseKyc) {
        this.enterpriseKyc = enterpriseKyc;
    }

    public final void setKyc1(int kyc1) {
        this.kyc1 = kyc1;
    }

    public final void setKyc2(int kyc2) {
        this.kyc2 = kyc2;
    }

    public final void setKyc3(int kyc3) {
        this.kyc3 = kyc3;
    }

    public final void setKycRejectMsg(KycRejectMsg kycRejectMsg) {
        this.kycRejectMsg = kycRejectMsg;
    }

    public final void setKycType(int kycType) {
        this.kycType = kycType;
    }
}
