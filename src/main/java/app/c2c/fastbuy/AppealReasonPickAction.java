package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.AppealActivity;

/**
 * The appeal screen as the owner of its reason sheet: AppealReasonSelectAction reaches the screen
 * through it. Written from that one user.
 */
public final class AppealReasonPickAction {
    public final AppealActivity activity;

    public AppealReasonPickAction(AppealActivity activity) {
        this.activity = activity;
    }
}
