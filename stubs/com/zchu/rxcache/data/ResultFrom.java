// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: where a result came from.
package com.zchu.rxcache.data;

public enum ResultFrom {
    Remote, Disk, Memory;

    public static boolean ifFromCache(ResultFrom from) { return from == Disk || from == Memory; }
}
