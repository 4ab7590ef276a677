/*
 * A stateless Kotlin Function0 with one shared INSTANCE; each invoke returns a new
 * ActivityResultDispatcher, and the activity uses it as the factory behind its lazy dispatcher.
 */
package io.bithumb.android.user.kyc;

import app.common.core.base.result.ActivityResultDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultDelegateFactory extends Lambda implements Function0 {
    public static final ActivityResultDelegateFactory INSTANCE = new ActivityResultDelegateFactory();

    @Override
    public Object invoke() {
        return new ActivityResultDispatcher();
    }

    public ActivityResultDelegateFactory() {
        super(0);
    }
}
