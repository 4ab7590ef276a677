// Stand-in for com.github.franmontiel:PersistentCookieJar 1.0.1 (no registry serves it): a cookie set where a new cookie replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final List<Cookie> cookies = new ArrayList<>();

    private static boolean same(Cookie a, Cookie b) {
        return a.name().equals(b.name()) && a.domain().equals(b.domain()) && a.path().equals(b.path())
                && a.secure() == b.secure() && a.hostOnly() == b.hostOnly();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                if (same(it.next(), c)) it.remove();
            }
            cookies.add(c);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.iterator();
    }
}
