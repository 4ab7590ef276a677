/*
 * Factory for the activity's result registry: one shared INSTANCE whose invoke builds a fresh
 * registry on every call, while the activity's lazy keeps it to one registry per activity.
 */
package io.bithumb.android.c2c.buy;

import app.ui.form.ActivityResultRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerProvider extends Lambda<ActivityResultRegistry> implements Function0<ActivityResultRegistry> {
   public static final ResultHandlerProvider INSTANCE = new ResultHandlerProvider();

   public ResultHandlerProvider() {
      super(0);
   }

   @Override
   public ActivityResultRegistry invoke() {
      return new ActivityResultRegistry();
   }
}
