/*
 * Abstract base view model that holds two CountdownTimers, each created with the view model's
 * coroutine scope and the value 60. Both are declared lazily, but the constructor reads each
 * timer's remaining-seconds LiveData, so both exist as soon as a subclass is constructed.
 */
package app.user.account;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.form.CountdownTimer;

public abstract class ScopedViewModel extends ViewModelDisposables {

    public final Lazy primaryHelper = LazyKt.lazy(new Function0<CountdownTimer>() {
        @Override
        public CountdownTimer invoke() {
            // viewModelScope is cancelled when the view model is cleared, so whatever a timer runs
            // in this scope ends with it.
            return new CountdownTimer(ViewModelKt.getViewModelScope(ScopedViewModel.this), 60);
        }
    });
    public final Lazy secondaryHelper = LazyKt.lazy(new Function0<CountdownTimer>() {
        @Override
        public CountdownTimer invoke() {
            return new CountdownTimer(ViewModelKt.getViewModelScope(ScopedViewModel.this), 60);
        }
    });

    public ScopedViewModel() {
        // Field initializers run before this body, so the lazies are already set up here and
        // getValue builds each timer.
        MutableLiveData<Integer> primarySeconds = ((CountdownTimer) primaryHelper.getValue()).getRemainingSeconds();
        MutableLiveData<Integer> secondarySeconds = ((CountdownTimer) secondaryHelper.getValue()).getRemainingSeconds();
        new LiveDataResult<>();
        new LiveDataResult<>();
        new LiveDataResult<>();
        new LiveDataResult<>();
    }

}
