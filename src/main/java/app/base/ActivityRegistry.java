package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps track of the app's activities. The Application registers it for activity lifecycle
 * callbacks, so every screen is listed from onCreate to onDestroy.
 */
public final class ActivityRegistry implements Application.ActivityLifecycleCallbacks {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();
    /**
     * The same registry, under the name some callers use.
     */
    public static final ActivityRegistry CurrentActivityHolder = INSTANCE;
    /**
     * Live activities, oldest first. Callers finish activities while iterating, so the list is
     * copy-on-write.
     */
    public static final List<Activity> activities = new CopyOnWriteArrayList<>();
    /**
     * The same list: MainActivity reads its size to tell whether it is the last screen.
     */
    public static final List<Activity> activityStack = activities;
    /**
     * Activities that are started and not yet stopped; above 0 the app is in the foreground.
     */
    public static int activityCount;
    /**
     * The activity most recently created or resumed.
     */
    public WeakReference<Activity> currentActivityHolder = new WeakReference<>(null);

    private ActivityRegistry() {
    }

    /**
     * Finishes every live activity of exactly this class.
     */
    public final void finishActivity(Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    /**
     * Same as finishActivity, under the name some callers use.
     */
    public final void track(Class<?> activityClass) {
        finishActivity(activityClass);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
        currentActivityHolder = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityHolder = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivityHolder.get() == activity) {
            currentActivityHolder = new WeakReference<>(null);
        }
    }
}
