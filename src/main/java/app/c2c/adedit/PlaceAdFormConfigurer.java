package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the place-ad form: the minimum limit and transaction quantity fields, then the submit
 * button bound to its handler.
 */
public final class PlaceAdFormConfigurer extends Lambda implements Function1<s0.a.a.f.b, Unit> {

    public final AdEditFloatPriceFragment outer;

    public PlaceAdFormConfigurer(final AdEditFloatPriceFragment adEditFloatPriceFragment) {
        super(1);
        this.outer = adEditFloatPriceFragment;
    }

    @Override
    public Unit invoke(final s0.a.a.f.b dslBuilder) {
        final s0.a.a.f.b receiver = dslBuilder;

        // Form-wide setting applied before any field is registered.
        s0.a.a.f.b.i(receiver, 350, false, 2);

        final TextInputLayout text_input_minimum_limit = (TextInputLayout) outer.findViewCached(R.id.text_input_minimum_limit);
        // Fails fast if the cached view lookup returned null, naming the missing view.
        w0.x.c.i.c(text_input_minimum_limit, "text_input_minimum_limit");
        receiver.b(text_input_minimum_limit, null, false, MinimumLimitFieldInit.INSTANCE);

        final TextInputLayout text_input_transaction_quantity = (TextInputLayout) outer.findViewCached(R.id.text_input_transaction_quantity);
        w0.x.c.i.c(text_input_transaction_quantity, "text_input_transaction_quantity");
        receiver.b(text_input_transaction_quantity, null, false, new TransactionQuantityFieldInit(this));


        final Button btn_place_ad = (Button) outer.findViewCached(R.id.btn_place_ad);
        w0.x.c.i.c(btn_place_ad, "btn_place_ad");

        // The submit handler is attached last, after both fields are registered with the builder.
        receiver.g(btn_place_ad, new PlaceAdSubmitHandler(this));

        return Unit.INSTANCE;
    }
}
