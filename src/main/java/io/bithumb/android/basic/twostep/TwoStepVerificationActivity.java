/*
 * Hosts two-step verification and picks its layout from two boolean intent extras. With both set
 * it shows a tabbed pager holding a Google authenticator page and a phone page. With one set it
 * places that single fragment in a container. With neither it finishes. IntentFactory writes the
 * extras onCreate and createVerificationFragment read back, validating them first.
 * finishWithResult returns the outcome under the "verification_result" key, which parseVCode reads
 * back for the caller.
 */
package io.bithumb.android.basic.twostep;

import app.util.ViewUtils;
import app.ui.adapter.AddressPagerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.auth.ui.GoogleAuthenticationFragment;
import app.auth.ui.PhoneAuthenticationFragment;
import app.base2.BaseActivity;
import app.web.navigation.vcode.VCodeNavigator;

import io.bithumb.android.basic.R;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.VCodeType;

import java.util.HashMap;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Views are looked up through findViewCached, so a view found once is reused for the life of this
 * activity.
 */
public final class TwoStepVerificationActivity extends BaseActivity {
    /**
     * Both flags are read lazily from the launching intent with false passed as the default, so a
     * missing extra counts as not bound.
     */
    public final Lazy bindGoogle    = ViewUtils.intentExtraOrNull(this, "isBindGoogle", false);
    public final Lazy bindPhone     = ViewUtils.intentExtraOrNull(this, "isBindPhone", false);


    /**
     * A single shared factory instance; the constructor's marker argument is ignored, so passing
     * null is enough.
     */
    public static final IntentFactory factory = new IntentFactory(null);

