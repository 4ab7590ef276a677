/*
 * Pairs the two verification channels, phone and email, with a lowercase type string and an
 * R.string id for the title, both fixed per constant and read through getters.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum FunVeriftyType {
    PHONE("phone", R.string.title_fun_sms_verification),
    EMAIL("email", R.string.title_fun_email_authentication),
    ;

    private final String type;
    private final int stringRes;

    FunVeriftyType(String type, int stringRes) {
        this.type = type;
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }

    public final String getType() {
        return type;
    }

}
