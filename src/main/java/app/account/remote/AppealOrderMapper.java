/*
 * Function for RxJava's map that ignores whatever it receives and emits the Kotlin Unit singleton
 * instead.
 */
package app.account.remote;

public final class AppealOrderMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final AppealOrderMapper INSTANCE = new AppealOrderMapper<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
