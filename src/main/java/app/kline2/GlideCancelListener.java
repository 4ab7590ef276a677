package app.kline2;

import java.util.concurrent.Future;

/**
 * Runs on dispose; it does nothing if the Glide future has not been stored yet.
 */
public final class GlideCancelListener implements d.c.a.e.d_2 {
  @Override
  public final void cancel() {
    Future future = (s0.c.a.q.b) this.futureRef.element;
    if (future != null) {
      future.cancel(true);
    }

  }

  public final kotlin.jvm.internal.Ref.ObjectRef futureRef;

  public GlideCancelListener(kotlin.jvm.internal.Ref.ObjectRef futureRef) {
    this.futureRef = futureRef;
  }
}
