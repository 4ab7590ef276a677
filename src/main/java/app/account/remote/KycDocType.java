/*
 * Document kinds, each holding a fixed string returned by getValue; constant names differ from
 * those strings, so code needing the string must call getValue, not name().
 */
package app.account.remote;

public enum KycDocType {
    LICENSE("businessLicense"),
    CERTIFICATE("registCertificate"),
    ADDRESS("addressCertificate"),
    LIST("list"),
    FRONT("papersOne"),
    OPPOSITE("papersTwo"),
    HANDLE("papersThird");
    
    private final String value;

    private KycDocType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
