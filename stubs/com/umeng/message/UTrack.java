// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; no registry serves it): plain, no push service; the alias callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private UTrack() {
    }
}
