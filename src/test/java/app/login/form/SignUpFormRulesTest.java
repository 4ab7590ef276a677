/*
 * Builds a themed Robolectric activity holding two input layouts and a checkbox, then wires them
 * into a vvalidator form: the invite code gets SixCharValidator, the country field gets
 * FormNotEmptyRule and the agreement gets ValidationInitializer. The views must exist before the
 * form is built, because the form's lambdas capture these fields. Each test sets text or the
 * checked state, then calls form.validate() and reads either success() or the error list.
 */
package app.login.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.security.FormNotEmptyRule;

import com.afollestad.vvalidator.VvalidatorKt;
import com.afollestad.vvalidator.form.Form;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up and security form rules: the invite code is optional but, when given, has exactly six
 * characters; the agreement must be ticked; a required field must not be empty, with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormRulesTest {
    private AppCompatActivity activity;
    private TextInputLayout inviteCode;
    private TextInputLayout country;
    private CheckBox agreement;
    private Form form;

    /**
     * Each layout gets a TextInputEditText built from the layout's own context. Without it,
     * getEditText() in type() would have nothing to return.
     */
    private TextInputLayout field(ContextThemeWrapper context, LinearLayout root) {
        TextInputLayout layout = new TextInputLayout(context);
        layout.addView(new TextInputEditText(layout.getContext()));
        root.addView(layout);
        return layout;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The views are created under the app theme because Material TextInputLayout checks its
        // theme when it is constructed.
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, global.bithumb.android.R.style.AppTheme);
        LinearLayout root = new LinearLayout(themed);
        inviteCode = field(themed, root);
        country = field(themed, root);
        agreement = new CheckBox(themed);
        root.addView(agreement);
        // Attaching the root gives the form real, attached views to validate.
        activity.setContentView(root);
        form = VvalidatorKt.form(activity, builder -> {
            builder.inputLayout(inviteCode, null, false, f -> {
                // The check's block returns Unit.INSTANCE because Java is supplying a Kotlin
                // lambda.
                f.check("six characters", SixCharValidator.instance);
                return Unit.INSTANCE;
            });
            builder.inputLayout(country, null, false, FormNotEmptyRule.INSTANCE);
            builder.checkable(agreement, null, ValidationInitializer.instance);
            return Unit.INSTANCE;
        });
    }

    private void type(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
    }

    @Test
    public void inviteCodeIsBlankOrSixCharacters() {
        type(country, "KOR");
        agreement.setChecked(true);
        // The invite code is still blank here, so success shows the six-character check accepts
        // empty text.
        assertTrue(form.validate().success());
        type(inviteCode, "12345");
        assertFalse(form.validate().success());
        type(inviteCode, "123456");
        assertTrue(form.validate().success());
    }

    @Test
    public void agreementAndRequiredFieldBlockSubmit() {
        type(country, "");
        // With the country empty and the agreement unticked, the two errors come from those two
        // fields; the blank invite code adds none. The test expects the first error to carry the
        // not-empty string resource.
        assertEquals(2, form.validate().errors().size());
        assertEquals(activity.getString(io.bithumb.android.user.R.string.form_is_not_empty),
                form.validate().errors().get(0).getDescription());
        agreement.setChecked(true);
        type(country, "KOR");
        assertTrue(form.validate().success());
    }
}
