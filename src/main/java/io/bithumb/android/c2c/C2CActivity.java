/*
 * Hosts the C2C screen in a single-fragment activity and adds an ad entry to the options menu. Its
 * collaborators are Lazy fields, each built from a provider class given this activity and null
 * qualifier and parameters, so nothing is resolved until getValue runs. Tapping the ad item
 * branches on the session: signed out, signed in without agreement, or signed in with agreement.
 * setupContentView ties observers on the session and on the view model's notice flag to this
 * activity's lifecycle.
 */
package io.bithumb.android.c2c;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.base2.SingleFragmentActivity;
import app.c2c.C2CActivityCallback;
import app.c2c.C2CActivityObserver;
import app.c2c.C2cFragment;
import c2c.gate.C2cPrecheckChain;
import app.c2c.order.C2cOrderViewModel;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.marker.BaseMarker;
import app.session.SessionManager;

import p0.m.a.FragmentManager;
import p0.w.v;

import s0.i.a.c.k.a0;

import w0.Lazy;
import w0.x.c.DefaultConstructorMarker;

public final class C2CActivity extends SingleFragmentActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Accessed through getAccountState; the remaining four fields are read directly with getValue
     * and a cast.
     */
    public final Lazy accountState = a0.C3(new C2CActivity$AccountStateProvider(this, null, null));
    public final Lazy loginGuard = a0.C3(new C2CActivity$LoginGuardProvider(this, null, null));
    public final Lazy viewModel = a0.C3(new C2CActivity$ViewModelProvider(this, null, null));
    public final Lazy adDialog = a0.C3(new C2CActivity$AdDialogProvider(this, null, null));
    public final Lazy dataSource = a0.C3(new C2CActivity$DataSourceProvider(this, null, null));

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item yields a null id, so the ad branch is skipped and only the superclass
        // handles it.
        Integer itemId = (item != null ? Integer.valueOf(item.getItemId()) : null);
        if (itemId != null && itemId == R.id.menu_c2c_ad) {
            // Sign-in is checked before agreement, so a signed-out user never triggers the notice
            // fetch or the prechecks.
            if (getAccountState().isLoggedIn()) {
                if (!getAccountState().isTradingInstructionsAgreed()) {
                    ((C2cOrderViewModel) viewModel.getValue()).fetchConfirmNotice();
                } else {
                    C2cPrecheckChain value = (C2cPrecheckChain) adDialog.getValue();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    value.runChecks(this, supportFragmentManager);
                }
            } else {
                a0.j5((IntentLauncher) loginGuard.getValue(), this, null, 2, null);
            }
        }
        // Every path, the ad item included, still falls through to the superclass, whose value is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_c2c_ad, menu);
        // Returning true makes the inflated ad item visible.
        return true;
    }

    @Override
    public void setupContentView(Bundle ab) {
        setContentView(R.layout.activity_c2c);
        v.E0(this, null, false, null, 7);
        // Both observers take this activity as lifecycle owner, so LiveData stops delivering once
        // it is destroyed.
        getAccountState().getSessionLiveData().observe(this, new C2CActivityObserver<>(C2CActivity.this));
        ((C2cOrderViewModel) viewModel.getValue()).confirmNoticeEnabled.observe(this, new C2CActivityCallback(
                getSupportFragmentManager(),
                C2CActivity.this,
                getSupportFragmentManager(),
                C2CActivity.this, C2CActivity.this)
        );
    }

    /**
     * The first call creates the session object through its provider; later calls reuse it.
     */
    public final SessionManager getAccountState() {
        return (SessionManager) this.accountState.getValue();
    }

    @Override
    public Fragment createFragment() {
        // Returns a new C2cFragment on each call.
        return new C2cFragment();
    }

    public static final class Companion implements BaseMarker {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
