package app.agreement;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;
import app.account.remote.EnabledFlagMapper;
import app.session.SessionManager;

import app.util.BigDecimalUtils;
import app.log.Logger;
import app.ui.rx.RetryPolicy;

/**
 * C2C 거래 안내 동의 여부를 로딩합니다.
 *
 * Rx를 통해서 [C2CRepository]를 통해 로딩된 [Boolean] 정보를 처리합니다.
 *   1. [EnabledFlagMapper]를 통해 응답을 [Boolean]으로 변환합니다.
 *   2. 로딩 상태를 해제합니다.
 *   3. 서버로 부터 얻어온 '거래 동의 여부'를 설정합니다.
 */
public final class C2CInstructionsLoader {
    /**
     * Null when no query is in flight; cleared on completion, on error and on logout.
     */
    public volatile io.reactivex.rxjava3.disposables.Disposable loadTask;
    public final C2CRepository c2CDataSource;
    public final SessionManager userSessionManager;
    public final SchedulerPair appSchedulers;

    public C2CInstructionsLoader(C2CRepository c2CDataSource, SessionManager userSessionManager,
            SchedulerPair appSchedulers) {
        this.c2CDataSource = c2CDataSource;
        this.userSessionManager = userSessionManager;
        this.appSchedulers = appSchedulers;
        // Only a null session cancels the running query; the agreement flag is not reset here.
        userSessionManager.getSessionLiveData().observeForever(userSession -> {
            if (userSession == null) {
                io.reactivex.rxjava3.disposables.Disposable task = loadTask;
                if (task != null && !task.isDisposed()) {
                    task.dispose();
                }
                loadTask = null;
            }
        });
    }

    /**
     * C2C 거래 동의 여부를 로딩합니다.
     *
     * 1. 사용자 로그인 정보가 없을 경우, 실행되지 않습니다.
     * 2. 이미 거래 동의가 된 경우, 실행되지 않습니다.
     * 3. C2C Trading 로딩된 정보가 없거나,
     *    기존 C2C Trading 로딩이 종료된 상태인 경우에만 실행합니다.
     */
    public final void loadTradingInstructions() {
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        // Once agreed, the query is never repeated; a false result is stored but does not stop
        // later calls from querying again.
        if (userSessionManager.isTradingInstructionsAgreed()) {
            return;
        }
        io.reactivex.rxjava3.disposables.Disposable task = loadTask;
        if (task == null || task.isDisposed()) {
            // The mapper turns the response into the Boolean that is stored as the agreement flag.
            io.reactivex.rxjava3.core.Observable confirmNeeded = c2CDataSource.c2cService.getConfirmNoticeInfo().map(EnabledFlagMapper.INSTANCE);
            io.reactivex.rxjava3.core.Observable retried = confirmNeeded.retryWhen(new RetryPolicy(3, 5000, C2CTimeoutCheck.INSTANCE));
            io.reactivex.rxjava3.core.Observable source = BigDecimalUtils.composite(retried, appSchedulers);
            kotlin.jvm.functions.Function1 onNext = value -> {
                loadTask = null;
                userSessionManager.setAgreeTradingInstructions((Boolean) value);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function1 onError = error -> {
                Logger.e((Throwable) error, "QueryC2CTradingInstructionsTask");
                loadTask = null;
                return kotlin.Unit.INSTANCE;
            };
            loadTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(source, onError, () -> kotlin.Unit.INSTANCE, onNext);
        }
    }
}
