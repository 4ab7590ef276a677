package app.security;

import android.view.View;

import io.bithumb.android.user.security.SecurityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click on the security centre's related-account row: the unbind confirmation reaches the
 * screen through it.
 */
public abstract class BkUnbindHost extends Lambda<Unit> implements Function1<View, Unit> {
    public final SecurityActivity activity;

    public BkUnbindHost(SecurityActivity activity) {
        super(1);
        this.activity = activity;
    }
}
