/*
 * Holds an integer code with its message text, both fixed at construction.
 */
package app.user.model;

public final class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
