/*
 * Drives the account security settings screen. Each settings row gets a throttled click handler
 * that reads the current UserSecurity from the session manager and then either opens the matching
 * screen, shows a prompt or shows a dialog. onCreate requests a security load, wires the rows and
 * observes the UserSecurity live data to set row subtitles and visibility. While BK is bound and
 * no relation text is cached or loading, the observer fetches that text through the account
 * repository, using the shared bkRelationText, bkRelationLoading and disposable fields. onDestroy
 * disposes a still-active request, and dependencies come from Koin, mostly through Lazy providers.
 */
package io.bithumb.android.user.security;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.user.model.UserSession;
import app.concurrent.dispatch.SchedulerPair;
import app.base2.BaseActivity;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.web.navigation.external.ExternalLinkOpener;
import app.shared.core.service.navigation.ActivityStarter;
import app.assets.ui.Kyc2AuthDialog;
import app.security.BkLoginSubscriber;
import app.security.BkRelatedSubtitleUpdater;
import app.security.SecurityDisposableHolder;
import app.security.SecurityErrorHandler;
import app.security.UnbindBkInvoker;

import app.ui.listener.CallbackObserver;
import app.ui.adapter.ToastUtils;

import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.PaymentsActivity;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecurityActivity extends BaseActivity {
    /**
     * Static entry point that lets other code start this screen through the ActivityStarter
     * interface without holding an instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Cached subtitle for the BK row. Null means not loaded, which the observer treats as the cue
     * to fetch it and which the bound row shows as the unbind label. It is cleared when BK is
     * unbound and before a bind-info request.
     */
    public String bkRelationText;
    /**
     * Subscription of the BK relation request. It is read before a new request starts and in
     * onDestroy, and is disposed in either place if still active.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    /**
     * Set true when a BK relation request starts, so further security emissions do not start a
     * second request while one is counted as in flight.
     */
    public boolean bkRelationLoading;
    /**
     * Maps a view id to the view found for it, and is created on the first findCachedViewById
     * call.
     */
    public HashMap viewCache;
    /**
     * Each Lazy runs its provider on the first getValue and returns that same object afterwards;
     * every provider is given this activity as the Koin owner.
     */
    public final Lazy userViewModel = kotlin.LazyKt.lazy(new UserViewModelProvider(this, null, null));
    public final Lazy userSecurityLoader = kotlin.LazyKt.lazy(new UserSecurityLoaderProvider(this, null, null));
    public final Lazy emailAuthHelper = kotlin.LazyKt.lazy(new EmailAuthHelperProvider(this, null, null));
    public final Lazy repository = kotlin.LazyKt.lazy(new RepositoryProvider(this, null, null));
    public final Lazy webActivityStarter = kotlin.LazyKt.lazy(new WebActivityStarterProvider(this, null, null));
    /** The handlers' names: the web starter, the security loader and the companion. */
    public final Lazy apiTokenStore = webActivityStarter;
    /**
     * Shares the Lazy instance of userSecurityLoader, so both fields yield one loader that is
     * resolved at most once.
     */
    public final Lazy securitySettings = userSecurityLoader;
    /**
     * A second static reference to the same Companion object.
     */
    public static final Companion companion = Companion;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any findCachedViewById call, because the row lookups search this layout
        // and a miss would be cached for that id.
        setContentView(R.layout.activity_security);
        ViewUtils.setupToolbar(this, getString(R.string.title_security), false, null, 6);
        // Fetches the loader straight from Koin instead of through the userSecurityLoader field.
        // The mask 1 makes loadUserSecurity use its default for the first argument, so the false
        // passed here is ignored.
        UserSecurityLoader.loadUserSecurity$default((UserSecurityLoader) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(
                Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), false, 1);

        // Every row below gets its handler through setOnThrottledClickListener, and each handler
        // is a one-argument Kotlin lambda that returns Unit.
        SettingRowLayout changePasswordRow = (SettingRowLayout) findCachedViewById(R.id.row_change_password);
        final class ChangePasswordClick extends Lambda<Unit> implements Function1<View, Unit> {
            ChangePasswordClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                // Changing the password needs a bound email. With no security data yet, or with no
                // email, the user gets the bind-email toast instead.
                UserSecurity security = getUserViewModel().getUserSecurity();
                String email = security != null ? security.email : null;
                if (email == null) {
                    String message = SecurityActivity.this.getString(R.string.message_first_bind_email);
                    ViewUtils.showToast(SecurityActivity.this, message);
                } else {
                    SecurityActivity.this.startActivity(new Intent(SecurityActivity.this, ChangePasswordActivity.class));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(changePasswordRow, new ChangePasswordClick());

        SettingRowLayout antiFishingRow = (SettingRowLayout) findCachedViewById(R.id.row_anti_fishing_code);
        final class AntiFishingClick extends Lambda<Unit> implements Function1<View, Unit> {
            AntiFishingClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                SecurityActivity.this.startActivity(new Intent(SecurityActivity.this, SetAntiFishingActivity.class));
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(antiFishingRow, new AntiFishingClick());

        SettingRowLayout googleAuthRow = (SettingRowLayout) findCachedViewById(R.id.row_google_authenticator);
        final class GoogleAuthClick extends Lambda<Unit> implements Function1<View, Unit> {
            GoogleAuthClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                // Reads the live data value directly, so a click before the first UserSecurity
                // arrives does nothing. googleAuthStatus 0 opens the turn-on screen and any other
                // value opens the turn-off screen.
                UserSecurity value = (UserSecurity) getUserViewModel().getUserSecurityData().getValue();
                if (value != null) {
                    SecurityActivity.this.startActivity(value.googleAuthStatus == 0
                            ? new Intent(SecurityActivity.this, TurnOnGoogleAuthActivity.class)
                            : new Intent(SecurityActivity.this, TurnOffGoogleAuthActivity.class));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(googleAuthRow, new GoogleAuthClick());

        SettingRowLayout phoneNumberRow = (SettingRowLayout) findCachedViewById(R.id.row_phone_number);
        final class PhoneNumberClick extends Lambda<Unit> implements Function1<View, Unit> {
            PhoneNumberClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                // Applies the same email gate as the password row.
                UserSecurity security = getUserViewModel().getUserSecurity();
                if ((security != null ? security.email : null) == null) {
                    String message = SecurityActivity.this.getString(R.string.message_first_bind_email);
                    ViewUtils.showToast(SecurityActivity.this, message);
                } else {
                    // Reads the security a second time. If that read is null or SMS verification
                    // is off, the turn-on screen is chosen; otherwise the turn-off screen.
                    UserSecurity current = getUserViewModel().getUserSecurity();
                    Intent intent;
                    if (current != null && current.isSmsVerificationEnabled()) {
                        intent = new Intent(SecurityActivity.this, TurnOffSMSVerificationActivity.class);
                    } else {
                        intent = new Intent(SecurityActivity.this, TurnOnSMSVerificationActivity.class);
                    }
                    SecurityActivity.this.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(phoneNumberRow, new PhoneNumberClick());

        SettingRowLayout loginHistoryRow = (SettingRowLayout) findCachedViewById(R.id.row_login_history);
        final class LoginHistoryClick extends Lambda<Unit> implements Function1<View, Unit> {
            LoginHistoryClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                SecurityActivity.this.startActivity(new Intent(SecurityActivity.this, LoginHistoryActivity.class));
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(loginHistoryRow, new LoginHistoryClick());

        SettingRowLayout apiManagementRow = (SettingRowLayout) findCachedViewById(R.id.row_api_management);
        final class ApiManagementClick extends Lambda<Unit> implements Function1<View, Unit> {
            ApiManagementClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                String message = SecurityActivity.this.getString(R.string.message_api_management_prompt);
                // Fills the shared ToastUtils.appContext with the application context only if
                // nothing has set it yet.
                if (ToastUtils.appContext == null) {
                    ToastUtils.appContext = SecurityActivity.this.getApplicationContext();
                }
                // The toast is built with empty text and a short duration against a light-themed
                // wrapper, then given the message and a long duration before it is shown.
                Toast toast = Toast.makeText(new ContextThemeWrapper(SecurityActivity.this, android.R.style.Theme_Light),
                        "", Toast.LENGTH_SHORT);
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(apiManagementRow, new ApiManagementClick());

        SettingRowLayout fundPasswordRow = (SettingRowLayout) findCachedViewById(R.id.row_fund_password);
        final class FundPasswordClick extends Lambda<Unit> implements Function1<View, Unit> {
            FundPasswordClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Fragment fragment = null;
                UserSecurity security = getUserViewModel().getUserSecurity();
                // Fund password settings open only when security data exists and KYC2 has passed.
                // Otherwise the KYC2 dialog is shown.
                if (security != null && security.isKyc2Passed()) {
                    SecurityActivity.this.startActivity(new Intent(SecurityActivity.this,
                            FundPasswordSettingActivity.class));
                } else {
                    FragmentManager fragmentManager = SecurityActivity.this.getSupportFragmentManager();
                    Fragment found = fragmentManager.findFragmentByTag("Kyc2PreconditionsDialog");
                    // The instanceof test fails only when no fragment has the tag, so here it
                    // works as a null check.
                    if (found instanceof Fragment) {
                        fragment = found;
                    }
                    // Reuses a dialog already registered under the tag or builds a new one. The
                    // isAdded check keeps repeated clicks from showing it twice.
                    Kyc2AuthDialog dialog = (Kyc2AuthDialog) (fragment == null
                            ? new Kyc2AuthDialog() : fragment);
                    if (!dialog.isAdded()) {
                        dialog.show(SecurityActivity.this.getSupportFragmentManager(), "Kyc2PreconditionsDialog");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(fundPasswordRow, new FundPasswordClick());

        SettingRowLayout forgetPasswordRow = (SettingRowLayout) findCachedViewById(R.id.row_forget_password);
        final class ForgetPasswordClick extends Lambda<Unit> implements Function1<View, Unit> {
            ForgetPasswordClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                // Resetting the password needs a bound email, and the toast path matches the other
                // email-gated rows.
                UserSecurity security = getUserViewModel().getUserSecurity();
                String email;
                if (security != null) {
                    email = security.email;
                } else {
                    email = null;
                }
                if (email == null) {
                    String message = SecurityActivity.this.getString(R.string.message_first_bind_email);
                    ViewUtils.showToast(SecurityActivity.this, message);
                } else {
                    // The link opener is resolved on this first use. The session account goes
                    // along with the email and is null when there is no session.
                    ExternalLinkOpener helper = (ExternalLinkOpener) SecurityActivity.this.emailAuthHelper.getValue();
                    UserSession session = getUserViewModel().getUserSession();
                    helper.openResetPassword(SecurityActivity.this, email, session != null ? session.account : null);
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(forgetPasswordRow, new ForgetPasswordClick());

        SettingRowLayout bkRelatedRow = (SettingRowLayout) findCachedViewById(R.id.row_bk_related);
        final class BkRelatedClick extends app.security.BkUnbindHost {
            BkRelatedClick() {
                // The base class is given this activity as its host.
                super(SecurityActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                UserSecurity security = getUserViewModel().getUserSecurity();
                // When BK is bound, a confirm dialog is shown and UnbindBkInvoker runs on
                // confirmation, constructed with this handler.
                if (security != null && security.isBkBound()) {
                    String prompt = SecurityActivity.this.getString(R.string.message_bk_unbind_dialog_prompt);
                    ViewUtils.confirmDialog(SecurityActivity.this, prompt, null, new UnbindBkInvoker(this)).show();
                } else {
                    // Clears the cached relation text, then requests BK bind info. The result is
                    // mapped to its data, scheduled with the Koin SchedulerPair and delivered to
                    // BkLoginSubscriber, which gets this activity in both arguments.
                    SecurityActivity.this.bkRelationText = null;
                    BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(getRepository().api.getBkBindInfo()),
                            (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(SecurityActivity.this).getRootScope().get(
                                    Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null))
                            .subscribe(new BkLoginSubscriber(SecurityActivity.this, SecurityActivity.this));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(bkRelatedRow, new BkRelatedClick());

        SettingRowLayout emailAuthRow = (SettingRowLayout) findCachedViewById(R.id.row_email_authentication);
        final class EmailAuthClick extends Lambda<Unit> implements Function1<View, Unit> {
            EmailAuthClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                UserSecurity security = getUserViewModel().getUserSecurity();
                // The row acts only when no email is bound, opening the bind screen; with an email
                // present a click does nothing.
                if ((security != null ? security.email : null) == null) {
                    SecurityActivity.this.startActivity(new Intent(SecurityActivity.this, BindEmailActivity.class));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(emailAuthRow, new EmailAuthClick());

        int row_receiving_account_management = R.id.row_receiving_account_management;
        SettingRowLayout receivingAccountRow = (SettingRowLayout) findCachedViewById(row_receiving_account_management);
        final class ReceivingAccountClick extends Lambda<Unit> implements Function1<View, Unit> {
            ReceivingAccountClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                SecurityActivity.this.startActivity(new Intent(SecurityActivity.this, PaymentsActivity.class));
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnThrottledClickListener(receivingAccountRow, new ReceivingAccountClick());
        SettingRowLayout receivingAccountRow2 = (SettingRowLayout) findCachedViewById(row_receiving_account_management);
        // Shows the receiving account row only when the app locale counts as Chinese. The second
        // lookup returns the view cached by the first.
        ViewUtils.setVisible(receivingAccountRow2, BigDecimalUtils.isChinese(BigDecimalUtils.appLocale(this)));

        // LiveData delivers emissions to this observer while the activity is at least started.
        // Null emissions are skipped, so the rows keep their last values.
        getUserViewModel().getUserSecurityData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o1) {
                UserSecurity security = (UserSecurity) o1;
                if (security != null) {
                    String phone = security.phone;
                    // A null or blank phone clears the subtitle. Otherwise the subtitle is area
                    // code, space, number, so area code "+1" and phone "5550100" give "+1
                    // 5550100"; a null area code becomes empty and leaves a leading space.
                    if (phone != null && !kotlin.text.StringsKt.isBlank(phone)) {
                        String areaCode = security.areaCode;
                        String prefix = areaCode == null ? "" : areaCode;
                        ((SettingRowLayout) SecurityActivity.this.findCachedViewById(R.id.row_phone_number))
                                .setSubtitle(prefix + " " + phone);
                    } else {
                        ((SettingRowLayout) SecurityActivity.this.findCachedViewById(R.id.row_phone_number))
                                .setSubtitle(null);
                    }
                    ((SettingRowLayout) SecurityActivity.this.findCachedViewById(R.id.row_anti_fishing_code))
                            .setSubtitle(security.antiFishingCode);
                    SettingRowLayout googleRow = (SettingRowLayout) SecurityActivity.this.findCachedViewById(
                            R.id.row_google_authenticator);
                    int googleState;
                    // Only status 1 reads as on, while 0 and any other value read as off.
                    if (security.googleAuthStatus == 1) {
                        googleState = R.string.switch_state_on;
                    } else {
                        googleState = R.string.switch_state_off;
                    }
                    googleRow.setSubtitle(SecurityActivity.this.getString(googleState));
                    SettingRowLayout fundRow = (SettingRowLayout) SecurityActivity.this.findCachedViewById(
                            R.id.row_fund_password);
                    int fundState;
                    // Fund password status 1 shows the modify label and any other status shows
                    // off.
                    if (security.fundPasswordStatus == 1) {
                        fundState = R.string.action_modify;
                    } else {
                        fundState = R.string.switch_state_off;
                    }
                    fundRow.setSubtitle(SecurityActivity.this.getString(fundState));
                    SettingRowLayout forgetRow = (SettingRowLayout) SecurityActivity.this.findCachedViewById(
                            R.id.row_forget_password);
                    // The forget password row is visible only while BK is bound.
                    ViewUtils.setVisible(forgetRow, security.isBkBound());
                    int row_email_authentication = R.id.row_email_authentication;
                    SettingRowLayout emailRow = (SettingRowLayout) SecurityActivity.this.findCachedViewById(
                            row_email_authentication);
                    // The email row is visible only when origin equals this exact string, but its
                    // subtitle is set to the email either way.
                    ViewUtils.setVisible(emailRow, "Authorized by BK".equals(security.origin));
                    ((SettingRowLayout) SecurityActivity.this.findCachedViewById(row_email_authentication))
                            .setSubtitle(security.email);
                    // While bound, the BK row shows the cached relation text, or the unbind label
                    // until that text arrives.
                    if (security.isBkBound()) {
                        SettingRowLayout bkRow = (SettingRowLayout) SecurityActivity.this.findCachedViewById(
                                R.id.row_bk_related);
                        String text = SecurityActivity.this.bkRelationText;
                        bkRow.setSubtitle(text == null ? SecurityActivity.this.getString(R.string.action_unbind) : text);
                    } else {
                        ((SettingRowLayout) SecurityActivity.this.findCachedViewById(R.id.row_bk_related))
                                .setSubtitle(null);
                        // Clearing the cache on unbind means a later bind starts a fresh fetch.
                        SecurityActivity.this.bkRelationText = null;
                    }
                    SecurityActivity activity = SecurityActivity.this;
                    // Reads the security again from the session manager instead of using the
                    // emitted value.
                    UserSecurity current = activity.getUserViewModel().getUserSecurity();
                    // Load the BK relation text once while bound and nothing is loaded or in flight
                    if (current != null && current.isBkBound() && activity.bkRelationText == null
                            && !activity.bkRelationLoading) {
                        io.reactivex.rxjava3.disposables.Disposable previous = activity.disposable;
                        // Disposes an earlier subscription that is still active before replacing
                        // it.
                        if (previous != null && !previous.isDisposed()) {
                            previous.dispose();
                        }
                        // Set before subscribing, so an emission that arrives during the request
                        // finds the flag set and does not start a duplicate.
                        activity.bkRelationLoading = true;
                        // Requests the BK relation, mapped to its data and scheduled with the
                        // SchedulerPair from Koin.
                        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(activity.getRepository().api.getBkRelation()),
                                (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(activity).getRootScope().get(
                                        Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
                        // Subscribe, error and next callbacks go to helpers built with this
                        // activity.
                        CallbackObserver observer = new CallbackObserver<>();
                        observer.onSubscribe = new SecurityDisposableHolder(activity);
                        observer.onError = new SecurityErrorHandler(activity);
                        observer.onNext = new BkRelatedSubtitleUpdater(activity);
                        observable.subscribe(observer);
                    }
                }
            }
        });
        ((UserSecurityLoader) userSecurityLoader.getValue()).loadUserSecurity(true);
    }

    @Override
    public void onDestroy() {
        // Disposes a still-active BK relation subscription, so it stops delivering to handlers
        // that hold this destroyed activity.
        super.onDestroy();
        io.reactivex.rxjava3.disposables.Disposable current = disposable;
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
    }

    // Looks up views by id once and caches them
    public View findCachedViewById(int id) {
        // The map is created on the first call. Ids are boxed as Integer keys.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing view is stored as null, and a null get looks like a miss, so an id with no
        // view is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The handlers' name for {@link #findCachedViewById}. */
    public View findRowView(int id) {
        return findCachedViewById(id);
    }

    /** The handlers' name for {@link #getUserViewModel}. */
    public final SessionManager getSecurityViewModel() {
        return getUserViewModel();
    }

    /**
     * Resolved on the first call. Its api field supplies the BK bind-info and relation requests.
     */
    public final AccountRepository getRepository() {
        return (AccountRepository) repository.getValue();
    }

    /**
     * Resolved once from Koin. The click handlers and the observer read UserSecurity and
     * UserSession from it.
     */
    public final SessionManager getUserViewModel() {
        return (SessionManager) userViewModel.getValue();
    }

    public static final class Companion implements ActivityStarter {
        /**
         * The marker argument is ignored. The only instance built here is the static Companion.
         */
        public Companion(DefaultConstructorMarker marker) {}

        @Override
        public void start(Context context) {
            // Builds an explicit intent for this activity and starts it from the given context.
            context.startActivity(new Intent(context, SecurityActivity.class));
        }
    }
}
