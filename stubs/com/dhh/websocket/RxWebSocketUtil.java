// Stand-in for com.dhh:websocket2 (RxWebSocket by dhhAndroid; no registry serves it), on RxJava 3:
// a shared, auto-reconnecting Observable of WebSocketInfo per URL over OkHttp's WebSocket.
package com.dhh.websocket;

import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RxWebSocketUtil {
    private static volatile RxWebSocketUtil instance;

    private OkHttpClient client = new OkHttpClient();
    private final Map<String, Observable<WebSocketInfo>> observableMap = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> webSocketMap = new ConcurrentHashMap<>();
    private boolean showLog;
    private String logTag = "RxWebSocket";
    private long interval = 1;
    private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

    private RxWebSocketUtil() {
    }

    public static RxWebSocketUtil getInstance() {
        if (instance == null) {
            synchronized (RxWebSocketUtil.class) {
                if (instance == null) instance = new RxWebSocketUtil();
            }
        }
        return instance;
    }

    public void setClient(OkHttpClient client) {
        if (client == null) throw new NullPointerException(" Are you kidding me ? client == null");
        this.client = client;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setShowLog(boolean showLog, String logTag) {
        this.showLog = showLog;
        this.logTag = logTag;
    }

    public void setReconnectInterval(long interval, TimeUnit timeUnit) {
        this.interval = interval;
        this.reconnectIntervalTimeUnit = timeUnit;
    }

    /**
     * The shared stream of url: reconnects on IO errors and on [timeout] without a message; a new
     * subscriber of an open stream first gets an open event.
     */
    public Observable<WebSocketInfo> getWebSocketInfo(final String url, long timeout, TimeUnit timeUnit) {
        Observable<WebSocketInfo> observable = observableMap.get(url);
        if (observable == null) {
            observable = Observable.create(new WebSocketOnSubscribe(url))
                    .timeout(timeout, timeUnit)
                    .retry(Long.MAX_VALUE, t -> t instanceof IOException || t instanceof TimeoutException)
                    .doOnDispose(() -> {
                        observableMap.remove(url);
                        webSocketMap.remove(url);
                        if (showLog) Log.d(logTag, "OnDispose");
                    })
                    .doOnNext(info -> {
                        if (info.isOnOpen()) webSocketMap.put(url, info.getWebSocket());
                    })
                    .share()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observableMap.put(url, observable);
        } else {
            WebSocket webSocket = webSocketMap.get(url);
            if (webSocket != null) observable = observable.startWithItem(new WebSocketInfo(webSocket, true));
        }
        return observable;
    }

    /** No message timeout (30 days). */
    public Observable<WebSocketInfo> getWebSocketInfo(String url) {
        return getWebSocketInfo(url, 30, TimeUnit.DAYS);
    }

    public Observable<String> getWebSocketString(String url) {
        return getWebSocketInfo(url).filter(info -> info.getString() != null).map(WebSocketInfo::getString);
    }

    public Observable<WebSocket> getWebSocket(String url) {
        return getWebSocketInfo(url).filter(info -> info.getWebSocket() != null).map(WebSocketInfo::getWebSocket);
    }

    /** Sends on the open socket of url. */
    public void send(String url, String msg) {
        WebSocket webSocket = webSocketMap.get(url);
        if (webSocket == null) throw new IllegalStateException("The WebSokcet not open");
        webSocket.send(msg);
    }

    /** Sends once the socket of url is open. */
    public void asyncSend(String url, final String msg) {
        getWebSocket(url).take(1).subscribe(ws -> ws.send(msg));
    }

    private final class WebSocketOnSubscribe implements ObservableOnSubscribe<WebSocketInfo> {
        private final String url;
        private WebSocket webSocket;

        WebSocketOnSubscribe(String url) {
            this.url = url;
        }

        @Override
        public void subscribe(ObservableEmitter<WebSocketInfo> emitter) {
            if (webSocket != null && Looper.myLooper() != Looper.getMainLooper()) {
                long ms = reconnectIntervalTimeUnit.toMillis(interval);
                // a wall-clock pause (a test host's SystemClock.sleep would move its shared clock on)
                try {
                    Thread.sleep(ms == 0 ? 1000 : ms);
                } catch (InterruptedException e) {
                    // An interrupt during the pause ends this attempt without sending the
                    // reconnect event or opening a socket, unlike RxWebSocket, whose pause ignores
                    // interrupts and then goes on to reconnect.
                    Thread.currentThread().interrupt();
                    return;
                }
                emitter.onNext(WebSocketInfo.createReconnect());
            }
            final WebSocket socket = client.newWebSocket(new Request.Builder().get().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    if (showLog) Log.d(logTag, url + " --> onOpen");
                    webSocketMap.put(url, webSocket);
                    if (!emitter.isDisposed()) emitter.onNext(new WebSocketInfo(webSocket, true));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if (!emitter.isDisposed()) emitter.onNext(new WebSocketInfo(webSocket, text));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    if (!emitter.isDisposed()) emitter.onNext(new WebSocketInfo(webSocket, bytes));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    if (showLog) Log.e(logTag, t + " " + url);
                    if (!emitter.isDisposed()) emitter.tryOnError(t);
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(1000, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    if (showLog) Log.d(logTag, url + " --> onClosed:code= " + code);
                    if (!emitter.isDisposed()) emitter.onComplete();
                }
            });
            webSocket = socket;
            emitter.setCancellable(() -> {
                socket.close(3000, "close WebSocket");
                if (showLog) Log.d(logTag, url + " --> cancel ");
            });
        }
    }
}
