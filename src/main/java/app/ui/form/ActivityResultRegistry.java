/*
 * Routes activity results to per-request callbacks and to global listeners. launch picks a random
 * request code not already present in callbacks, starts the activity with it and registers a
 * one-shot wrapper. The host has to forward its results to dispatchActivityResult. That method
 * first calls every listener with all three values, then every callback stored under the request
 * code. registerCallback appends to that code's list, so several callbacks can share one code.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

/**
 * Handles the activity results
 */
public class ActivityResultRegistry {

  public final SparseArray<LinkedList<Function2<Integer, Intent, Unit>>> callbacks =
      new SparseArray<>();
  public final ArrayList<kotlin.jvm.functions.Function3<Integer, Integer, Intent, Unit>> listeners = new ArrayList<>();

  public final Random random = new Random();

  public final void launch(Activity activity, Intent intent, final Function2<? super Integer, ? super Intent, Unit> callback) {
    int requestCode;
    do {
      // nextInt(0xFFFF) yields 0 to 65534, and the loop retries until the code has no registered
      // callbacks.
      requestCode = random.nextInt(0xFFFF);
    } while (callbacks.indexOfKey(requestCode) >= 0);
    activity.startActivityForResult(intent, requestCode);
    final int finalRequestCode = requestCode;
    registerCallback(requestCode, new Function2<Integer, Intent, Unit>() {
      @Override public Unit invoke(Integer resultCode, Intent intent) {
        callback.invoke(resultCode, intent);
        // Removes the whole list for this code after the first result, so any other callback
        // registered under the same code is dropped too.
        callbacks.remove(finalRequestCode);
        return Unit.INSTANCE;
      }
    });
  }

  public final void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
    for (kotlin.jvm.functions.Function3<Integer, Integer, Intent, Unit> listener : listeners) {
      listener.invoke(requestCode, resultCode, intent);
    }
    LinkedList<Function2<Integer, Intent, Unit>> callbacks = this.callbacks.get(requestCode);
    if (callbacks != null) {
      for (Function2<Integer, Intent, Unit> callback : callbacks) {
        callback.invoke(resultCode, intent);
      }
    }
  }

  public final void registerCallback(int requestCode, Function2<? super Integer, ? super Intent, Unit> callback) {
    LinkedList<Function2<Integer, Intent, Unit>> callbacks = this.callbacks.get(requestCode);
    if (callbacks == null) {
      callbacks = new LinkedList<>();
      this.callbacks.put(requestCode, callbacks);
    }
    callbacks.add((Function2<Integer, Intent, Unit>) callback);
  }

  /** The name the photo picker calls {@link #launch} under. */
  public final void startForResult(Activity activity, Intent intent, Function2<? super Integer, ? super Intent, Unit> callback) {
    launch(activity, intent, callback);
  }
}
