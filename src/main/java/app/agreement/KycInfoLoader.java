/*
 * Loads the signed-in user's KYC info from AccountRepository and saves it through SessionManager.
 * loadKyc, or refresh which forwards to it, starts at most one subscription at a time and tracks
 * it in loadTask. On success, onNext clears loadTask, sets isKycLoaded and writes the KycInfo and
 * reject-message keys; onError only logs and clears loadTask. The constructor registers a session
 * observer that resets isKycLoaded and disposes any running load when the session becomes null, so
 * the first loadKyc after the next sign-in fetches again.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.session.KycPreferences;
import app.session.SessionManager;
import app.user.model.UserKyc;

import app.log.Logger;
import app.ui.rx.RetryPolicy;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.KycInfo;
import io.bithumb.android.model.remote.KycRejectMsg;

/**
 * [KycInfo]를 로딩합니다.
 *
 * 1. [SessionManager]에서 사용자 세션 상태를 관찰합니다.
 *   - (로그 아웃 / 회원 탈퇴)로 로그인 상태가 해제되면 상태를 모두 초기화(정리)합니다.
 * 2. [KycInfoLoader]는 항상 현재 로그인 상태가 유효한 경우에만 [KycInfo]를 로딩합니다.
 *
 * 3. [KycInfoLoader.loadKyc] 호출로 [KycInfo]를 로딩을 요청합니다.
 *    - [isKycLoaded] 상태를 확인하여 기존에 [KycInfo]가 로딩된 경우, 기본 생략합니다.
 *    - 기존 로딩된 경우에도 [KycInfo] 재로딩이 필요한 경우, [loadKyc]로 재로딩을 요청합니다.
 */
public final class KycInfoLoader {
    /**
     * Current subscription, or null when idle; it is written both by the caller's thread and by
     * the Rx callbacks.
     */
    public volatile io.reactivex.rxjava3.disposables.Disposable loadTask;
    /**
     * Set only after a successful emission, and reset to false on logout; it makes non-forced
     * calls return early.
     */
    public volatile boolean isKycLoaded;
    public final AccountRepository userDataSource;
    public final SessionManager userSessionManager;
    public final SchedulerPair appSchedulers;

    public KycInfoLoader(AccountRepository userDataSource, SessionManager userSessionManager,
            SchedulerPair appSchedulers) {
        this.userDataSource = userDataSource;
        this.userSessionManager = userSessionManager;
        this.appSchedulers = appSchedulers;
        LiveData sessionLiveData = userSessionManager.getSessionLiveData();
        // Only a null session triggers cleanup; a change to another non-null session leaves the
        // loaded flag and any running load untouched.
        Observer sessionObserver = userSession -> {
            if (userSession == null) {
                // 전체 상태 초기화
                isKycLoaded = false;
                io.reactivex.rxjava3.disposables.Disposable task = loadTask;
                if (task != null && !task.isDisposed()) {
                    task.dispose();
                }
                loadTask = null;
            }
        };
        // observeForever keeps this observer registered with no lifecycle owner, and it is never
        // removed in this class.
        sessionLiveData.observeForever(sessionObserver);
    }

    /**
     * [KycInfo]를 Rx 통해 로딩합니다.
     *
     * @param forceRetry true 인 경우 기존 상태 무시 및 강제로 재로딩 요청
     */
    /** loadKyc under the name the my page calls (first load and swipe refresh). */
    public final void refresh(boolean forceRetry) {
        // Delegates unchanged, so refresh(false) is skipped after a first load, while
        // refresh(true) fetches again.
        loadKyc(forceRetry);
    }

