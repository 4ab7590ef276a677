/*
 * Declares no methods, so a reference of this type exposes nothing callable.
 */
package app.account.remote;

public interface FaceIdService {

}
