/*
 * Reacts to session changes for one FavoriteRepository and treats a null value as logged out.
 */
package app.agreement;

import androidx.lifecycle.Observer;

import java.util.Collections;

/** Clears the favorites on logout and reloads them while a session exists. */
public final class FavoriteSessionObserver<T> implements Observer<T> {
    public final FavoriteRepository repository;

    public FavoriteSessionObserver(FavoriteRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onChanged(T it) {
        if (it == null) {
            // release also removes this observer, so after a logout later sessions are ignored
            // until loadFavorites registers a new one.
            this.repository.release();
            this.repository.favorites.setValue(Collections.emptyList());
            return;
        }
        this.repository.loadFavorites();
    }
}
