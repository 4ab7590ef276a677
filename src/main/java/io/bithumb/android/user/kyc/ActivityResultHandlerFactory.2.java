package io.bithumb.android.user.kyc;

import app.ui.form.ActivityResultRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandlerFactory extends Lambda
    implements Function0<ActivityResultRegistry> {
    /**
     * Stateless, so one shared instance serves every activity; each call still returns a new
     * registry.
     */
    public static final ActivityResultHandlerFactory instance = new ActivityResultHandlerFactory();

    @Override
    public ActivityResultRegistry invoke() {
        return new ActivityResultRegistry();
    }

    public ActivityResultHandlerFactory() {
        super(0);
    }
}
