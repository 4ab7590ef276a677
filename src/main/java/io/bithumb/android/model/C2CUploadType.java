/*
 * Gives each C2C upload kind, payment or appeal, a fixed lowercase string returned by getValue.
 */
package io.bithumb.android.model;

public enum C2CUploadType {
    PAYMENT("payment"),
    APPEAL("appeal"),
    ;

    private final String value;
    
    C2CUploadType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
    
}
