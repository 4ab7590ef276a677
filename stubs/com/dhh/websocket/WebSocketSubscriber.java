// Stand-in for com.dhh:websocket2 (RxWebSocket; no registry serves it), on RxJava 3: an Observer
// of WebSocketInfo that dispatches to onOpen / onMessage / onReconnect / onClose.
package com.dhh.websocket;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {
    private boolean hasOpened;
    protected Disposable disposable;

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            hasOpened = true;
            onOpen(info.getWebSocket());
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else if (info.getByteString() != null) {
            onMessage(info.getByteString());
        } else if (info.isOnReconnect()) {
            onReconnect();
        }
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString byteString) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    public final void dispose() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public final void onComplete() {
        if (hasOpened) onClose();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
