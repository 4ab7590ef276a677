package app.ui.resource;

import androidx.lifecycle.LiveData;

/**
 * The app's helper that R8 had merged into s0.i.a.c.k.a0 (V2): whether a resource LiveData should
 * (re)load, i.e. it holds nothing yet or its last load failed; a running load or a result does not.
 */
public final class ResourceLoads {
    private ResourceLoads() {
    }

    public static boolean needsLoad(LiveData<?> liveData) {
        Object value = liveData.getValue();
        return !(value instanceof PendingResult) && !(value instanceof Success);
    }
}
