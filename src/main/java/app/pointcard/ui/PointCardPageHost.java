package app.pointcard.ui;

import io.bithumb.android.user.pointcard.MyPointCardActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The point-card screen's lazy builder of its coupon-type sheet; the type-change handler reaches
 * the screen through it.
 */
public abstract class PointCardPageHost extends Lambda implements Function0 {
    public final MyPointCardActivity activity;

    public PointCardPageHost(MyPointCardActivity activity) {
        super(0);
        this.activity = activity;
    }
}
