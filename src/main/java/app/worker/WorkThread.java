package app.worker;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkThread<T> extends HandlerThread {
    public interface Callback<T>{

    }
    public Handler handler;

    public WorkThread(){
        super("WorkThread", 0);
        // The thread must start first, or getLooper returns null.
        start();
        //instance handler with the worker thread looper
        handler=new Handler(getLooper());
    }
}
