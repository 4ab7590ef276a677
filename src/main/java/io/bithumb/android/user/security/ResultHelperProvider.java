/*
 * Supplies a new ActivityResultRegistry each time it is invoked. The activity passes the shared
 * INSTANCE to a lazy, so each activity builds its registry once, on first access.
 */
package io.bithumb.android.user.security;

import app.ui.form.ActivityResultRegistry;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ResultHelperProvider extends Lambda<ActivityResultRegistry> implements Function0<ActivityResultRegistry> {
    public static final ResultHelperProvider INSTANCE = new ResultHelperProvider();

    @Override
    public ActivityResultRegistry invoke() {
        return new ActivityResultRegistry();
    }

    public ResultHelperProvider() {
        super(0);
    }
}
