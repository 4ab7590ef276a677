// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: the strategies' common type.
package com.zchu.rxcache.stategy;

public interface IStrategy extends IObservableStrategy {
}
