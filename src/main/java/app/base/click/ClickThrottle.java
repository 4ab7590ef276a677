package app.base.click;

/**
 * The time of the last accepted tap on a link span (the buy-crypto terms and help links): a tap
 * within a second of it is dropped. Written from its callers (no copy existed); they read and set
 * the field directly.
 */
public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
