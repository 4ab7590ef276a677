package app.ui.rx;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** A ViewModel that keeps its subscriptions and disposes them all when it is cleared. */
public abstract class ViewModelDisposables extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
