package app.concurrent.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of ThreadPools (ExecutorDefinition): runs each command on the main
 * looper. R8 had merged it into a private library class (s0.h.c.b.d.i).
 */
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
