/*
 * Loads a help redirect URL and exposes its progress as a Resource in redirectResult.
 * fetchRedirectUrl builds the request from the repository's user service, maps the response to its
 * URL, applies the scheduler pair and writes Pending, then Success or ErrorResource. The pending
 * value carries a cancel handler that disposes the request and writes a cancellation error. Every
 * subscription is registered with the base class.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;

import java.util.concurrent.CancellationException;

import app.util.ViewUtils;

import app.ui.rx.ViewModelDisposables;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RedirectViewModel extends ViewModelDisposables {
	/**
	 * Moves from Pending to either Success with the URL or ErrorResource; it is empty until the
	 * first fetch.
	 */
	public final MutableLiveData<Resource<String>> redirectResult;


	public final AccountRepository userDataSource;

	public final SchedulerPair appSchedulers;

	public RedirectViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
		if (userDataSource == null) {
			Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
			throw null;
		}
		this.userDataSource = userDataSource;
		this.appSchedulers = appSchedulers;

		this.redirectResult = new MutableLiveData();
	}

	/**
	 * A null url throws before any request is built. Each call starts a new request and registers
	 * its own disposable.
	 */
	public final void fetchRedirectUrl(String url) {
		if (url == null) {
			Intrinsics.checkNotNullParameter(url, "url");
			throw null;
		}
		// mapToData turns the API result into its data, and the mapper then reduces it to the URL
		// string.
		io.reactivex.rxjava3.core.Observable apply = ApiResultKt.mapToData(this.userDataSource.userService.getHelpUrl(url))
				.map(RedirectUrlMapper.MAPPER);
		Intrinsics.checkNotNullExpressionValue(apply, "userDataSource\n         \u2026redirectUrl\n            }");
		io.reactivex.rxjava3.core.Observable compose = BigDecimalUtils.applySchedulers(apply, this.appSchedulers);
		MutableLiveData<Resource<String>> liveData = this.redirectResult;
		// Pending is written before subscribing, so a success or error that follows replaces it
		// instead of being replaced by it.
		PendingResult pending = new PendingResult<>(null); ViewUtils.updateValue(liveData, pending);

		// The success and error consumers write to the same LiveData, so that LiveData holds the
		// latest state.
		final io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new RedirectSuccessConsumer(liveData), new RedirectErrorConsumer(liveData),
				io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
		// Cancelling the pending request disposes the subscription and reports a cancellation error
		pending.onCancel = new Function0<Unit>() {
			// The handler is attached after subscribing because it needs the disposable it
			// releases.
			@Override
			public Unit invoke() {
				io.reactivex.rxjava3.disposables.Disposable disposable = subscribe;
				Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
				// The isDisposed check avoids disposing twice when cancel follows completion or an
				// earlier cancel.
				if (!disposable.isDisposed()) {
					subscribe.dispose();
				}
				// The cancellation error is written whether or not the request had already
				// finished.
				ViewUtils.updateValue(liveData, new ErrorResource((Throwable) (new CancellationException(BaseApplication.getInstance()
						.getString(R.string.cancelled)))));
				return Unit.INSTANCE;
			}
		};
		Intrinsics.checkNotNullExpressionValue(subscribe, "disposable");
		// Registered with the base class disposables, so the request is also released with the
		// view model.
		addDisposable(subscribe);
	}
}
