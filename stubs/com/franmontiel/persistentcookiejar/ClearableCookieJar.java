// Stand-in for com.github.franmontiel:PersistentCookieJar 1.0.1 (no registry serves it): a CookieJar that can forget cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Forgets the session cookies (those without an expiry). */
    void clearSession();

    /** Forgets all cookies. */
    void clear();
}
