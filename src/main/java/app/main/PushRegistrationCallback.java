package app.main;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.IUmengRegisterCallback;

import com.orhanobut.logger.Logger;

public final class PushRegistrationCallback implements IUmengRegisterCallback {
    /**
     * The token is handed to Logger.d before the startup task runs.
     */
    @Override
    public void onSuccess(String token) {
        Logger.d(token);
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
        Logger.e("p0:" + p0 + ", p1:" + p1);
    }
}
