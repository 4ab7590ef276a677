/*
 * Fetches the signed-in user's security profile from AccountRepository and passes it on through
 * SessionManager: KYC info, a corrected session email, saved preference keys, the security
 * LiveData and a change broadcast. fetchUserSecurity builds a cold Observable that does all of
 * this inside its map step, so nothing happens until something subscribes to it. loadUserSecurity
 * subscribes to it at most once at a time through loadTask, and only while the user is logged in.
 * isSecurityLoaded, set inside the map, makes later non-forced loads return early; the
 * constructor's session observer clears it and disposes any running load once the session becomes
 * null.
 */
package app.agreement;

import io.reactivex.rxjava3.core.Observable;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.session.SecurityPreferences;
import app.session.SessionManager;
import app.user.model.UserKyc;
import app.user.model.UserSecurity;
import app.user.model.UserSession;

import app.log.Logger;
import app.ui.rx.RetryPolicy;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.UserSecurityBean;

/**
 * [UserSecurity]를 로딩합니다.
 *
 * 1. [SessionManager]에서 사용자 세션 상태를 관찰합니다.
 *   - (로그 아웃 / 회원 탈퇴)로 로그인 상태가 해제되면 상태를 모두 초기화(정리)합니다.
 * 2. [UserSecurityLoader]는 항상 현재 로그인 상태가 유효한 경우에만 [UserSecurity]를 로딩합니다.
 *
 * 3. [UserSecurityLoader.loadUserSecurity] 호출로 [UserSecurity]를 로딩을 요청합니다.
 *    - [isSecurityLoaded] 상태를 확인하여 기존에 [UserSecurity]가 로딩된 경우, 기본 생략합니다.
 *    - 기존 로딩된 경우에도 [UserSecurity] 재로딩이 필요한 경우, [loadUserSecurity]로 재로딩을 요청합니다.
 */
public final class UserSecurityLoader {
    /**
     * Running subscription or null; onComplete or onError clears it, the emitted item does not.
     */
    public volatile io.reactivex.rxjava3.disposables.Disposable loadTask;
    /**
     * Set inside the map as soon as a response arrives, even when the response lacks userId or
     * counterId and nothing is saved.
     */
    public volatile boolean isSecurityLoaded;
    public final AccountRepository userDataSource;
    public final SessionManager userSessionManager;
    public final SchedulerPair appSchedulers;

    public UserSecurityLoader(AccountRepository userDataSource, SessionManager userSessionManager,
            SchedulerPair appSchedulers) {
        this.userDataSource = userDataSource;
        this.userSessionManager = userSessionManager;
        this.appSchedulers = appSchedulers;
        LiveData sessionLiveData = userSessionManager.getSessionLiveData();
        Observer sessionObserver = userSession -> {
            // Only a null session resets state; switching to another non-null session keeps
            // isSecurityLoaded as it was.
            if (userSession == null) {
                // 전체 상태 초기화
                isSecurityLoaded = false;
                io.reactivex.rxjava3.disposables.Disposable task = loadTask;
                if (task != null && !task.isDisposed()) {
                    task.dispose();
                }
                loadTask = null;
            }
        };
        // observeForever keeps the observer registered with no lifecycle owner for the loader's
        // whole lifetime.
        sessionLiveData.observeForever(sessionObserver);
    }

