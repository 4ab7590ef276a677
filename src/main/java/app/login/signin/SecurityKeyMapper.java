/*
 * Rx mapper that records each LoginSecurityKey on the owning LoginViewModel and passes it
 * downstream unchanged.
 */
package app.login.signin;

import io.bithumb.android.model.remote.LoginSecurityKey;
import io.reactivex.rxjava3.functions.Function;

public final class SecurityKeyMapper<T, R> implements Function<T, R> {
    @Override
    public final Object apply(Object value) {
        LoginSecurityKey it = (LoginSecurityKey) value;
        LoginSecurityKey stored;
        // Keeps the latest key on the view model.
        synchronized (LoginViewModel.class) {
            owner.loginSecurityKey = it;
            // The returned key is read inside the same block, so it is the key just stored.
            stored = owner.loginSecurityKey;
        }
        return stored;
    }

    public SecurityKeyMapper(LoginViewModel owner) {
        this.owner = owner;
    }

    public final LoginViewModel owner;
}
