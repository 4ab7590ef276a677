package s0.u.a;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the unserved LiveData-zip helper's second-source observer: records the second value
 * and, once the first source has emitted too, posts zip(first, second) to the mediator.
 */
public final class c<A, B, R> implements Observer<B> {
    public final Ref.BooleanRef ownSet;
    public final Ref.ObjectRef ownValue;
    public final Ref.BooleanRef otherSet;
    public final MediatorLiveData<R> mediator;
    public final Function2<A, B, R> zip;
    public final Ref.ObjectRef otherValue;

    public c(Ref.BooleanRef ownSet, Ref.ObjectRef ownValue, Ref.BooleanRef otherSet, MediatorLiveData<R> mediator,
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
    public void onChanged(B value) {
        ownSet.element = true;
        ownValue.element = value;
        if (otherSet.element) {
            mediator.setValue(zip.invoke((A) otherValue.element, value));
        }
    }
}
