/*
 * Declares one argument-free start call with no result.
 */
package app.web.navigation.trading;

public interface Startable {
    void start();
}
