// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: the strategies by name.
package com.zchu.rxcache.stategy;

public final class CacheStrategy {
    private CacheStrategy() {
    }

    public static IStrategy cacheAndRemote() { return new CacheAndRemoteStrategy(); }

    public static IStrategy firstRemote() { return new FirstRemoteStrategy(); }

    public static IStrategy onlyRemote() { return new OnlyRemoteStrategy(); }
}
