/*
 * Constructor-only class: it rejects a null data source or scheduler pair through Kotlin's
 * parameter null check and keeps neither argument in a field.
 */
package app.agreement;

import app.account.remote.AccountRepository;

import app.concurrent.dispatch.SchedulerPair;

import app.ui.livedata.LiveDataResult;

import app.ui.livedata.ResultLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepository {
    public UserRepository(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        // checkNotNullParameter throws when given null, so the throw null after it is never
        // reached.
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        new LiveDataResult<>();
        new ResultLiveData<>();
    }
}
