// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; no registry serves it): plain, no push service; the registration callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
