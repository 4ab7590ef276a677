/*
 * Holds an account's security and verification settings as one value. The constructor stores every
 * argument and also fills alias fields under the names other screens read, all copied from the
 * same arguments. The boolean methods turn the numeric status codes into yes/no answers. kyc is
 * attached afterwards and is read only by isKyc2Passed. equals, hashCode and toString use only the
 * fields stored from arguments.
 */
package app.user.model;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UserSecurity {
    public final String accountType;
    /**
     * Writable after construction; isBkBound reads 1 as bound and isBkUnbound reads 0 as unbound,
     * so any other value answers no to both.
     */
    public int bkBound;
    public final boolean capitalSetupCompleted;
    /** capitalSetupCompleted under the name the related-platform withdraw screen reads. */
    public boolean isCapitalSetupCompleted;
    /** The fund-password submit's name for capitalSetupCompleted: set means edit, not add. */
    public final boolean capitalCodeSet;
    public final int capitalStatus;
    public final int checkUser;
    /**
     * isGoogleBound treats exactly 1 as bound; the value is also copied into googleAuthStatus.
     */
    public final int googleBind;
    public final String idNumber;
    public final String name;
    public final String userId;
    public final String counterId;
    public final int antiFishingSetting;
    public final int activationCodeStatus;
    public final String emailDisplay;
    public final String areaCode;
    /**
     * Any non-null value, even an empty string, makes hasPhone true.
     */
    public final String phone;
    public final String antiFishing;
    public final int bankCardStatus;
    public final String origin;
    public final String loginType;
    public final int isAgreement;
    public final int pinBind;
    public final int pinStatus;
    public final int withdrawStatus;
    /** The security centre's names: the bound email, authenticator and fund-password states, anti-phishing code. */
    public final String email;
    public final int googleAuthStatus;
    public final int fundPasswordStatus;
    public final String antiFishingCode;
    /** The account's KYC levels, attached by SessionManager.getUserSecurity (they are stored apart). */
    public UserKyc kyc;

    /**
     * Only accountType is required: a null one throws an exception naming it, while every other
     * string may be null. The aliases follow their sources: email is emailDisplay,
     * googleAuthStatus is googleBind, antiFishingCode is antiFishing, and capitalCodeSet and
     * isCapitalSetupCompleted are capitalSetupCompleted.
     */
    public UserSecurity(String userId, String counterId, int antiFishingSetting, int activationCodeStatus, int checkUser, int googleBind, int isAgreement, int pinBind, int pinStatus, int withdrawStatus, String emailDisplay, String areaCode, String phone, String antiFishing, String name, String idNumber, int bankCardStatus, boolean capitalSetupCompleted, int capitalStatus, String origin, String accountType, int bkBound, String loginType) {
        if (accountType != null) {
            this.userId = userId;
            this.counterId = counterId;
            this.antiFishingSetting = antiFishingSetting;
            this.activationCodeStatus = activationCodeStatus;
            this.checkUser = checkUser;
            this.googleBind = googleBind;
            this.isAgreement = isAgreement;
            this.pinBind = pinBind;
            this.pinStatus = pinStatus;
            this.withdrawStatus = withdrawStatus;
            this.emailDisplay = emailDisplay;
            this.areaCode = areaCode;
            this.phone = phone;
            this.antiFishing = antiFishing;
            this.name = name;
            this.idNumber = idNumber;
            this.bankCardStatus = bankCardStatus;
            this.capitalSetupCompleted = capitalSetupCompleted;
            // This one is not final, so a later write can make it differ from
            // capitalSetupCompleted, which stays fixed.
            this.isCapitalSetupCompleted = capitalSetupCompleted;
            this.capitalCodeSet = capitalSetupCompleted;
            this.capitalStatus = capitalStatus;
            this.origin = origin;
            this.accountType = accountType;
            this.bkBound = bkBound;
            this.loginType = loginType;
            this.email = emailDisplay;
            this.googleAuthStatus = googleBind;
            // true gives 1, false gives 0.
            this.fundPasswordStatus = capitalSetupCompleted ? 1 : 0;
            this.antiFishingCode = antiFishing;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "accountType");
        throw null;
    }

    public final boolean isBkUnbound() {
        // With bkBound at -1, both this and isBkBound return false.
        return this.bkBound == 0;
    }

    /** Only exactly 1 counts as bound (-1 is unknown, 0 unbound). */
    public final boolean isBkBound() {
        return this.bkBound == 1;
    }

    /** SMS two-step verification is on while a phone is bound. */
    public final boolean isSmsVerificationEnabled() {
        // Delegates to hasPhone, so removing the phone also turns this off.
        return hasPhone();
    }

    /** KYC level 2 passed: kyc2 is exactly 3 (1 is submitted, 4 halfway), as the payments and KYC screens read it. */
    public final boolean isKyc2Passed() {
        // With no kyc attached, this answers not passed rather than throwing.
        return this.kyc != null && this.kyc.kyc2 == 3;
    }

    public final boolean isGoogleBound() {
        return this.googleBind == 1;
    }

    public final boolean hasPhone() {
        return this.phone != null;
    }

    /**
     * A null loginType gives false. Both sides are lowered with Locale.US so the device language
     * can't change the letters; e.g. BKOAUTH and bkoauth match, but a trailing space does not.
     */
    public final boolean isBkOauthLogin() {
        String str = this.loginType;
        if (str != null) {
            Locale locale = Locale.US;
            String lowerCase = str.toLowerCase(locale);
            String lowerCase2 = "bkOauth".toLowerCase(locale);
            return Intrinsics.areEqual(lowerCase, lowerCase2);
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares the fields stored from the constructor's arguments; kyc and the aliases are
            // left out, so objects with different kyc compare equal.
            return (obj instanceof UserSecurity) && Intrinsics.areEqual(this.userId, ((UserSecurity) obj).userId) && Intrinsics.areEqual(this.counterId, ((UserSecurity) obj).counterId) && this.antiFishingSetting == ((UserSecurity) obj).antiFishingSetting && this.activationCodeStatus == ((UserSecurity) obj).activationCodeStatus && this.checkUser == ((UserSecurity) obj).checkUser && this.googleBind == ((UserSecurity) obj).googleBind && this.isAgreement == ((UserSecurity) obj).isAgreement && this.pinBind == ((UserSecurity) obj).pinBind && this.pinStatus == ((UserSecurity) obj).pinStatus && this.withdrawStatus == ((UserSecurity) obj).withdrawStatus && Intrinsics.areEqual(this.emailDisplay, ((UserSecurity) obj).emailDisplay) && Intrinsics.areEqual(this.areaCode, ((UserSecurity) obj).areaCode) && Intrinsics.areEqual(this.phone, ((UserSecurity) obj).phone) && Intrinsics.areEqual(this.antiFishing, ((UserSecurity) obj).antiFishing) && Intrinsics.areEqual(this.name, ((UserSecurity) obj).name) && Intrinsics.areEqual(this.idNumber, ((UserSecurity) obj).idNumber) && this.bankCardStatus == ((UserSecurity) obj).bankCardStatus && this.capitalSetupCompleted == ((UserSecurity) obj).capitalSetupCompleted && this.capitalStatus == ((UserSecurity) obj).capitalStatus && Intrinsics.areEqual(this.origin, ((UserSecurity) obj).origin) && Intrinsics.areEqual(this.accountType, ((UserSecurity) obj).accountType) && this.bkBound == ((UserSecurity) obj).bkBound && Intrinsics.areEqual(this.loginType, ((UserSecurity) obj).loginType);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int loginTypeHash = 0;
        // Folds the same fields as equals, in the same order, as h * 31 + field: null strings add
        // 0, capitalSetupCompleted adds 1 or 0, and overflow wraps, which keeps equal objects
        // hashing alike.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String counterId = this.counterId;
        int afterWithdrawStatus = (((((((((((((((((result + (counterId != null ? counterId.hashCode() : 0)) * 31) + this.antiFishingSetting) * 31) + this.activationCodeStatus) * 31) + this.checkUser) * 31) + this.googleBind) * 31) + this.isAgreement) * 31) + this.pinBind) * 31) + this.pinStatus) * 31) + this.withdrawStatus) * 31;
        String emailDisplay = this.emailDisplay;
        int afterEmailDisplay = (afterWithdrawStatus + (emailDisplay != null ? emailDisplay.hashCode() : 0)) * 31;
        String areaCode = this.areaCode;
        int afterAreaCode = (afterEmailDisplay + (areaCode != null ? areaCode.hashCode() : 0)) * 31;
        String phone = this.phone;
        int afterPhone = (afterAreaCode + (phone != null ? phone.hashCode() : 0)) * 31;
        String antiFishing = this.antiFishing;
        int afterAntiFishing = (afterPhone + (antiFishing != null ? antiFishing.hashCode() : 0)) * 31;
        String name = this.name;
        int afterName = (afterAntiFishing + (name != null ? name.hashCode() : 0)) * 31;
        String idNumber = this.idNumber;
        // Each after-X local already includes the trailing * 31, so the next field is simply added
        // to it.
        int afterBankCardStatus = (((afterName + (idNumber != null ? idNumber.hashCode() : 0)) * 31) + this.bankCardStatus) * 31;
        boolean capitalSetupCompleted = this.capitalSetupCompleted;
        int afterCapitalStatus = (((afterBankCardStatus + (capitalSetupCompleted ? 1 : 0)) * 31) + this.capitalStatus) * 31;
        String origin = this.origin;
        int afterOrigin = (afterCapitalStatus + (origin != null ? origin.hashCode() : 0)) * 31;
        String accountType = this.accountType;
        int afterBkBound = (((afterOrigin + (accountType != null ? accountType.hashCode() : 0)) * 31) + this.bkBound) * 31;
        String loginType = this.loginType;
        if (loginType != null) {
            loginTypeHash = loginType.hashCode();
        }
        return afterBkBound + loginTypeHash;
    }

    @Override
    public String toString() {
        // Lists the constructor fields in order; kyc and the aliases are not printed.
        return new StringBuilder("UserSecurity(userId=").append(this.userId).append(", counterId=").append(this.counterId).append(", antiFishingSetting=").append(this.antiFishingSetting).append(", activationCodeStatus=").append(this.activationCodeStatus).append(", checkUser=").append(this.checkUser).append(", googleBind=").append(this.googleBind).append(", isAgreement=").append(this.isAgreement).append(", pinBind=").append(this.pinBind).append(", pinStatus=").append(this.pinStatus).append(", withdrawStatus=").append(this.withdrawStatus).append(", emailDisplay=").append(this.emailDisplay).append(", areaCode=").append(this.areaCode).append(", phone=").append(this.phone).append(", antiFishing=").append(this.antiFishing).append(", name=").append(this.name).append(", idNumber=").append(this.idNumber).append(", bankCardStatus=").append(this.bankCardStatus).append(", capitalSetupCompleted=").append(this.capitalSetupCompleted).append(", capitalStatus=").append(this.capitalStatus).append(", origin=").append(this.origin).append(", accountType=").append(this.accountType).append(", bkBound=").append(this.bkBound).append(", loginType=").append(this.loginType).append(")").toString();
    }
}
