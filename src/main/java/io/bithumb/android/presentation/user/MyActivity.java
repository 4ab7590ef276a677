/*
 * Opens the user's "My" screen. The activity supplies the toolbar and hosts a single MyFragment,
 * and the companion object gives other code a way to launch it through the FileManager interface.
 */
package io.bithumb.android.presentation.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.SingleFragmentActivity;
import io.bithumb.android.mypage.MyFragment;
import app.web.navigation.file.FileManager;

import global.bithumb.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class MyActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public void setupContentView(Bundle bundle) {
        setContentView(io.bithumb.android.common.R.layout.abc_activity_fragment);
        // The toolbar title comes from the title_my string resource.
        ViewUtils.setupToolbar(this, getString(R.string.title_my), false, null, 6);
    }

    @Override
    public Fragment createFragment() {
        // A new MyFragment is returned on every call.
        return new MyFragment();
    }

    public static final class Companion implements FileManager {
        public Companion(DefaultConstructorMarker marker) {
        }

        @Override
        public void start(Context context) {
            // A null context makes checkNotNullParameter throw, so a launch needs a real context.
            // The intent carries no extras.
            if (context != null) {
                Intent intent = new Intent(context, MyActivity.class);
                context.startActivity(intent);
                return;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
