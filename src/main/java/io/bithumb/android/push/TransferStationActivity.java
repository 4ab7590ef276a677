/*
 * Receives push and deep-link intents, makes sure a MainActivity exists, passes the intent to
 * DeepLinkRouter and then closes. Both onCreate and onNewIntent lead to handleIntent, so an intent
 * delivered to a running instance is handled the same way as the first one.
 */
package io.bithumb.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.ActivityRegistry;
import app.base2.BaseActivity;
import app.push.DeepLinkRouter;

import io.bithumb.android.MainActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStationActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the one the
        // activity was created with.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        Activity activity;
        ActivityRegistry activityRegistry = ActivityRegistry.CurrentActivityHolder;
        Iterator<Activity> it = ActivityRegistry.activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                activity = null;
                break;
            }
            Activity next = it.next();
            // Only an activity whose exact class is MainActivity matches.
            if (Intrinsics.areEqual(next.getClass(), MainActivity.class)) {
                activity = next;
                break;
            }
        }
        if (((MainActivity) (activity instanceof MainActivity ? activity : null)) == null) {
            // When no MainActivity is registered, one is launched before the intent is routed.
            startActivity(new Intent(this, MainActivity.class));
        }
        if (intent != null && DeepLinkRouter.INSTANCE.routeIntent(this, intent)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // After a successful route the extras are replaced with an empty bundle, so the
                // stored intent no longer carries them.
                intent.replaceExtras(new Bundle());
            }
        }
        // The activity finishes in every case, whether or not routing succeeded.
        finish();
    }
}
