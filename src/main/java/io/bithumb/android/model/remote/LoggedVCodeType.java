/*
 * Lists the verification-code purposes for actions of a logged-in user, each paired with the code
 * string that getValue returns.
 */
package io.bithumb.android.model.remote;

public enum LoggedVCodeType {
    MODIFY_PWD("MODIFYPWD"),
    BINDING_PHONE("BINDINGPHONE"),
    /**
     * getValue, not name(), gives the code string, and the two differ for half the constants:
     * UNBIND_PHONE gives "PHONE_OFF" and NEW_BINDING_GG gives "GGCODE_BINGING_PHONE_VERIFICATION".
     * Renaming a constant leaves its string unchanged.
     */
    UNBIND_PHONE("PHONE_OFF"),
    UPDATE_PHONE("UPDATEPHONE"),
    BINDING_GG("BINDINGGG"),
    PIN("PIN"),
    PIN_OFF("PINOFF"),
    UPDATE_BIND_GG("UPDATEBINDGG"),
    WITHDRAW("WITHDRAW"),
    FIAT_WITHDRAW("FIAT_WITHDRAW"),
    GOOGLE_OFF("GOOGLEOFF"),
    NEW_BINDING_GG("GGCODE_BINGING_PHONE_VERIFICATION"),
    WITHDRAWAL_NEW_ADDRESS("WITHDRAWAL_NEW_ADDRESS"),
    MODIFY_PASSWORD_PHONE_VERIFICATION("MODIFY_PASSWORD_PHONE_VERIFICATION"),
    CAPITAL_CODE_OPERATION("CAPITAL_CODE_OPERATION"),
    PAYMENT_PATTERN("PAYMENT_PATTERN"),
    EMAIL_BIND("EMAIL_BIND"),
    EMAIL_BIND_VERIFICATION("EMAIL_BIND_VERIFICATION");
    
    private final String value;

    private LoggedVCodeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
