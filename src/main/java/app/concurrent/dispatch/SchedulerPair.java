package app.concurrent.dispatch;

import d.c.a.b.l;

/**
 * Holds two schedulers as given, in order; neither is checked for null.
 */
public final class SchedulerPair {
  public final l firstScheduler;
  public final l secondScheduler;

  public SchedulerPair(l firstScheduler, l secondScheduler) {
    this.firstScheduler = firstScheduler;
    this.secondScheduler = secondScheduler;
  }
}
