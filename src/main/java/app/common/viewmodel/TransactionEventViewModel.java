/*
 * Holds a TransactionRepository and SchedulerPair together with events, a LiveDataResult of
 * Resource<Unit> created empty in the constructor. Unit means its results report only success or
 * failure, with no payload.
 */
package app.common.viewmodel;

import app.account.remote.TransactionRepository;

import app.concurrent.dispatch.SchedulerPair;

import app.ui.livedata.LiveDataResult;

import app.ui.rx.ViewModelDisposables;

import app.ui.resource.Resource;

import kotlin.Unit;

public final class TransactionEventViewModel extends ViewModelDisposables {

  public final TransactionRepository dataSource;

  public final SchedulerPair schedulers;

  public final LiveDataResult<Resource<Unit>> events;

  public TransactionEventViewModel(
      TransactionRepository dataSource,
      SchedulerPair schedulers
  ) {
    super();

    this.dataSource = dataSource;
    this.schedulers = schedulers;
    this.events = new LiveDataResult<>();
  }
}
