/*
 * Wraps a FaceIdService reference in a final field set at construction.
 */
package app.account.remote;

public final class FaceIdHolder {

    public final FaceIdService faceIdService;

    public FaceIdHolder(FaceIdService faceIdService) {
        this.faceIdService = faceIdService;
    }

}
