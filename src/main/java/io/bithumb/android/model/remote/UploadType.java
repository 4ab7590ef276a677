/*
 * Names the kinds of document upload, each with the string that getValue returns.
 */
package io.bithumb.android.model.remote;

public enum UploadType {
    FRONT("front"),
    /**
     * OPPOSITE maps to "back" and CERTIFICATE to "registCertificate", so use getValue rather than
     * name().
     */
    OPPOSITE("back"),
    HANDLE("handle"),
    CERTIFICATE("registCertificate"),
    LICENSE("businessLicense"),
    LIST("list"),
    ADDRESS("addressCertificate");
    
    private final String value;

    private UploadType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