    /**
     * [UserSecurity]를 Rx 통해 로딩한 결과 정보
     */
    public final Observable<UserSecurity> fetchUserSecurity() {
        // Every subscription sends a new request; a caller that subscribes directly skips the
        // login, loaded and loadTask checks in loadUserSecurity.
        io.reactivex.rxjava3.core.Observable source = ApiResultKt.mapToData(userDataSource.userService.getUserSecurity())
                .subscribeOn(appSchedulers.secondScheduler)
                .retryWhen(new RetryPolicy(3, 5000, SecurityTimeoutCheck.INSTANCE))
                .map(new io.reactivex.rxjava3.functions.Function() {
                    @Override
                    public Object apply(Object o) {
                        UserSecurityBean bean = (UserSecurityBean) o;
                        // The flag is set before any saving, so it stays true even if a later step
                        // in this function throws.
                        isSecurityLoaded = true;
                        // 사용자 KYC 정보도 같이 갱신합니다.
                        userSessionManager.saveKycInfo(new UserKyc(bean.getKycType(), bean.getKycEnterprise(),
                                bean.getKyc1(), bean.getKyc2(), bean.getKyc3()));
                        // 서버의 email 이 세션에 저장된 email 과 다르면 세션의 email 을 보정합니다.
                        UserSession session = userSessionManager.getSession();
                        // The email is rewritten only when a session exists and the server value
                        // is non-null and different. For example, session "a@x" and server "b@x"
                        // save "b@x", while a null server email keeps "a@x". TextUtils.equals
                        // treats two nulls as equal.
                        if (session != null && !TextUtils.equals(session.email, bean.getEmailAddress())
                                && bean.getEmailAddress() != null) {
                            String emailAddress = bean.getEmailAddress();
                            // The rebuilt session copies apiKey, encryptedToken, signatureKey and
                            // counterId from the current one; only the email changes.
                            UserSession updated = new UserSession(session.apiKey, session.encryptedToken,
                                    session.signatureKey, session.counterId, emailAddress);
                            userSessionManager.saveUserSession(updated);
                        }
                        String userId = bean.getUserId();
                        String counterId;
                        UserSecurity security;
                        // userId and counterId must both be non-null to build UserSecurity;
                        // otherwise security stays null and the whole saving block is skipped.
                        if (userId != null && (counterId = bean.getCounterId()) != null) {
                            String origin;
                            Integer bkBound;
                            // Derived fields: capitalSetupCompleted is true only for the value 1,
                            // so 0 or 2 give false; a null origin becomes "Normal", and a null
                            // bkBound becomes -1.
                            security = new UserSecurity(userId, counterId, bean.getAntiFishingSetting(),
                                    bean.getActivationCodeStatus(), bean.getCheckUser(), bean.getGoogleBind(),
                                    bean.isAgreement(), bean.getPinBind(), bean.getPinStatus(),
                                    bean.getWithdrawStatus(), bean.getEmail(), bean.getAreaCode(), bean.getPhone(),
                                    bean.getAntiFishing(), bean.getName(), bean.getIdNumber(),
                                    bean.getBankCardStatus(), bean.getCapitalSetupCompleted() == 1,
                                    bean.getCapitalStatus(), (origin = bean.getOrigin()) == null ? "Normal" : origin,
                                    bean.getAccountType(), (bkBound = bean.getBkBound()) != null ? bkBound.intValue() : -1,
                                    bean.getLoginType());
                        } else {
                            security = null;
                        }
                        // userId, counterId 가 모두 있는 경우에만 저장합니다.
                        if (security != null) {
                            SecurityPreferences securityPrefs = userSessionManager.securityPrefs;
                            securityPrefs.mmkv.encode("userId", security.userId);
                            securityPrefs.mmkv.encode("counterId", security.counterId);
                            securityPrefs.mmkv.encode("emailDisplay", security.emailDisplay);
                            securityPrefs.mmkv.encode("areaCode", security.areaCode);
                            securityPrefs.mmkv.encode("phone", security.phone);
                            securityPrefs.mmkv.encode("antiFishing", security.antiFishing);
                            securityPrefs.mmkv.encode("antiFishingSetting", security.antiFishingSetting);
                            securityPrefs.mmkv.encode("activationCodeStatus", security.activationCodeStatus);
                            securityPrefs.mmkv.encode("checkUser", security.checkUser);
                            securityPrefs.mmkv.encode("googleBind", security.googleBind);
                            securityPrefs.mmkv.encode("isAgreement", security.isAgreement);
                            securityPrefs.mmkv.encode("pinBind", security.pinBind);
                            securityPrefs.mmkv.encode("pinStatus", security.pinStatus);
                            securityPrefs.mmkv.encode("withdrawStatus", security.withdrawStatus);
                            securityPrefs.mmkv.encode("name", security.name);
                            securityPrefs.mmkv.encode("idNumber", security.idNumber);
                            securityPrefs.mmkv.encode("bankCardStatus", security.bankCardStatus);
                            securityPrefs.mmkv.encode("capitalSetupCompleted", security.capitalSetupCompleted);
                            securityPrefs.mmkv.encode("capitalStatus", security.capitalStatus);
                            securityPrefs.mmkv.encode("origin", security.origin);
                            securityPrefs.mmkv.encode("accountType", security.accountType);
                            securityPrefs.mmkv.encode("bkBound", security.bkBound);
                            securityPrefs.mmkv.encode("loginType", security.loginType);
                            // security_version goes up by one on each saved response, for example
                            // from 4 to 5, so it counts saved refreshes even when the values are
                            // unchanged.
                            int securityVersion = securityPrefs.getSecurityVersion() + 1;
                            securityPrefs.mmkv.encode("security_version", securityVersion);
                            // The preferences and the version are written before the LiveData
                            // update and the broadcast, so listeners that read the preferences see
                            // the new values.
                            securityPrefs.getLiveData().setValue(security);
                            // 해당 event 를 바탕으로 '회원 기본 정보'가 갱신 되었음을 알립니다.
                            userSessionManager.broadcastChange("type_user_security");
                        }
                        // If map returns null, RxJava signals a NullPointerException instead;
                        // loadUserSecurity's onError logs it and clears loadTask.
                        return security;
                    }
                });
        return source;
    }

