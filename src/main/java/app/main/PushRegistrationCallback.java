package app.main;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.IUmengRegisterCallback;

import s0.p.a.e;

public final class PushRegistrationCallback implements IUmengRegisterCallback {
    /**
     * The token is handed to e.a before the startup task runs.
     */
    @Override
    public void onSuccess(String token) {
        e.a(token);
        Handler handler = new Handler(Looper.getMainLooper());
        StartupTask startup = StartupTask.instance;
        // Run the startup task on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startup.run();
        } else {
            handler.post(startup);
        }
    }

    @Override
    public void onFailure(String p0, String p1) {
        e.b("p0:" + p0 + ", p1:" + p1);
    }
}
