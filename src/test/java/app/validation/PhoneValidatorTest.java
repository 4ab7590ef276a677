/*
 * Checks PhoneValidator against a TextInputLayout holding an EditText with the number. The country
 * code comes through a lambda, so the same kind of digits can be judged under different countries.
 */
package app.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;

/** Phone numbers: a Chinese number is 11 digits starting with 1; elsewhere digits only. */
@RunWith(RobolectricTestRunner.class)
public class PhoneValidatorTest {
    private static TextInputLayout field(String text) {
        // A started activity gives the views a real context. A MaterialComponents theme is set
        // because TextInputLayout needs one.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        editText.setText(text);
        layout.addView(editText);
        return layout;
    }

    @Test
    public void numberRulesDependOnTheCountry() {
        PhoneValidator china = new PhoneValidator(() -> "CHN");
        assertTrue(china.isValid(field("13812345678")));
        // Ten digits starting with 2 fail the Chinese rule on both length and first digit.
        assertFalse(china.isValid(field("2381234567")));
        PhoneValidator other = new PhoneValidator(() -> "KOR");
        // Under another country a leading 0 is fine as long as every character is a digit; the
        // hyphen below is not.
        assertTrue(other.isValid(field("01012345678")));
        assertFalse(other.isValid(field("010-1234")));
    }
}
