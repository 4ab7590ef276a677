/*
 * Items that report a label and whether they are enabled.
 */
package app.account.remote;

public interface Labeled {
    String getLabel();

    boolean isEnabled();
}
