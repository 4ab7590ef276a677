package app.share;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;

import java.util.concurrent.CancellationException;

import p0.w.v;

import app.ui.rx.ViewModelDisposables;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import s0.i.a.c.k.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a redirect URL and publishes pending, success, error or cancellation states.
 */
public final class RedirectViewModel extends ViewModelDisposables {
	public final MutableLiveData<Resource<String>> redirectResult;


	public final AccountRepository userDataSource;

	public final SchedulerPair appSchedulers;

	public RedirectViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
		if (userDataSource == null) {
			Intrinsics.throwParameterIsNullException("userDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			Intrinsics.throwParameterIsNullException("appSchedulers");
			throw null;
		}
		this.userDataSource = userDataSource;
		this.appSchedulers = appSchedulers;

		this.redirectResult = new MutableLiveData();
	}

	public final void fetchRedirectUrl(String url) {
		if (url == null) {
			Intrinsics.throwParameterIsNullException("url");
			throw null;
		}
		// The response is unwrapped to its data, then reduced to the redirect URL string.
		d.c.a.b.f apply = ApiResultKt.mapToData(this.userDataSource.userService.getRedirectUrl(url))
				.m(RedirectUrlMapper.MAPPER);
		Intrinsics.checkNotNullExpressionValue(apply, "userDataSource\n         \u2026redirectUrl\n            }");
		d.c.a.b.f compose = a0.s(apply, this.appSchedulers);
		MutableLiveData<Resource<String>> liveData = this.redirectResult;
		// Publishes the pending state before subscribing, so observers see loading first.
		PendingResult pending = s0.b.a.a.a.p0(null, 1, liveData);

		final d.c.a.c.b subscribe = compose.t(new RedirectSuccessConsumer(liveData), new RedirectErrorConsumer(liveData),
				d.c.a.f.b.a.c);
		// Cancelling the pending request disposes the subscription and reports a cancellation error
		pending.onCancel = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				d.c.a.c.b disposable = subscribe;
				Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
				// Disposing only when still active makes repeated cancels harmless.
				if (!disposable.m()) {
					subscribe.a();
				}
				// Observers always get a cancellation error, even if the request had already
				// ended.
				v.e1(liveData, new ErrorResource((Throwable) (new CancellationException(BaseApplication.getInstance()
						.getString(R.string.cancelled)))));
				return Unit.INSTANCE;
			}
		};
		Intrinsics.checkNotNullExpressionValue(subscribe, "disposable");
		// Registered so the request is disposed with the view model.
		addDisposable(subscribe);
	}
}