    public TwoStepVerificationActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_step_verification);
        // Both true selects tabs; any other combination goes to the single-fragment branch or
        // finishes.
        if ((Boolean) bindGoogle.getValue() && (Boolean) bindPhone.getValue()) {
            ViewUtils.setupToolbar(this, getString(R.string.title_two_step_verification), false, null, 6);
            ViewPager viewPager = (ViewPager) findViewCached(R.id.viewPager);
            viewPager.setVisibility(View.VISIBLE);
            FrameLayout container = (FrameLayout) findViewCached(R.id.container);
            container.setVisibility(View.GONE);
            TabLayout tabLayout = (TabLayout) findViewCached(R.id.tab_layout);
            tabLayout.setVisibility(View.VISIBLE);

            // The adapter pairs titles and fragments by index: index 0 is the Google page and
            // index 1 is the phone page, so both arrays must keep the same order and length.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AddressPagerAdapter adapter = new AddressPagerAdapter(supportFragmentManager);
            String googleTitle = getString(R.string.title_google_authenticator);
            String phoneTitle = getString(R.string.title_phone_verification);
            adapter.setTitles(new String[]{googleTitle, phoneTitle});
            // The phone page takes its arguments from createVerificationFragment, built from the
            // same intent extras as the single-phone case.
            adapter.setFragments(new Fragment[]{new GoogleAuthenticationFragment(), createVerificationFragment()});

            ViewPager viewPager2 = (ViewPager) findViewCached(R.id.viewPager);
            viewPager2.setAdapter(adapter);
            ((TabLayout) findViewCached(R.id.tab_layout)).setupWithViewPager((ViewPager) findViewCached(R.id.viewPager));
        } else {
            // The single-fragment layout hides the pager, the tab strip, the divider and the tab
            // frame, and shows the container instead.
            ViewPager viewPager3 = (ViewPager) findViewCached(R.id.viewPager);
            viewPager3.setVisibility(View.GONE);
            FrameLayout container2 = (FrameLayout) findViewCached(R.id.container);
            container2.setVisibility(View.VISIBLE);

            TabLayout tabLayout2 = (TabLayout) findViewCached(R.id.tab_layout);
            tabLayout2.setVisibility(View.GONE);
            View view3 = findViewCached(R.id.divider);
            view3.setVisibility(View.GONE);
            FrameLayout view4 = (FrameLayout) findViewCached(R.id.fl_tab);
            view4.setVisibility(View.GONE);
            boolean isBindGoogle = (Boolean) bindGoogle.getValue();
            String tag;
            androidx.fragment.app.Fragment fragment;
            // Google takes precedence: when both flags cannot both be true here, a Google flag
            // alone chooses this branch before the phone flag is checked.
            if (isBindGoogle) {
                ViewUtils.setupToolbar(this, getString(R.string.title_google_authenticator), false, null, 6);
                tag = "GoogleAuthenticationFragment";
                FragmentManager manager2 = getSupportFragmentManager();
                // Looking the fragment up by tag lets a fragment the manager has already restored
                // be reused instead of creating a duplicate.
                androidx.fragment.app.Fragment fragment2 = manager2.findFragmentByTag("GoogleAuthenticationFragment");
                // 该标签下已有的 Fragment 必须是 GoogleAuthenticationFragment
                fragment = (GoogleAuthenticationFragment) (fragment2 != null ? fragment2 : new GoogleAuthenticationFragment());
                // An already attached fragment needs no new transaction, so onCreate returns
                // early.
                if (fragment.isAdded()) {
                    return;
                }
                FragmentManager manager3 = getSupportFragmentManager();
                FragmentTransaction transaction = manager3.beginTransaction();
                // replace clears whatever is in the container and stores the fragment under the
                // tag that the lookup above relies on.
                transaction.replace(R.id.container, fragment, tag);
                transaction.commit();
            } else if ((Boolean) bindPhone.getValue()) {
                ViewUtils.setupToolbar(this, getString(R.string.title_phone_verification), false, null, 6);
                tag = "PhoneAuthenticationFragment";
                FragmentManager manager3 = getSupportFragmentManager();

                // Same reuse-by-tag rule as the Google branch, with no cast because the result is
                // used only as a Fragment.
                androidx.fragment.app.Fragment fragment3 = manager3.findFragmentByTag("PhoneAuthenticationFragment");
                if (fragment3 == null){
                    fragment3 = createVerificationFragment();
                }
                if(fragment3.isAdded()){
                    return;
                }
                FragmentManager manager4 = getSupportFragmentManager();
                FragmentTransaction transaction = manager4.beginTransaction();
                transaction.replace(R.id.container, fragment3, tag);
                transaction.commit();

            } else {
                // With neither method bound there is nothing to verify, so the activity closes
                // without setting a result.
                finish();
                return;
            }

        }
    }

    /**
     * Chooses the signed-in or signed-out argument set by whether a loggedVCodeType extra is
     * present. buildLoggedVCodeIntent with bindPhone true guarantees it is non-null, so that
     * intent takes the first branch. Intents from buildVCodeIntent never carry it, so they take
     * the second.
     */
    public final Fragment createVerificationFragment() {
        LoggedVCodeType loggedVCodeType = (LoggedVCodeType) getIntent().getSerializableExtra("loggedVCodeType");
        if (loggedVCodeType != null) {
            String phoneNumber = (String) getIntent().getStringExtra("phoneNumber");
            String ticket = (String) getIntent().getStringExtra("ticket");
            androidx.fragment.app.Fragment fragment = new PhoneAuthenticationFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("loggedVCodeType", loggedVCodeType);
            // The phone number is a String but is stored with putSerializable; a reader using
            // getString on the same key still gets it, since Bundle keeps one value per key.
            arguments.putSerializable("phoneNumber", phoneNumber);
            arguments.putString("ticket", ticket);
            fragment.setArguments(arguments);
            return fragment;
        } else {
            // Signed-out arguments carry email and vCodeType instead of the signed-in type and its
            // extra string.
            String email = (String) getIntent().getStringExtra("email");
            VCodeType vCodeType = (VCodeType) getIntent().getSerializableExtra("vCodeType");
            String phoneNumber = (String) getIntent().getStringExtra("phoneNumber");

            androidx.fragment.app.Fragment fragment = new PhoneAuthenticationFragment();
            Bundle arguments = new Bundle();
            arguments.putString("email", email);
            arguments.putSerializable("vCodeType", vCodeType);
            arguments.putSerializable("phoneNumber", phoneNumber);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Stores the result string under "verification_result", the key parseVCode reads, and closes
     * the activity.
     */
    public final void finishWithResult(int resultCode, String result) {
        setResult(
                resultCode,
                new Intent().putExtra("verification_result", result));
        finish();
    }




    /**
     * Lazily creates the map, then stores each view by id after its first findViewById. A null
     * result is stored too, but it reads back as null and is looked up again on the next call.
     * Entries are never cleared, so they stay valid only while the content view set in onCreate
     * remains in place.
     */
    public View findViewCached(int id) {
        if (viewIdCache == null) {
            viewIdCache = new HashMap();
        }

        View value = (View) viewIdCache.get(id);
        if (value == null) {
            value = findViewById(id);
            viewIdCache.put(id, value);
        }

        return value;
    }

    /**
     * Null until the first findViewCached call; keys are view ids and values are views.
     */
    public HashMap viewIdCache;

    /**
     * 创建启动 [TwoStepVerificationActivity] 所需的 [Intent]。
     *
     * ## 使用举例
     * ```java
     * Intent intent = TwoStepVerificationActivity.factory
     *       .buildVCodeIntent(this, null, true, false, null, null);
     * startActivityForResult(intent, 1000);
     * ```
     */
    public static final class IntentFactory implements VCodeNavigator {

        /**
         * The marker is ignored; the factory keeps no state.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
        }

        @Override
        public Intent buildLoggedVCodeIntent(Context context,
                                             boolean bindGoogle,
                                             boolean bindPhone,
                                             LoggedVCodeType loggedVCodeType,
                                             String phoneNumber,
                                             String ticket) {
            // Phone verification while signed in cannot work without loggedVCodeType, so the
            // request fails fast with IllegalStateException before any intent is built.
            if (bindPhone && loggedVCodeType == null) {
                String msg = "登录情况下，做手机的二次验证，loggedVCodeType 必须传递";
                throw new IllegalStateException(msg.toString());
            }

            Intent intent = new Intent(context, TwoStepVerificationActivity.class);
            intent.putExtra("isBindGoogle", bindGoogle);
            intent.putExtra("isBindPhone", bindPhone);
            // These extras are written even when null; createVerificationFragment relies on
            // loggedVCodeType being null to choose the signed-out arguments.
            intent.putExtra("loggedVCodeType", loggedVCodeType);
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("ticket", ticket);
            return intent;
        }

        @Override
        public boolean isSupported(int requestCode) {
            // Only request code 1000 is claimed, the code used in the class example.
            return requestCode == 1000;
        }

        @Override
        public Intent buildVCodeIntent(Context context,
                                       String email,
                                       boolean bindGoogle,
                                       boolean bindPhone,
                                       VCodeType vCodeType,
                                       String phoneNumber) {
            // The signed-out path needs vCodeType for phone verification, so a missing one throws
            // IllegalStateException.
            if (bindPhone && vCodeType == null) {
                String msg = "未登录情况下，做手机的二次验证，vCodeType 必须传递";
                throw new IllegalStateException(msg.toString());
            }

            Intent intent = new Intent(context, TwoStepVerificationActivity.class);
            intent.putExtra("isBindGoogle", bindGoogle);
            intent.putExtra("isBindPhone", bindPhone);
            intent.putExtra("vCodeType", vCodeType);
            intent.putExtra("email", email);
            intent.putExtra("phoneNumber", phoneNumber);
            return intent;
        }

        @Override
        public String parseVCode(Intent data) {
            // data must not be null or this call throws NullPointerException; it returns null when
            // no result extra was set, such as after finishing with no choice.
            return data.getStringExtra("verification_result");
        }
    }
}
