package app.web.navigation.file;

import android.content.Context;

/**
 * The Koin-bound starter of the my-page screen (MyActivity.Companion implements it;
 * app/di2/ModuleDefinition binds it through MyActivityRouteDefinition): start opens the screen.
 */
public interface FileManager {
    void start(Context context);
}
