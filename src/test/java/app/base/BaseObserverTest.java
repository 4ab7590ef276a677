/*
 * Feeds one pending, one success and one error resource through BaseObserver.onChanged and checks,
 * by the order of recorded calls, that each lands in its overridden hook.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

/** Each resource state reaches the one hook a subclass overrides, under whichever name it uses. */
public class BaseObserverTest {
    @Test
    public void statesReachTheOverriddenHooks() {
        List<String> calls = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>() {
            // Invoking the cancel function given to onLoading runs the pending resource's
            // onCancel, which is why "cancelled" is expected right after "loading".
            @Override public void onLoading(Function0<Unit> cancel) { calls.add("loading"); cancel.invoke(); }
            @Override public void onNext(String data) { calls.add("data " + data); }
            @Override public void onFail(Throwable throwable) { calls.add("error " + throwable.getMessage()); }
        };
        PendingResult<String> pending = new PendingResult<>(null, 1);
        pending.onCancel = () -> { calls.add("cancelled"); return Unit.INSTANCE; };
        observer.onChanged(pending);
        observer.onChanged(new Success<>("ok"));
        observer.onChanged(new ErrorResource<>(new RuntimeException("boom")));
        assertEquals(java.util.Arrays.asList("loading", "cancelled", "data ok", "error boom"), calls);
    }
}
