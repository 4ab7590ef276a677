/*
 * A stateless Function0 whose invoke builds a new ActivityResultRegistry on every call. Its shared
 * INSTANCE is passed to lazy initializers, so each lazy holding it creates its own registry once.
 */
package io.bithumb.android.c2c.buy;

import app.ui.form.ActivityResultRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 public final class ActivityResultHandlerProvider extends Lambda<ActivityResultRegistry> implements Function0<ActivityResultRegistry> {
    public static final ActivityResultHandlerProvider INSTANCE;

    @Override
    public ActivityResultRegistry invoke() {
       return new ActivityResultRegistry();
    }

    static {
       ActivityResultHandlerProvider instance = new ActivityResultHandlerProvider();
       INSTANCE = instance;
    }

    public ActivityResultHandlerProvider() {
       super(0);
    }
 }
