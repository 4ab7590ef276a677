package s0.d0.a.f;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One value of the options chart engine (its value entry; R8 kept the engine's package as
 * s0.d0.a): the value as its source gave it (a), the value the chart draws (b) and the value shown,
 * cut to the chart's precision (c). No file of the tree held it: written from its caller
 * (app.trading.options.OptionsStrikeObserver).
 */
public final class g {
    public final String a;
    public final float b;
    public final String c;

    public g(String text, BigDecimal value, int precision) {
        this.a = text;
        this.b = value.floatValue();
        this.c = value.setScale(precision, RoundingMode.DOWN).toPlainString();
    }
}
