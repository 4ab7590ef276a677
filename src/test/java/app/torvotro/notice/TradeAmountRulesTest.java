package app.torvotro.notice;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import io.bithumb.android.model.remote.AssetBalance;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The spot form's amount rules: a percentage of the balance sets the total, the amount is the total over the price, floored. */
@RunWith(RobolectricTestRunner.class)
public class TradeAmountRulesTest {
    private static AssetBalance balance(String count) {
        return new AssetBalance("USDT", new BigDecimal(count), BigDecimal.ZERO, BigDecimal.ZERO, "spot", 0, 0);
    }

    private static EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void percentageOfBalanceFillsTotalAndFlooredAmount() {
        EditText price = field(), amount = field(), total = field();
        AmountInputHelper helper = new AmountInputHelper(price, amount, total);
        helper.onBalanceUpdated(balance("200"));
        price.setText("3");
        helper.onPercentChanged(25f);
        assertEquals("50", total.getText().toString());
        assertEquals("16.66", amount.getText().toString());

        // without a price the total is divided by one; after an order the fields go back to zero
        price.setText("");
        helper.onPercentChanged(50f);
        assertEquals("100", amount.getText().toString());
        helper.onOrderPlaced();
        assertEquals("0", amount.getText().toString());
        assertEquals(BigDecimal.ZERO, helper.amountValue);
    }

    @Test
    public void sellFormTakesPercentageOfCoinBalance() {
        EditText amount = field();
        PercentageInputHelper helper = new PercentageInputHelper(amount);
        helper.onPercentChanged(100f);
        assertEquals("0", amount.getText().toString());
        helper.onBalanceUpdated(balance("0.5"));
        helper.onPercentChanged(50f);
        assertEquals("0.25", amount.getText().toString());
    }
}
