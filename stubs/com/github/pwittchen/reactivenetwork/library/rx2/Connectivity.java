// Stand-in for com.github.pwittchen:reactivenetwork-rx2 (the served 3.0.8 is RxJava 2; its callers are RxJava 3): the state of the
// active network when it was read.
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Connectivity {
    private final NetworkInfo.State state;

    private Connectivity(NetworkInfo.State state) {
        this.state = state;
    }

    @SuppressWarnings("deprecation")
    public static Connectivity create(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return new Connectivity(info != null ? info.getState() : NetworkInfo.State.DISCONNECTED);
    }

    public NetworkInfo.State state() {
        return state;
    }
}
