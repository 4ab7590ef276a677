/*
 * Checks whether the user may withdraw and shows either two withdraw tabs or an error panel that
 * lists what blocks withdrawal. onCreate starts fetchWithdrawState, whose UserSecurity result goes
 * to applyWithdrawState; that sets canWithdraw, the two setup flags, the panel visibility and the
 * address menu item. If the fetch fails, the SessionManager's cached security info is used in its
 * place. The address menu item opens WithdrawAddressActivity for a result, and the returned
 * address is pushed into the visible wallet fragment and kept to send back on the next launch.
 * Companion.start opens this screen only when the cached security info has an emailDisplay value.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.assets.ui2.BithWithdrawLoadingObserver;
import app.assets.ui2.BithWithdrawRefreshClickListener;
import app.assets.ui2.BithWithdrawSubmitClickListener;
import app.assets.ui2.ErrorStateMapper;
import app.assets.ui.WithdrawFragment;
import app.assets.ui.WithdrawToWalletFragment;
import app.base2.BaseActivity;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.FundPasswordSettingStarter;
import app.navigation.starter.ClientAuthModel;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.util.KoinComponentExt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import app.util.BigDecimalUtils;
import app.ui.adapter.AddressPagerAdapter;

import app.util.ViewUtils;
public final class BithWithdrawActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreateOptionsMenu runs; the fetch may finish before that, so every use of this
     * field checks for null first.
     */
    public Menu optionsMenu;
    public View errorView;
    public View loadingView;
    /**
     * This flag and payPasswordNeeded are set only in applyWithdrawState, and only when something
     * blocks withdrawal.
     */
    public boolean googleVerificationNeeded;
    public boolean payPasswordNeeded;
    /**
     * True only after applyWithdrawState finds no blocking reason; onPageSelected and
     * onPrepareOptionsMenu show the address item only while it is true.
     */
    public boolean canWithdraw;
    /**
     * The address last returned by WithdrawAddressActivity, sent back as the "coinAddress" extra
     * the next time that screen opens.
     */
    public AssetWithdrawAddress selectedAddress;
    /**
     * Created on the first findCachedViewById call.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Read from the launching Intent, where Companion.start always puts it; coinType may be
     * missing, so its default is null.
     */
    public final Lazy<String> assetType = ViewUtils.intentExtra(this, "assetType");
    public final Lazy<String> coinType = ViewUtils.intentExtraOrNull(this, "coinType", null);
    /**
     * Each service below is fetched from the global Koin root scope by its class, through a Lazy
     * wrapper.
     */
    public final Lazy<UserSecurityLoader> assetService = BigDecimalUtils.lazy(() ->
            (UserSecurityLoader) KoinComponentExt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null));
    public final Lazy<SchedulerPair> withdrawService = BigDecimalUtils.lazy(() ->
            (SchedulerPair) KoinComponentExt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    public final Lazy<SessionManager> userManager = BigDecimalUtils.lazy(() ->
            (SessionManager) KoinComponentExt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    public final Lazy<ClientAuthModel> settingsService = BigDecimalUtils.lazy(() ->
            (ClientAuthModel) KoinComponentExt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ClientAuthModel.class), null, null));
    public final Lazy<FundPasswordSettingStarter> addressService = BigDecimalUtils.lazy(() ->
            (FundPasswordSettingStarter) KoinComponentExt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FundPasswordSettingStarter.class), null, null));
    /**
     * Sent with startActivityForResult and checked in onActivityResult, so only results from the
     * address screen are handled.
     */
    public final int requestCode = 1002;

    /**
     * Hides the menu item and clears canWithdraw first, then builds one message line for each
     * failed check, with a line break after each line. An empty message shows the content and
     * clears the error. For example, Google bound, withdrawStatus 1, checkUser 0 and pay password
     * not set gives one line, payPasswordNeeded true, googleVerificationNeeded false and a visible
     * set-up button.
     */
    public static final void applyWithdrawState(BithWithdrawActivity activity, UserSecurity userSecurity) {
        Menu optionsMenu = activity.optionsMenu;
        if (optionsMenu != null) {
            optionsMenu.getItem(0).setVisible(false);
        }
        activity.canWithdraw = false;

        StringBuilder message = new StringBuilder();
        if (userSecurity.withdrawStatus == 0) {
            message.append(activity.getString(R.string.assets_withdraw_not_permitted_label));
            KoinComponentExt.appendLine(message);
        }
        int checkUser = userSecurity.checkUser;
        // Only checkUser codes 1, 2, 3, 6 and 7 add this line; 0, 4, 5 and any other value add
        // nothing.
        if (checkUser == 1 || checkUser == 2 || checkUser == 3 || checkUser == 6 || checkUser == 7) {
            message.append(activity.getString(R.string.assets_withdraw_recent_changes_label));
            KoinComponentExt.appendLine(message);
        }
        if (!userSecurity.isGoogleBound()) {
            message.append(activity.getString(R.string.assets_withdraw_google_verification_hint));
            KoinComponentExt.appendLine(message);
        }
        if (!userSecurity.isCapitalSetupCompleted) {
            message.append(activity.getString(R.string.assets_withdraw_set_pay_password_label));
            KoinComponentExt.appendLine(message);
        }
        // No line was added, so every check passed and withdrawal is allowed.
        if (message.length() == 0) {
            Menu menu = activity.optionsMenu;
            if (menu != null) {
                menu.getItem(0).setVisible(true);
            }
            activity.canWithdraw = true;
            activity.findCachedViewById(R.id.llyt_error).setVisibility(View.GONE);
            activity.findCachedViewById(R.id.llyt_content).setVisibility(View.VISIBLE);
        } else {
            // Blocked only by withdrawStatus or checkUser, and there is nothing for the user to
            // set up, so the set-up button stays hidden.
            if (userSecurity.isGoogleBound() && userSecurity.isCapitalSetupCompleted) {
                activity.googleVerificationNeeded = false;
                activity.payPasswordNeeded = false;

                activity.findCachedViewById(R.id.llyt_error).setVisibility(View.VISIBLE);
                activity.findCachedViewById(R.id.llyt_content).setVisibility(View.GONE);
                activity.findCachedViewById(R.id.btn_set_up).setVisibility(View.GONE);
            } else {
                // Records which of the two setup steps is still missing; the else branch below
                // covers both missing.
                if (userSecurity.isGoogleBound()) {
                    activity.googleVerificationNeeded = false;
                    activity.payPasswordNeeded = true;
                } else if (userSecurity.isCapitalSetupCompleted) {
                    activity.googleVerificationNeeded = true;
                    activity.payPasswordNeeded = false;
                } else {
                    activity.googleVerificationNeeded = true;
                    activity.payPasswordNeeded = true;
                }

                activity.findCachedViewById(R.id.llyt_error).setVisibility(View.VISIBLE);
                activity.findCachedViewById(R.id.llyt_content).setVisibility(View.GONE);
                activity.findCachedViewById(R.id.btn_set_up).setVisibility(View.VISIBLE);
            }

            // Shows the combined reasons, one per line, in the error panel.
            TextView errorHint = (TextView) activity.findCachedViewById(R.id.tv_error_hint);
            errorHint.setText(message);
        }
    }

    /**
     * Loads the user's security data using the scheduler pair from withdrawService. The loading
     * view shows on subscribe and hides on complete or error.
     */
    public final void fetchWithdrawState() {
        BigDecimalUtils.schedule(assetService.getValue().fetchUserSecurity(), withdrawService.getValue())
                .subscribe(new Observer<UserSecurity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Ties the subscription's Disposable to this activity through
                        // ViewUtils.disposedBy.
                        ViewUtils.disposedBy(d, BithWithdrawActivity.this);
                        requireLoadingView(BithWithdrawActivity.this).setVisibility(View.VISIBLE);
                        requireErrorView(BithWithdrawActivity.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(UserSecurity t) {
                        // Each emitted value goes through applyWithdrawState again, so the last
                        // value decides the state.
                        applyWithdrawState(BithWithdrawActivity.this, t);
                    }

                    @Override
                    public void onComplete() {
                        requireLoadingView(BithWithdrawActivity.this).setVisibility(View.GONE);
                        requireErrorView(BithWithdrawActivity.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requireLoadingView(BithWithdrawActivity.this).setVisibility(View.GONE);
                        // Falls back to the security info cached in SessionManager so the screen
                        // can still decide without the network result.
                        UserSecurity userSecurity = userManager.getValue().getSecurityInfo();
                        if (userSecurity != null) {
                            applyWithdrawState(BithWithdrawActivity.this, userSecurity);
                        } else {
                            // Nothing cached either, so the generic error view is shown, with its
                            // click handled by the refresh listener set in onCreate, and
                            // withdrawal stays off.
                            requireErrorView(BithWithdrawActivity.this).setVisibility(View.VISIBLE);
                            canWithdraw = false;
                            if (optionsMenu != null) {
                                optionsMenu.getItem(0).setVisible(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result for this activity's own request code.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // If the result has no data, null is pushed to the fragment and stored, which clears
            // any earlier choice.
            AssetWithdrawAddress selectedAddress = data != null ? data.getParcelableExtra("coinAddress") : null;
            // Only a wallet fragment that is currently visible receives the address.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WithdrawToWalletFragment && fragment.isVisible()) {
                    ((WithdrawToWalletFragment) fragment).applyWithdrawAddress(selectedAddress);
                }
            }
            this.selectedAddress = selectedAddress;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_activity_bith_withdraw);
        ViewUtils.setupToolbar(this, getString(R.string.action_withdraw), false, null, 6);
        // Both views must be assigned before fetchWithdrawState, because its onSubscribe calls
        // setVisibility on them at once.
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        fetchWithdrawState();

        // The refresh listener goes on the error view and the submit listener on the set-up
        // button; each receives this activity.
        ViewUtils.onClick(requireErrorView(this), new BithWithdrawRefreshClickListener(this));
        ViewUtils.onClick(findCachedViewById(R.id.btn_set_up), new BithWithdrawSubmitClickListener(this));

        // Maps the session's security LiveData through ErrorStateMapper; distinctUntilChanged
        // stops equal values from reaching the loading observer again.
        androidx.lifecycle.Transformations.distinctUntilChanged(ViewUtils.mapState(userManager.getValue().getSecurityLiveData(), new ErrorStateMapper(this)))
                .observe(this, new BithWithdrawLoadingObserver<>(this));

        // The tab order matters: index 0 is the wallet tab, which onPageSelected and
        // onPrepareOptionsMenu treat as the only tab with the address item.
        AddressPagerAdapter pagerAdapter = new AddressPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(new String[]{
                getString(R.string.assets_withdraw_to_wallet),
                getString(R.string.assets_withdraw_to_bithumb)
        });
        Fragment[] fragments = new Fragment[2];

        String walletAssetType = getAssetType();
        String walletCoinType = coinType.getValue();
        Fragment walletFragment = new WithdrawToWalletFragment();
        Bundle walletArgs = new Bundle();
        walletArgs.putString("assetType", walletAssetType);
        // coinType is added only when the Intent had one, so the fragment may receive "assetType"
        // alone.
        if (walletCoinType != null) {
            walletArgs.putString("coinType", walletCoinType);
        }
        walletFragment.setArguments(walletArgs);
        fragments[0] = walletFragment;

        // Each fragment gets its own Bundle with the same extras.
        String withdrawAssetType = getAssetType();
        String withdrawCoinType = coinType.getValue();
        Fragment withdrawFragment = new WithdrawFragment();
        Bundle withdrawArgs = new Bundle();
        withdrawArgs.putString("assetType", withdrawAssetType);
        if (withdrawCoinType != null) {
            withdrawArgs.putString("coinType", withdrawCoinType);
        }
        withdrawFragment.setArguments(withdrawArgs);
        fragments[1] = withdrawFragment;

        pagerAdapter.setFragments(fragments);
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.vp_assets_withdraw);
        viewPager.setAdapter(pagerAdapter);
        ((ScaleTabLayout) findCachedViewById(R.id.tab_layout)).setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The address menu is only offered on the wallet tab once withdrawal is allowed
            @Override
            public void onPageSelected(int position) {
                // For example, canWithdraw true on position 1 hides the item, and canWithdraw
                // false on position 0 hides it as well.
                if (position != 0 || !canWithdraw) {
                    if (optionsMenu != null) {
                        optionsMenu.getItem(0).setVisible(false);
                    }
                } else {
                    if (optionsMenu != null) {
                        optionsMenu.getItem(0).setVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so applyWithdrawState and the page listener can change the item later; the item
        // starts hidden until the state is known.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_address, menu);
        menu.getItem(0).setVisible(false);
        return true;
    }

    /**
     * The address item as things stand when the menu is shown: the withdraw state may arrive
     * before the menu is created, which hides the item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For example, with canWithdraw true and the pager on index 1 the item is hidden; it
        // returns when index 0 is selected.
        menu.getItem(0).setVisible(canWithdraw && ((ViewPager) findCachedViewById(R.id.vp_assets_withdraw)).getCurrentItem() == 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Boxed so that a null item leads to a null id and skips the address logic.
        Integer itemId = item != null ? item.getItemId() : null;
        if (itemId != null && itemId == R.id.menu_address) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Acts only on the visible wallet fragment and skips every other fragment.
                if (!(fragment instanceof WithdrawToWalletFragment) || !fragment.isVisible()) continue;
                WithdrawToWalletFragment walletFragment = (WithdrawToWalletFragment) fragment;
                String cType = walletFragment.coinType;

                // With no token chosen in the wallet fragment, a toast asks for one and the method
                // returns without opening the address screen.
                if (cType == null || cType.length() == 0) {
                    String tip = getString(R.string.assets_please_select_token);
                    ViewUtils.toast(this, tip);
                    return super.onOptionsItemSelected(item);

                } else if (walletFragment.findCachedViewById(R.id.stlyt_address_type).getVisibility() == View.VISIBLE && walletFragment.selectedChain == null) {

                    // The address-type strip is visible but no chain is selected, so a chain must
                    // be picked first.
                    String tip = getString(R.string.assets_please_select_address_type);
                    ViewUtils.toast(this, tip);
                    return super.onOptionsItemSelected(item);

                } else {
                    // Gathers asset type, coin type, chain and the last chosen address for the
                    // address screen.
                    String type = getAssetType();
                    ChainNameBean selectedChain = walletFragment.selectedChain;
                    String chain = selectedChain != null ? selectedChain.getChainName() : null;
                    AssetWithdrawAddress currentAddress = this.selectedAddress;

                    Intent intent = new Intent(this, WithdrawAddressActivity.class);
                    intent.putExtra("coinAddress", currentAddress);
                    intent.putExtra("assetType", type);
                    intent.putExtra("coinType", cType);
                    // chainName is added only when a chain is selected; when the address-type
                    // strip is hidden, a null chain is allowed.
                    if (chain != null) {
                        intent.putExtra("chainName", chain);
                    }
                    // The result comes back through onActivityResult with this same request code.
                    startActivityForResult(intent, requestCode);
                }
            }
        }
        // Every path ends by deferring to the base class, including when the item is not the
        // address item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the field as stored, which is null before onCreate assigns it.
     */
    public static final View requireErrorView(BithWithdrawActivity activity) {
        return activity.errorView;
    }

    public static final View requireLoadingView(BithWithdrawActivity activity) {
        return activity.loadingView;
    }

    /**
     * Looks up a view once and caches it by id. A null result is cached too, but because get then
     * returns null, the lookup runs again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final String getAssetType() {
        return assetType.getValue();
    }

    /**
     * Launches this activity from outside and uses the global Koin instance, because it has no
     * activity to take services from.
     */
    public static final class Companion implements KoinComponent {
        public Companion() {
        }

        /**
         * Reads the cached security info from SessionManager. If it is missing or has no
         * emailDisplay, a toast asks the user to bind an email and no activity starts.
         */
        public final void start(Context context, String assetType, String coinType) {
            SessionManager sessionManager = (SessionManager) getKoin().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
            UserSecurity userSecurity = sessionManager.getSecurityInfo();
            if ((userSecurity != null ? userSecurity.emailDisplay : null) != null) {
                Intent intent = new Intent(context, BithWithdrawActivity.class);
                // coinType is optional; assetType is always put, because the activity reads it as
                // a required extra.
                if (coinType != null) {
                    intent.putExtra("coinType", coinType);
                }
                intent.putExtra("assetType", assetType);
                context.startActivity(intent);
            } else {
                ViewUtils.toast(context, R.string.message_first_bind_email);
            }
        }

        @Override
        public Koin getKoin() {
            return KoinComponentExt.getGlobalKoin();
        }
    }
}
