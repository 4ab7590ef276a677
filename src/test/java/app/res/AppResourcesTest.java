/*
 * Smoke-tests that the app's merged resources resolve under Robolectric. MainActivity's container
 * layout must inflate under AppTheme, and its bottom navigation must accept the navigation menu. A
 * theme attribute, a format string and a font from the library modules must also resolve. The
 * shared context wraps the application in AppTheme so that theme attributes can resolve.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources load: MainActivity's layout inflates with the views it looks up, under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    /**
     * Without the theme wrapper, the layout's theme attributes and colorBuy would not resolve
     * against AppTheme.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), global.bithumb.android.R.style.AppTheme);

    @Test
    public void mainLayoutInflatesWithTheViewsCodeLooksUp() {
        View root = LayoutInflater.from(context).inflate(global.bithumb.android.R.layout.layout_main_container, null);
        BottomNavigationView navigation = root.findViewById(io.bithumb.android.R.id.navigation);
        // Inflating the menu selects its first item, which is expected to be navigation_home.
        navigation.inflateMenu(global.bithumb.android.R.menu.navigation);
        assertTrue(root.findViewById(global.bithumb.android.R.id.container) instanceof FrameLayout);
        assertEquals(global.bithumb.android.R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void themeAndFormatStringsResolve() {
        TypedValue value = new TypedValue();
        // Passing true resolves references all the way to the final value.
        assertTrue(context.getTheme().resolveAttribute(io.bithumb.android.trading.R.attr.colorBuy, value, true));
        // Fills the two format arguments; the resulting label is expected to end with "EOS Memo".
        String hint = context.getString(io.bithumb.android.assets.R.string.assets_withdraw_memo_label, "EOS", "Memo");
        assertTrue(hint, hint.endsWith("EOS Memo"));
        assertTrue(androidx.core.content.res.ResourcesCompat.getFont(context, io.bithumb.android.common.R.font.dinpro_bold) != null);
    }
}
