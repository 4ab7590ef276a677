// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; no registry serves it): plain, no push service; one agent per process that keeps the alias and tags in memory and
// answers every callback at once with success.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();
    private String registrationId;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /** Registers this device; the callback gets a device token made up here. */
    public void register(IUmengRegisterCallback callback) {
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "");
        if (callback != null) callback.onSuccess(registrationId);
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        if (callBack != null) callBack.onMessage(true, "");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            aliases.remove(type, alias);
        }
        if (callBack != null) callBack.onMessage(true, "");
    }

    /** The alias set for type, or null. */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    public void onAppStart() {
    }
}
