/*
 * Maps phone and Google verification to the lowercase parameter string returned by getParamValue.
 */
package io.bithumb.android.model;

public enum VerificationType {
    PHONE("phone"),
    GOOGLE("google");

    private final String paramValue;

    VerificationType(String paramValue) {
        this.paramValue = paramValue;
    }

    public final String getParamValue() {
        return paramValue;
    }
}
