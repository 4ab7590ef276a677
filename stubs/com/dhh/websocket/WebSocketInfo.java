// Stand-in for com.dhh:websocket2 (RxWebSocket; no registry serves it): one event of a socket
// (opened, a text or binary message, or a reconnect).
package com.dhh.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

public class WebSocketInfo {
    private WebSocket webSocket;
    private String string;
    private ByteString byteString;
    private boolean onOpen;
    private boolean onReconnect;

    private WebSocketInfo() {
    }

    public WebSocketInfo(WebSocket webSocket, boolean onOpen) {
        this.webSocket = webSocket;
        this.onOpen = onOpen;
    }

    public WebSocketInfo(WebSocket webSocket, String string) {
        this.webSocket = webSocket;
        this.string = string;
    }

    public WebSocketInfo(WebSocket webSocket, ByteString byteString) {
        this.webSocket = webSocket;
        this.byteString = byteString;
    }

    static WebSocketInfo createReconnect() {
        WebSocketInfo info = new WebSocketInfo();
        info.onReconnect = true;
        return info;
    }

    public WebSocket getWebSocket() { return webSocket; }

    public String getString() { return string; }

    public ByteString getByteString() { return byteString; }

    public boolean isOnOpen() { return onOpen; }

    public boolean isOnReconnect() { return onReconnect; }
}
