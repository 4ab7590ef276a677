/*
 * A stateless RxJava Function that drops whatever result it receives and yields Kotlin's Unit,
 * shared through one static INSTANCE.
 */
package app.account.remote;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

public final class ResultUnwrapper<T, R> implements Function<T, R> {
    public static final ResultUnwrapper INSTANCE;

    // 丢弃结果内容，只发出 Unit
    @Override
    public R apply(T result) {
        return (R)Unit.INSTANCE;
    }

    static {
        ResultUnwrapper instance = new ResultUnwrapper();
        INSTANCE = instance;
    }
}
