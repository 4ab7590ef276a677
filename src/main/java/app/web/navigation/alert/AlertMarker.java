package app.web.navigation.alert;

/**
 * Declares no methods; implementers share only this type.
 */
public interface AlertMarker {
}