    /** R8's default-argument form of load: bit 0 of mask leaves forceRetry at its default (false). */
    public static void refreshDefault(UserSecurityLoader loader, boolean forceRetry, int mask) {
        // When bit 0 of mask is set, false is passed whatever forceRetry is: mask 1 with true
        // calls load(false), while mask 0 passes forceRetry through.
        loader.load((mask & 1) == 0 && forceRetry);
    }

    /** R8's default-argument form of loadUserSecurity: bit 0 of mask keeps forceRetry's default (false). */
    public static void loadUserSecurity$default(UserSecurityLoader loader, boolean forceRetry, int mask) {
        // Same masking as refreshDefault, but it calls loadUserSecurity directly.
        loader.loadUserSecurity((mask & 1) == 0 && forceRetry);
    }

    public final void loadUserSecurity() {
        // Non-forced variant; it returns early once isSecurityLoaded is true.
        loadUserSecurity(false);
    }

    /**
     * [UserSecurity]의 로딩 정보를 업데이트합니다.
     *
     * @param forceRetry true 인 경우 기존 상태 무시 및 강제 재호출
     */
    /** loadUserSecurity under the name the KYC view models call after a save. */
    public final void load(boolean forceRetry) {
        loadUserSecurity(forceRetry);
    }

    public final void loadUserSecurity(boolean forceRetry) {
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        // forceRetry skips only the loaded check; a loadTask still in flight blocks the call.
        if (!forceRetry && isSecurityLoaded) {
            return;
        }
        io.reactivex.rxjava3.disposables.Disposable task = loadTask;
        // Disposed tasks count as idle, including ones cancelled by the logout observer.
        if (task == null || task.isDisposed()) {
            Observable<UserSecurity> source = fetchUserSecurity();
            // loadTask is cleared on completion rather than on the item, because all saving
            // already ran inside fetchUserSecurity's map.
            kotlin.jvm.functions.Function0 onComplete = () -> {
                loadTask = null;
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function1 onError = error -> {
                Logger.e((Throwable) error, "LoadUserSecurityTask");
                loadTask = null;
                return kotlin.Unit.INSTANCE;
            };
            // Emitted items are ignored here because their effects happen in the map; subscribeBy
            // takes onError, then onComplete, then onNext.
            loadTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(source, onError, onComplete, x -> kotlin.Unit.INSTANCE);
        }
    }
}
