/*
 * Kotlin Function0 singleton used as the lazy initializer for PagingViewModel's state LiveData.
 * Each invoke returns a new empty MutableLiveData, so sharing the instance does not share the
 * data.
 */
package app.ui.paging;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StateLiveDataFactory extends Lambda implements Function0 {
    public static final StateLiveDataFactory instance = new StateLiveDataFactory();

    public StateLiveDataFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new MutableLiveData();
    }
}
