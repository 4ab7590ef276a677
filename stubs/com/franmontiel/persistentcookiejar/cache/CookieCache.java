// Stand-in for com.github.franmontiel:PersistentCookieJar 1.0.1 (no registry serves it): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds cookies, replacing those with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
