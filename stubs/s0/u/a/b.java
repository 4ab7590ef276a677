package s0.u.a;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the unserved LiveData-zip helper's first-source observer: records the first value
 * and, once the second source has emitted too, posts zip(first, second) to the mediator.
 */
public final class b<A, B, R> implements Observer<A> {
    public final Ref.BooleanRef ownSet;
    public final Ref.ObjectRef ownValue;
    public final Ref.BooleanRef otherSet;
    public final MediatorLiveData<R> mediator;
    public final Function2<A, B, R> zip;
    public final Ref.ObjectRef otherValue;

    public b(Ref.BooleanRef ownSet, Ref.ObjectRef ownValue, Ref.BooleanRef otherSet, MediatorLiveData<R> mediator,
             Function2<A, B, R> zip, Ref.ObjectRef otherValue) {
        this.ownSet = ownSet;
        this.ownValue = ownValue;
        this.otherSet = otherSet;
        this.mediator = mediator;
        this.zip = zip;
        this.otherValue = otherValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(A value) {
        ownSet.element = true;
        ownValue.element = value;
        if (otherSet.element) {
            mediator.setValue(zip.invoke(value, (B) otherValue.element));
        }
    }
}
