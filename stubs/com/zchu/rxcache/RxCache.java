// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3:
// a memory + disk cache of keyed values that strategies put in front of a remote Observable.
package com.zchu.rxcache;

import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;
import com.zchu.rxcache.diskconverter.IDiskConverter;
import com.zchu.rxcache.stategy.IObservableStrategy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RxCache {
    private static RxCache sDefault;
    private static android.app.Application sDefaultOwner;

    private final Map<String, CacheResult<Object>> memory;
    private final File diskDir;
    private final IDiskConverter converter;

    private RxCache(int memoryMax, File diskDir, IDiskConverter converter) {
        final int max = memoryMax;
        this.memory = max > 0 ? new LinkedHashMap<String, CacheResult<Object>>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, CacheResult<Object>> eldest) {
                return size() > max;
            }
        } : null;
        this.diskDir = diskDir;
        this.converter = converter;
    }

    /**
     * The default cache keeps its files in the running application's cache directory; a host that
     * starts a new application (a JVM running one after another) gets a new default for it.
     */
    public static synchronized RxCache getDefault() {
        android.app.Application app = android.app.ActivityThread.currentApplication();
        if (sDefault == null || sDefaultOwner != app) {
            sDefault = new Builder().appVersion(1)
                    .diskDir(app == null ? null : app.getCacheDir())
                    .diskConverter(new GsonDiskConverter()).build();
            sDefaultOwner = app;
        }
        return sDefault;
    }

    public static synchronized void initializeDefault(RxCache rxCache) {
        if (sDefault == null) {
            sDefault = rxCache;
            sDefaultOwner = android.app.ActivityThread.currentApplication();
        }
    }

    public <T> ObservableTransformer<T, CacheResult<T>> transformObservable(final String key, final Type type, final IObservableStrategy strategy) {
        return upstream -> strategy.execute(RxCache.this, key, upstream, type);
    }

    /** Emits the cached value of [key], or fails when there is none. */
    public <T> Observable<CacheResult<T>> load(final String key, final Type type) {
        return Observable.create(emitter -> {
            CacheResult<T> result = loadSync(key, type);
            if (emitter.isDisposed()) return;
            if (result != null) {
                emitter.onNext(result);
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException("Not find the key corresponding to the cache"));
            }
        });
    }

    public <T> Observable<Boolean> save(final String key, final T value) {
        return save(key, value, CacheTarget.MemoryAndDisk);
    }

    public <T> Observable<Boolean> save(final String key, final T value, final CacheTarget target) {
        return Observable.fromCallable(() -> saveSync(key, value, target));
    }

    public synchronized boolean containsKey(String key) {
        String k = md5(key);
        return (memory != null && memory.containsKey(k)) || (diskDir != null && new File(diskDir, k).exists());
    }

    public synchronized boolean remove(String key) {
        String k = md5(key);
        if (memory != null) memory.remove(k);
        return diskDir == null || !new File(diskDir, k).exists() || new File(diskDir, k).delete();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> CacheResult<T> loadSync(String key, Type type) {
        String k = md5(key);
        if (memory != null) {
            CacheResult<Object> hit = memory.get(k);
            if (hit != null) return new CacheResult<>(ResultFrom.Memory, key, (T) hit.getData(), hit.getTimestamp());
        }
        if (diskDir != null && converter != null) {
            File file = new File(diskDir, k);
            if (file.exists()) {
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    long timestamp = in.readLong();
                    T data = converter.load(in, type);
                    if (data != null) {
                        if (memory != null) memory.put(k, new CacheResult<>(ResultFrom.Memory, key, (Object) data, timestamp));
                        return new CacheResult<>(ResultFrom.Disk, key, data, timestamp);
                    }
                } catch (Exception ignored) {
                    // an unreadable entry counts as a miss
                }
            }
        }
        return null;
    }

    public synchronized <T> boolean saveSync(String key, T value, CacheTarget target) {
        if (value == null) return remove(key);
        String k = md5(key);
        long now = System.currentTimeMillis();
        boolean ok = true;
        if (memory != null && target.supportMemory()) memory.put(k, new CacheResult<>(ResultFrom.Memory, key, (Object) value, now));
        if (diskDir != null && converter != null && target.supportDisk()) {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(diskDir, k)))) {
                out.writeLong(now);
                ok = converter.writer(out, value);
            } catch (Exception e) {
                ok = false;
            }
        }
        return ok;
    }

    static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return key;
        }
    }

    public static final class Builder {
        private Integer memoryMaxSize;
        private int appVersion;
        private File diskDir;
        private IDiskConverter diskConverter;

        /** Number of values kept in memory; 0 or less turns the memory cache off. */
        public Builder memoryMax(int maxSize) { memoryMaxSize = maxSize; return this; }

        /** A new version starts from an empty disk cache. */
        public Builder appVersion(int appVersion) { this.appVersion = appVersion; return this; }

        public Builder diskDir(File directory) { diskDir = directory; return this; }

        public Builder diskConverter(IDiskConverter converter) { diskConverter = converter; return this; }

        /**
         * Ignored here, so the disk cache has no size limit, whereas the library trims its disk
         * cache to this size.
         */
        public Builder diskMax(long maxSize) { return this; }

        /**
         * Ignored here; the library turns its debug logging on or off with this flag.
         */
        public Builder setDebug(boolean debug) { return this; }

        public RxCache build() {
            int version = Math.max(1, appVersion);
            File dir = null;
            if (diskDir != null) {
                // Each version gets its own directory, and the files of earlier versions stay on
                // disk, whereas the library's disk cache is wiped when the version changes.
                dir = new File(diskDir, "rxcache-v" + version);
                if (!dir.exists() && !dir.mkdirs()) dir = null;
            }
            return new RxCache(memoryMaxSize == null ? 256 : memoryMaxSize, dir,
                    diskConverter == null ? new GsonDiskConverter() : diskConverter);
        }
    }
}
