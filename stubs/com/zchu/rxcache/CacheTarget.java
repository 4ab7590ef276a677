// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: where a value is saved.
package com.zchu.rxcache;

public enum CacheTarget {
    Memory, Disk, MemoryAndDisk, NO;

    public boolean supportMemory() { return this == Memory || this == MemoryAndDisk; }

    public boolean supportDisk() { return this == Disk || this == MemoryAndDisk; }
}
