package app.concurrent.dispatch;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds two schedulers as given, in order; neither is checked for null.
 */
public final class SchedulerPair {
  public final Scheduler firstScheduler;
  public final Scheduler secondScheduler;
  /** The same two schedulers under the names callers read: the first is the main thread, the second the background (io) one. */
  public final Scheduler main, mainThread, io, background;

  public SchedulerPair(Scheduler firstScheduler, Scheduler secondScheduler) {
    this.firstScheduler = firstScheduler;
    this.secondScheduler = secondScheduler;
    this.main = this.mainThread = firstScheduler;
    this.io = this.background = secondScheduler;
  }
}
