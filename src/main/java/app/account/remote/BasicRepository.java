/*
 * Holds the BasicApi service reference and declares no calls of its own.
 */
package app.account.remote;

public final class BasicRepository {
    public final BasicApi basicService;

    public BasicRepository(BasicApi basicService) {
        this.basicService = basicService;
    }

}
