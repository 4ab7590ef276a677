/*
 * Checks for a newer app release and publishes the result two ways: upgradeRelease holds the last
 * release received, and upgradeState carries pending, success or error. checkUpgrade starts one
 * request at a time, guarded by upgradeTask. It marks the state pending with a CancelAction that
 * callers can run to stop the check, then subscribes ReleaseAction and ErrorAction to the result.
 */
package app.agreement;

import app.account.remote.AppUpgradeHolder;

import app.base.config.AppPreferences;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.remote.AppRelease;

import app.ui.livedata.LiveDataResult;

import app.ui.rx.RetryPolicy;

import app.ui.resource.ErrorResource;

import app.ui.resource.PendingResult;

import app.ui.livedata.ResultLiveData;

import app.ui.resource.Success;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UpgradeChecker {
    public final AppUpgradeHolder upgradeDataSource;
    public final SchedulerPair appSchedulers;
    public final LiveDataResult<AppRelease> upgradeRelease;
    public final ResultLiveData<AppRelease> upgradeState;
    /**
     * Non-null from the start of a check until CancelAction runs; after a normal finish the field
     * keeps the terminated disposable, which reports disposed and so does not block the next
     * check.
     */
    public volatile Disposable upgradeTask;

    public UpgradeChecker(AppUpgradeHolder upgradeDataSource, SchedulerPair appSchedulers) {
        if (upgradeDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "upgradeDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.upgradeDataSource = upgradeDataSource;
        this.appSchedulers = appSchedulers;
        this.upgradeRelease = new LiveDataResult<>();
        this.upgradeState = new ResultLiveData<>();
    }

    public final void checkUpgrade(boolean force) {
        final Disposable upgradeTask = this.upgradeTask;
        if (upgradeTask == null || upgradeTask.isDisposed()) {
            // The pending state is set before the request starts and carries the cancel callback,
            // so a UI showing progress can stop the running check.
            this.upgradeState.setValue(new PendingResult(new CancelAction()));
            AppUpgradeHolder appUpgradeHolder = this.upgradeDataSource;
            // Retries up to 3 times, 5 seconds apart, but only on socket timeouts.
            Observable s = app.util.BigDecimalUtils.applySchedulers(appUpgradeHolder.upgradeService.fetchAppRelease(appUpgradeHolder.channel, System.currentTimeMillis()).retryWhen(new RetryPolicy(3, 5000, SocketTimeoutChecker.INSTANCE)), this.appSchedulers);
            this.upgradeTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(s, new ErrorAction(), () -> kotlin.Unit.INSTANCE, new ReleaseAction());
        }
    }

    /** Disposes the running upgrade check. */
    public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        public CancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            final UpgradeChecker owner = UpgradeChecker.this;
            final Disposable upgradeTask = owner.upgradeTask;
            if (upgradeTask != null && !upgradeTask.isDisposed()) {
                upgradeTask.dispose();
            }
            // Nulling after dispose lets the next checkUpgrade start at once; upgradeState is not
            // changed here, so it keeps the pending value.
            owner.upgradeTask = null;
            return Unit.INSTANCE;
        }
    }

    public final class ReleaseAction extends Lambda<Unit> implements Function1<AppRelease, Unit> {
        public ReleaseAction() {
            super(1);
        }

        @Override
        public Unit invoke(AppRelease appRelease) {
            final AppRelease appRelease2 = appRelease;
            final AppPreferences appPreferences = AppPreferences.instance;
            final boolean canUseSimplex = appRelease2.isCanUseSimplex();
            // The simplex flag is written before either LiveData is set, so observers reacting to
            // the new release already find it stored; apply updates the in-memory preferences at
            // once and writes to disk in the background.
            AppPreferences.getPreferences().edit().putBoolean("can_use_simplex", canUseSimplex).apply();
            UpgradeChecker.this.upgradeRelease.setValue(appRelease2);
            UpgradeChecker.this.upgradeState.setValue(new Success(appRelease2));
            return Unit.INSTANCE;
        }
    }

    public final class ErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public ErrorAction() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            if (th != null) {
                // Only upgradeState changes on failure; upgradeRelease keeps the last release that
                // arrived, if any.
                UpgradeChecker.this.upgradeState.setValue(new ErrorResource(th));
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
