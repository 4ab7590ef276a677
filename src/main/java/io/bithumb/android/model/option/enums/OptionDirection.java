/*
 * Maps the two option sides to lowercase string values and parses text back to a side, returning
 * null when nothing matches.
 */
package io.bithumb.android.model.option.enums;

public enum OptionDirection {
    CALL("call"),
    PUT("put");
    
    public static final Companion Companion = new Companion();
    private final String value;

    private OptionDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final OptionDirection parse(String value) {
            // Only exact spellings match: "call", "CALL" or "c" give CALL, while "Call" or "C"
            // fall through to null. The literal is the receiver of equals, so a null input also
            // returns null without throwing.
            if ("call".equals(value) || "CALL".equals(value) || "c".equals(value)) {
                return OptionDirection.CALL;
            }
            if ("put".equals(value) || "PUT".equals(value) || "p".equals(value)) {
                return OptionDirection.PUT;
            }
            return null;
        }
    }
}
