package app.trading.options;

import io.bithumb.android.model.option.enums.OptionDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The order buttons' action (PlaceOrderAction) for the options page's Kotlin code: kotlinc does not
 * resolve a Java class that carries Kotlin's @Metadata annotation, as PlaceOrderAction does.
 */
final class OptionsOrderActions {
    private OptionsOrderActions() {
    }

    static Function0<Unit> placeOrder(OptionsTradingFragment fragment, String amount, OptionDirection direction, String optionName) {
        return new PlaceOrderAction(fragment, amount, direction, optionName);
    }
}
