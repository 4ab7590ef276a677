// Stand-in for com.github.pwittchen:reactivenetwork-rx2: the served 3.0.8 returns RxJava 2 types,
// while its call sites are RxJava 3, so it does not fit them. On RxJava 3: the connectivity of the device, now and on every connectivity broadcast.
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.reactivex.rxjava3.core.Observable;

public final class ReactiveNetwork {
    private ReactiveNetwork() {
    }

    @SuppressWarnings("deprecation")
    public static Observable<Connectivity> observeNetworkConnectivity(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(Connectivity.create(app));
                }
            };
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> app.unregisterReceiver(receiver));
            emitter.onNext(Connectivity.create(app));
        });
    }
}
