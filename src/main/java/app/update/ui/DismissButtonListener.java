/*
 * Handles a dialog's negative button with two shared instances: EXIT_APP dismisses the dialog and
 * finishes every activity listed in ActivityRegistry, while LATER only dismisses it.
 */
package app.update.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.base.ActivityRegistry;

import java.util.Iterator;

public final class DismissButtonListener implements DialogInterface.OnClickListener {
    public static final DismissButtonListener EXIT_APP = new DismissButtonListener(0);
    public static final DismissButtonListener LATER = new DismissButtonListener(1);
    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                ActivityRegistry registry = ActivityRegistry.INSTANCE;
                Iterator<Activity> iterator = ActivityRegistry.activities.iterator();

                // Calls finish() on each registered activity in turn, which closes the whole app
                // stack the registry tracks.
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    activity.finish();
                }
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                // Only action codes 0 and 1 are handled, and any other value throws.
                throw null;
        }
    }

    public DismissButtonListener(int action) {
        this.action = action;
    }
}
