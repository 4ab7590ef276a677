/*
 * Supplies a new ActivityResultRegistry on each invoke as a stateless zero-argument function, so
 * one INSTANCE can be shared; Kyc2Step1Activity hands it to a lazy, which calls it once per
 * activity.
 */
package io.bithumb.android.user.kyc;

import app.ui.form.ActivityResultRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandlerFactory extends Lambda<ActivityResultRegistry> implements Function0<ActivityResultRegistry> {
    public static final ActivityResultHandlerFactory INSTANCE = new ActivityResultHandlerFactory();

    @Override
    public ActivityResultRegistry invoke() {
        return new ActivityResultRegistry();
    }

    public ActivityResultHandlerFactory() {
        super(0);
    }
}