    public final void loadKyc(boolean forceRetry) {
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        // forceRetry bypasses only the loaded flag; a load already in flight still blocks a new
        // one, even when it is forced.
        if (!forceRetry && isKycLoaded) {
            return;
        }
        io.reactivex.rxjava3.disposables.Disposable task = loadTask;
        // A disposed task counts as idle, which covers subscriptions cancelled by the logout
        // observer.
        if (task == null || task.isDisposed()) {
            // The request is subscribed on appSchedulers.secondScheduler; RetryPolicy receives
            // KycTimeoutCheck, which accepts only SocketTimeoutException.
            io.reactivex.rxjava3.core.Observable source = ApiResultKt.mapToData(userDataSource.userService.getKycInfo())
                    .subscribeOn(appSchedulers.secondScheduler)
                    .retryWhen(new RetryPolicy(3, 5000, KycTimeoutCheck.INSTANCE));
            kotlin.jvm.functions.Function1 onNext = value -> {
                KycInfo kyc = (KycInfo) value;
                String rejectMessage = null;
                // loadTask is cleared and isKycLoaded set before anything is persisted, so later
                // non-forced calls return early from this point on.
                loadTask = null;
                isKycLoaded = true;
                String enterpriseKyc;
                // kycType is stringified, so 1 becomes "1"; enterpriseKyc arrives as a string and
                // is parsed with toIntOrNull, so "2" becomes 2, while "abc" or null becomes null.
                UserKyc userKyc = new UserKyc(String.valueOf(kyc.getKycType()),
                        (enterpriseKyc = kyc.getEnterpriseKyc()) != null ? kotlin.text.StringsKt.toIntOrNull(enterpriseKyc) : null,
                        kyc.getKyc1(), kyc.getKyc2(), kyc.getKyc3());
                userSessionManager.saveKycInfo(userKyc);
                int kycType = kyc.getKycType();
                KycRejectMsg rejectMsg = kyc.getKycRejectMsg();
                // kycType 1 takes the individual branch and reads the personal reject message; any
                // other value takes the enterprise branch and reads the enterprise reject message.
                if (kycType == 1) {
                    // 개인 KYC 반려 여부
                    if (rejectMsg != null) {
                        rejectMessage = rejectMsg.getRejectMsg();
                    }
                    Integer parsed;
                    int rejectValue;
                    // The reject code is the message parsed as an integer: "3" stores 3, while a
                    // null or non-numeric message such as "blurred photo" stores -1.
                    if (rejectMessage != null && (parsed = kotlin.text.StringsKt.toIntOrNull(rejectMessage)) != null) {
                        rejectValue = parsed;
                    } else {
                        rejectValue = -1;
                    }
                    KycPreferences kycPrefs = userSessionManager.kycPrefs;
                    Integer rejectCode = rejectValue;
                    if (rejectCode != null) {
                        kycPrefs.mmkv.encode("KycReject", rejectCode);
                    } else {
                        kycPrefs.mmkv.removeValueForKey("KycReject");
                    }
                    // The message is either stored or its key is removed, so a message left by an
                    // earlier load doesn't remain after a load that has none.
                    if (rejectMessage != null) {
                        kycPrefs.mmkv.encode("KycRejectMessage", rejectMessage);
                    } else {
                        kycPrefs.mmkv.removeValueForKey("KycRejectMessage");
                    }
                } else {
                    // 기업 KYC 반려 사유
                    if (rejectMsg != null) {
                        rejectMessage = rejectMsg.getEnterpriseRejectMsg();
                    }
                    KycPreferences kycPrefs = userSessionManager.kycPrefs;
                    // This path touches only the company message key; the individual KycReject
                    // keys keep whatever earlier loads stored.
                    if (rejectMessage != null) {
                        kycPrefs.mmkv.encode("KycCompanyRejectMessage", rejectMessage);
                    } else {
                        kycPrefs.mmkv.removeValueForKey("KycCompanyRejectMessage");
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            // An error that RetryPolicy passes on is logged and leaves isKycLoaded false, so the
            // next non-forced loadKyc tries again.
            kotlin.jvm.functions.Function1 onError = error -> {
                Logger.e((Throwable) error, "LoadUserKycTask");
                loadTask = null;
                return kotlin.Unit.INSTANCE;
            };
            // subscribeBy takes onError, then onComplete, then onNext here; completion does
            // nothing, so only onNext or onError clears loadTask.
            loadTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(source, onError, () -> kotlin.Unit.INSTANCE, onNext);
        }
    }
}
