/*
 * Function for RxJava's map that replaces any received value with the Kotlin Unit singleton.
 */
package app.account.remote;

public final class RemoveOrderMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final RemoveOrderMapper INSTANCE = new RemoveOrderMapper<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
