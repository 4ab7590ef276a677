/*
 * RxJava Cancellable that cancels, with interruption, whatever Future the shared reference cell
 * holds at the moment cancel runs.
 */
package app.kline2;

import java.util.concurrent.Future;

public final class GlideCancelListener implements io.reactivex.rxjava3.functions.Cancellable {
  @Override
  public final void cancel() {
    Future future = (Future) this.futureRef.element;
    // A null element means no request has been submitted yet, so there is nothing to cancel.
    if (future != null) {
      future.cancel(true);
    }

  }

  public final kotlin.jvm.internal.Ref.ObjectRef futureRef;

  public GlideCancelListener(kotlin.jvm.internal.Ref.ObjectRef futureRef) {
    this.futureRef = futureRef;
  }
}
