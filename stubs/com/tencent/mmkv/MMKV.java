// Stand-in for com.tencent:mmkv (MMKV; its native library cannot load on the JVM, so the served AAR
// is not used): key-value stores by id, each backed by a SharedPreferences file "mmkv_<id>".
// MMKV.initialize(...) must run first, as with the real library.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private static String rootDir;

    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID, SharedPreferences prefs) {
        this.mmapID = mmapID;
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        return initialize(context, null);
    }

    /** The loader is not called: there is no native library to load. */
    public static synchronized String initialize(Context context, LibLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored here, so each store is a private SharedPreferences file, whereas the
     * real MMKV shares one store across processes in MULTI_PROCESS_MODE.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        // the preferences of the current application context: a new context (a new process or
        // test) sees its own store, not one kept from an earlier context
        return new MMKV(mmapID, appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public String mmapID() {
        return mmapID;
    }

    /**
     * Each encode in this stub always returns true and hands the write to SharedPreferences.apply,
     * whereas the real MMKV returns false when its native write fails.
     */
    public boolean encode(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { prefs.edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { prefs.edit().putLong(key, value).apply(); return true; }

    public boolean encode(String key, float value) { prefs.edit().putFloat(key, value).apply(); return true; }

    public boolean encode(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) removeValueForKey(key); else prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) removeValueForKey(key); else prefs.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) removeValueForKey(key);
        else prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        return true;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        try { return prefs.getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        try { return Double.longBitsToDouble(prefs.getLong(key, 0L)); } catch (ClassCastException e) { return defaultValue; }
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try { return prefs.getStringSet(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public byte[] decodeBytes(String key) {
        String s = decodeString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    public boolean containsKey(String key) { return prefs.contains(key); }

    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }

    public long count() { return prefs.getAll().size(); }

    public void removeValueForKey(String key) { prefs.edit().remove(key).apply(); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String k : keys) editor.remove(k);
        editor.apply();
    }

    public void clearAll() { prefs.edit().clear().apply(); }

    /**
     * In this stub, sync, async and close do nothing; in the real MMKV, sync and async flush the
     * store to its file and close releases the instance.
     */
    public void sync() { }

    public void async() { }

    public void close() { }

    // SharedPreferences

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }

    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }

    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return decodeStringSet(key, defValues); }

    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }

    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }

    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }

    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }

    @Override public boolean contains(String key) { return containsKey(key); }

    @Override public SharedPreferences.Editor edit() { return this; }

    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor: each put is written at once

    @Override public SharedPreferences.Editor putString(String key, String value) { encode(key, value); return this; }

    @Override public SharedPreferences.Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }

    @Override public SharedPreferences.Editor putInt(String key, int value) { encode(key, value); return this; }

    @Override public SharedPreferences.Editor putLong(String key, long value) { encode(key, value); return this; }

    @Override public SharedPreferences.Editor putFloat(String key, float value) { encode(key, value); return this; }

    @Override public SharedPreferences.Editor putBoolean(String key, boolean value) { encode(key, value); return this; }

    @Override public SharedPreferences.Editor remove(String key) { removeValueForKey(key); return this; }

    @Override public SharedPreferences.Editor clear() { clearAll(); return this; }

    @Override public boolean commit() { return true; }

    @Override public void apply() { }
}
