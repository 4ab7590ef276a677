/*
 * Immutable pair of the release API and a channel string, both set once in the constructor.
 */
package app.account.remote;

public final class AppUpgradeHolder {

    public final AppReleaseApi upgradeService;
    public final String channel;

    public AppUpgradeHolder(AppReleaseApi upgradeService, String channel) {
        this.upgradeService = upgradeService;
        this.channel = channel;
    }

}
