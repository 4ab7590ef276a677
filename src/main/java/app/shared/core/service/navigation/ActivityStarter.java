package app.shared.core.service.navigation;

import android.content.Context;

/**
 * A screen's starter (the security centre's companion is one): start opens the screen from the
 * given context.
 */
public interface ActivityStarter {
    void start(Context context);
}
