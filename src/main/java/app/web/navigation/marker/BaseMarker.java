/*
 * Declares no methods, so implementers gain only the BaseMarker type.
 */
package app.web.navigation.marker;

public interface BaseMarker {
}
