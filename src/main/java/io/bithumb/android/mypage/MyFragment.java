/*
 * Builds the account page: it binds the settings rows to one click handler, mirrors the signed-in
 * session, verification level and contact details into the header, and starts the live chat flow.
 * Collaborators are resolved lazily through Koin. They are a session manager whose LiveData drives
 * the header observers, a verification loader refreshed on start and on pull-to-refresh, a
 * security loader refreshed when the page is shown or a session appears, and a fragment-scoped JWT
 * view model. A chat tap requests a token into that view model's jwtResult. ChatStartSubscriber,
 * registered in onViewCreated, turns that token into the chat screen. Views are looked up through
 * an id cache that is cleared when the view is destroyed.
 */
package io.bithumb.android.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.base2.BaseFragment;
import app.ui.resource.PendingResult;
import app.session.SessionManager;
import app.user.account.DisposeCancelAction;
import app.share.JwtViewModel;
import app.user.account.LiveDataValueConsumer;
import app.user.account.LiveDataErrorConsumer;
import app.ui.binding.ThrottledClickListener;
import app.ui.livedata.LiveDataResult;
import app.user.model.UserKyc;
import app.user.model.UserSecurity;
import app.user.model.UserSession;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import global.bithumb.android.R;

import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.login.SignInActivity;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.presentation.AboutActivity;
import io.bithumb.android.presentation.setting.SettingActivity;
import io.bithumb.android.user.CountersActivity;
import io.bithumb.android.user.pointcard.MyBtActivity;
import io.bithumb.android.user.pointcard.MyPointCardActivity;
import io.bithumb.android.user.widget.KycLevelView;

import java.util.HashMap;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

/**
 * 마이 화면
 */
