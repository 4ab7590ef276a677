/*
 * Declares no methods; SecondaryNavigator implements it, so it carries only the type.
 */
package app.web.navigation.starter;

public interface MarkerPage {
}
