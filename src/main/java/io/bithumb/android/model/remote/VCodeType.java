/*
 * Lists the verification-code purposes for login, registration and password recovery, each with
 * its code string.
 */
package io.bithumb.android.model.remote;

public enum VCodeType {
    LOGIN("LOGIN"),
    REGISTER("REGISTER"),
    /**
     * FORGET_PWD yields "FORGETLOGINPWD", which differs from its constant name.
     */
    FORGET_PWD("FORGETLOGINPWD"),
    LOGIN_PHONE_VERIFICATION("LOGIN_PHONE_VERIFICATION"),
    FORGET_LOGIN_PWD_PHONE_VERIFICATION("FORGET_LOGINPWD_PHONE_VERIFICATION");
    
    private final String value;

    private VCodeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