public final class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Describes the single delegated property llKycLevel; properties[0] is passed as the property
     * argument whenever llKycLevelProperty is read.
     */
    public static final KProperty[] properties = {
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyFragment.class), "llKycLevel", "getLlKycLevel()Landroid/view/View;"))
    };

    /**
     * Map from view id to the view found for it, created lazily by findCachedView and cleared in
     * onViewDestroyed.
     */
    public HashMap viewCache;
    /**
     * Delegate that resolves the ll_kyc_level view of the current fragment view when read.
     */
    public final ReadOnlyProperty llKycLevelProperty = kotterknife.FragmentBindViewKt.bindView(this, R.id.ll_kyc_level);
    /**
     * Each Lazy below runs its provider on the first getValue and returns the same instance
     * afterwards; this one fetches the SessionManager from Koin's root scope.
     */
    public final Lazy viewModelDelegate = kotlin.LazyKt.lazy(new MyViewModelProvider(this, null, null));
    public final Lazy pollingRefresher = kotlin.LazyKt.lazy(new PollingRefresherProvider(this, null, null));
    public final Lazy dataLoader = kotlin.LazyKt.lazy(new DataLoaderProvider(this, null, null));
    /**
     * Unlike the root-scope lookups above, this asks Koin for a JwtViewModel tied to this fragment
     * as the LifecycleOwner. The jwtResult that onClick writes and onViewCreated observes is
     * therefore the same object.
     */
    public final Lazy chatViewModelDelegate = kotlin.LazyKt.lazy(new OwnerViewModelProvider(this, null, null));

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Once the activity exists, sets the receiving-account row's visibility and forces a
        // reload of the verification data.
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        if (view != null) {
            View accountRow = view.findViewById(R.id.row_receiving_account_management);
            if (accountRow != null) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The row is shown only when the app locale is Chinese; onResume repeats this so a
                // language change made elsewhere applies on return.
                ViewUtils.setVisible(accountRow, BigDecimalUtils.isChinese(BigDecimalUtils.appLocale(context)));
            }
        }

        ((KycInfoLoader) dataLoader.getValue()).refresh(true);
    }

    @Override
    public void onClick(View v) {
        // Kotlin-style non-null guard; checkNotNullParameter throws, so the throw after it is
        // never reached.
        if (v == null) {
            Intrinsics.checkNotNullParameter(v, "v");
            throw null;
        }

        // Dispatches on the clicked row id; ids without a branch are ignored.
        int id = v.getId();

        if (id == R.id.layout_my_header) {
            // Signed-in taps on the header do nothing here; the inner header content gets
            // HeaderClickHandler from the session observer instead.
            if (getViewModel().isLoggedIn()) {

            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        } else if (id == R.id.row_counter) {
            // Pattern shared by the account rows: signed-in users open the feature, and anyone
            // else is sent to SignInActivity. Settings, guide, help and about skip this check.
            if (getViewModel().isLoggedIn()) {
                startActivity(new Intent(requireContext(), CountersActivity.class));
            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        } else if (id == R.id.row_my_coupon) {
            if (getViewModel().isLoggedIn()) {
                startActivity(new Intent(requireContext(), MyPointCardActivity.class));
            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        } else if (id == R.id.row_my_bt) {
            if (getViewModel().isLoggedIn()) {
                startActivity(new Intent(requireContext(), MyBtActivity.class));
            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        } else if (id == R.id.row_security) {
            if (getViewModel().isLoggedIn()) {
                // Targets the activity by a class-name string, so a renamed or removed class fails
                // only at runtime, with ActivityNotFoundException.
                startActivity(new Intent().setClassName(requireContext(), "io.bithumb.android.user.security.SecurityActivity"));
            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        } else if (id == R.id.row_setting) {
            startActivity(new Intent(requireContext(), SettingActivity.class));
        } else if (id == R.id.row_user_guide) {
            // The navigator is looked up from Koin on each tap rather than held in a field.
            AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            WebActivityStarter webStarter = navigator.webStarter;
            String url = context.getString(io.bithumb.android.router.R.string.link_user_guide);
            Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.link_user_guide)");
            // Both web rows share this call and differ only in the string resource used for the
            // URL.
            webStarter.open(context, url, null, true);
        } else if (id == R.id.row_help) {
            AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            WebActivityStarter webStarter = navigator.webStarter;
            String url = context.getString(io.bithumb.android.router.R.string.link_support);
            Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.link_support)");
            webStarter.open(context, url, null, true);
        } else if (id == R.id.row_about_us) {
            startActivity(new Intent(requireContext(), AboutActivity.class));
        } else if (id == R.id.row_terms_of_chat) {
            // Starts the chat flow. Nothing navigates here directly; the screen opens when
            // ChatStartSubscriber receives the token.
            if (getViewModel().isLoggedIn()) {
                // request a JWT for the live chat; the result arrives through jwtResult
                JwtViewModel chatViewModel = (JwtViewModel) this.chatViewModelDelegate.getValue();
                // Requests the chat authentication token, unwraps the API result to its data and
                // applies the view model's schedulers.
                Observable jwtSource = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(chatViewModel.userDataSource.userService.getZendeskAuthentication()), chatViewModel.appSchedulers);
                LiveDataResult jwtResult = chatViewModel.jwtResult;
                // Attaches a placeholder observer to jwtResult and returns a PendingResult, whose
                // cancelAction is set once the subscription exists.
                PendingResult pendingResult = app.util.FormatUtils.attachEmptyObserver(null, 1, jwtResult);
                // Values and errors are pushed into jwtResult rather than handled here; completion
                // does nothing.
                Disposable disposable = jwtSource.subscribe(new LiveDataValueConsumer<>(jwtResult), new LiveDataErrorConsumer<>(jwtResult), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                // Lets the pending result's cancel action reach this subscription and jwtResult.
                pendingResult.cancelAction = new DisposeCancelAction(disposable, jwtResult);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                // Hands the subscription to the view model, which holds it alongside its other
                // disposables.
                chatViewModel.addDisposable(disposable);
            } else {
                startActivity(new Intent(requireContext(), SignInActivity.class));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs when show/hide transactions reveal this fragment again; a signed-in user gets a
        // fresh security load, and signed-out users get none.
        if (!hidden) {
            if (getViewModel().isLoggedIn()) {
                UserSecurityLoader.refreshDefault((UserSecurityLoader) pollingRefresher.getValue(), false, 1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        // Wiring order: click listeners first, then observers for session, verification and
        // security data, then the chat result subscriber, and finally pull-to-refresh.
        super.onViewCreated(view, savedInstanceState);

        // click handler
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_counter)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((LinearLayout) findCachedView(io.bithumb.android.R.id.layout_my_header)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_security)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_help)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_about_us)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_setting)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_user_guide)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_terms_of_chat)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_my_coupon)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) findCachedView(io.bithumb.android.R.id.row_my_bt)).setOnClickListener(new ThrottledClickListener(this, 0, 2));

        // to visible/invisible view according to login state
        getViewModel().getSessionLiveData().observe(getViewLifecycleOwner(), new Observer<UserSession>() {
            @Override
            public final void onChanged(final UserSession userSession) {
                // A null session means signed out. The verification arrow, the level view and the
                // ll_logged block are hidden with GONE (8), the title asks the user to sign in,
                // and the login button is shown with VISIBLE (0).
                if (userSession == null) {
                    ImageView view = (AppCompatImageView) findCachedView(io.bithumb.android.R.id.iv_arrow_kyc);
                    Intrinsics.checkNotNullExpressionValue(view, "iv_arrow_kyc");
                    view.setVisibility(8);

                    ((TextView) findCachedView(io.bithumb.android.R.id.tv_title_my)).setText(R.string.title_login_or_sign_up);

                    ((View) MyFragment.this.llKycLevelProperty.getValue(MyFragment.this, MyFragment.properties[0])).setVisibility(8);

                    View view2 = MyFragment.this.getView();
                    if (view2 != null) {
                        View loggedLayout = view2.findViewById(R.id.ll_logged);
                        if (loggedLayout != null) {
                            loggedLayout.setVisibility(8);
                        }
                    }
                    View view3 = MyFragment.this.getView();
                    View loginButton = view3 != null ? view3.findViewById(R.id.btn_login) : null;
                    if (loginButton != null) {
                        loginButton.setVisibility(0);
                    }

                    if (loginButton != null) {
                        // The login button gets LoginClickHandler and the header content's
                        // listener is removed; while signed out, onClick's header branch sends
                        // taps to SignInActivity.
                        ViewUtils.setOnThrottledClickListener(loginButton, new LoginClickHandler(MyFragment.this));
                    }
                    ((RelativeLayout) findCachedView(io.bithumb.android.R.id.layout_my_header_content)).setOnClickListener(null);
                } else {
                    // Signed in: the session email becomes the title, the signed-out visibility is
                    // reversed, and the login button loses its listener.
                    TextView titleView = (TextView) findCachedView(io.bithumb.android.R.id.tv_title_my);
                    Intrinsics.checkNotNullExpressionValue(titleView, "tv_title_my");
                    titleView.setText(userSession.email);

                    ((View) MyFragment.this.llKycLevelProperty.getValue(MyFragment.this, MyFragment.properties[0])).setVisibility(0);

                    ImageView view4 = (AppCompatImageView) findCachedView(io.bithumb.android.R.id.iv_arrow_kyc);
                    Intrinsics.checkNotNullExpressionValue(view4, "iv_arrow_kyc");
                    view4.setVisibility(0);

                    View view5 = MyFragment.this.getView();
                    if (view5 != null) {
                        View loggedLayout = view5.findViewById(R.id.ll_logged);
                        if (loggedLayout != null) {
                            loggedLayout.setVisibility(0);
                        }
                    }

                    View view6 = MyFragment.this.getView();
                    View loginButton = view6 != null ? view6.findViewById(R.id.btn_login) : null;
                    if (loginButton != null) {
                        loginButton.setVisibility(8);
                    }

                    RelativeLayout layoutMyHeaderContent = (RelativeLayout) findCachedView(io.bithumb.android.R.id.layout_my_header_content);
                    Intrinsics.checkNotNullExpressionValue(layoutMyHeaderContent, "layout_my_header_content");
                    // Header content taps now go to HeaderClickHandler, which picks a verification
                    // screen.
                    ViewUtils.setOnThrottledClickListener(layoutMyHeaderContent, new HeaderClickHandler(MyFragment.this));
                    if (loginButton != null) {
                        loginButton.setOnClickListener(null);
                    }

                    // Each new session triggers a security load; its observer below may then
                    // replace the email title with the display email or the phone.
                    UserSecurityLoader.refreshDefault((UserSecurityLoader) MyFragment.this.pollingRefresher.getValue(), false, 1);
                }
            }
        });

        getViewModel().getKycLiveData().observe(getViewLifecycleOwner(), new Observer<UserKyc>() {
            @Override
            public final void onChanged(final UserKyc userKyc) {
                // Null verification data leaves the level view unchanged rather than clearing it.
                if (userKyc != null) {
                    ((KycLevelView) findCachedView(io.bithumb.android.R.id.ll_kyc_level)).setKyc(userKyc);
                }
            }
        });

        getViewModel().getSecurityLiveData().observe(getViewLifecycleOwner(), new Observer<UserSecurity>() {
            @Override
            public final void onChanged(final UserSecurity securityInfo) {
                // A null UserSecurity yields a null email and phone, which falls to the last
                // branch and clears the title.
                String email = securityInfo != null ? securityInfo.emailDisplay : null;
                String phone = securityInfo != null ? securityInfo.phone : null;

                // The display email wins over the phone, and blank values count as missing.
                // Example: the email is whitespace only and the phone is set, so the phone is
                // shown.
                if (email != null && !StringsKt.isBlank(email)) {
                    TextView textView = (TextView) MyFragment.this.findCachedView(io.bithumb.android.R.id.tv_title_my);
                    Intrinsics.checkNotNullExpressionValue(textView, "tv_title_my");
                    textView.setText(email);
                } else if (phone != null && !StringsKt.isBlank(phone)) {
                    TextView textView2 = (TextView) MyFragment.this.findCachedView(io.bithumb.android.R.id.tv_title_my);
                    Intrinsics.checkNotNullExpressionValue(textView2, "tv_title_my");
                    textView2.setText(phone);
                } else {
                    TextView textView3 = (TextView) MyFragment.this.findCachedView(io.bithumb.android.R.id.tv_title_my);
                    Intrinsics.checkNotNullExpressionValue(textView3, "tv_title_my");
                    textView3.setText(null);
                }
            }
        });

        ((JwtViewModel) this.chatViewModelDelegate.getValue()).jwtResult.observe(getViewLifecycleOwner(), new ChatStartSubscriber(getChildFragmentManager(), requireContext(), getChildFragmentManager(), requireContext(), this));
        // The refresh layout is styled once; its listener below reloads the verification data.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(io.bithumb.android.R.id.my_swipe);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "my_swipe");
        ViewUtils.styleRefreshLayout(swipeRefreshLayout);
        ((SwipeRefreshLayout) findCachedView(io.bithumb.android.R.id.my_swipe)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ((KycInfoLoader) MyFragment.this.dataLoader.getValue()).refresh(true);
                ((SwipeRefreshLayout) MyFragment.this.findCachedView(io.bithumb.android.R.id.my_swipe)).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) MyFragment.this.findCachedView(io.bithumb.android.R.id.my_swipe);
                        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "my_swipe");
                        // The spinner is hidden 400 ms after the pull, whether or not the reload
                        // has finished or failed.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 400L);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the view cache once the view goes away, so lookups for a recreated view start
        // fresh.
        super.onDestroyView();
        onViewDestroyed();
        onViewDestroyed();
    }

    @Override
    public void onResume() {
        // Re-applies the locale rule for the receiving-account row each time the page resumes.
        super.onResume();

        View view2 = MyFragment.this.getView();
        if (view2 != null) {
            View accountRow = view2.findViewById(R.id.row_receiving_account_management);
            if (accountRow != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewUtils.setVisible(accountRow, BigDecimalUtils.isChinese(BigDecimalUtils.appLocale(requireContext)));
            }
        }
    }

    @Override
    public void onViewDestroyed() {
        // The map itself is kept and only its entries are dropped; a null map means no lookup has
        // happened yet.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_my;
    }

    /**
     * Returns the view with id i from the current fragment view and caches the first lookup.
     * Returns null, without caching, when the fragment has no view.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null, from an id the layout lacks, looks the same as a miss, so such ids are
        // looked up again on every call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(i);
            // Example: the first call for row_counter searches the view tree and stores the
            // result; later calls return it from the map until onViewDestroyed.
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Shared accessor for the lazily resolved SessionManager used by onClick, the observers,
     * HeaderClickHandler and ChatStartSubscriber.
     */
    public final SessionManager getViewModel() {
        return (SessionManager) this.viewModelDelegate.getValue();
    }
}
