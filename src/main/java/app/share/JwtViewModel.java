/*
 * Holds the account repository, the scheduler pair and an empty jwtResult holder. Both constructor
 * arguments are required, and a null one throws. No method in this class writes jwtResult; it
 * starts with no value.
 */
package app.share;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.JwtBean;

import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class JwtViewModel extends ViewModelDisposables {
	public final LiveDataResult<Resource<JwtBean>> jwtResult;
	public final AccountRepository userDataSource;


	public final SchedulerPair appSchedulers;


	public JwtViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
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

		this.jwtResult = new LiveDataResult();
	}
}
