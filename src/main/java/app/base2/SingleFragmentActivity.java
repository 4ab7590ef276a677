/*
 * Lets subclasses set the content view through setupContentView, then adds the fragment from
 * createFragment into R.id.container on a fresh start.
 */
package app.base2;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.bithumb.android.common.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity that hosts a single fragment in R.id.container under the tag "container_fragment".
 */
public abstract class SingleFragmentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupContentView(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        // After a state restore the fragment manager re-creates the tagged fragment itself. A new
        // fragment is added only on a fresh start or when none was restored, so two fragments
        // never stack in the container.
        if (bundle == null || supportFragmentManager.findFragmentByTag("container_fragment") == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.container, createFragment(), "container_fragment");
            transaction.commit();
        }
    }

    public abstract Fragment createFragment();

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onCreate(bundle, persistableBundle);
    }

    /**
     * Default layout; a subclass that overrides this must still provide R.id.container for the
     * transaction in onCreate.
     */
    public void setupContentView(Bundle bundle) {
        setContentView(R.layout.abc_activity_fragment);
    }
}
