package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AdFormSetup extends w0.x.c.j implements w0.x.b.l<s0.a.a.f.b, w0.r> {
    public final AdEditFragment fragment;

    public AdFormSetup(AdEditFragment adEditFragment) {
        super(1);
        this.fragment = adEditFragment;
    }

    @Override
    public w0.r invoke(s0.a.a.f.b form) {
        if (form != null) {
            // Form-wide setting applied first, before any field is registered.
            s0.a.a.f.b.i(form, 350, false, 2);
            TextInputLayout unitPriceLayout = (TextInputLayout) this.fragment.findViewCached(R.id.text_input_transaction_unit_price);
            w0.x.c.i.c(unitPriceLayout, "text_input_transaction_unit_price");
            // Field registration order sets the order they are checked: unit price, then quantity.
            form.b(unitPriceLayout, null, false, new UnitPriceFieldInit(this));
            TextInputLayout quantityLayout = (TextInputLayout) this.fragment.findViewCached(R.id.text_input_transaction_quantity);
            w0.x.c.i.c(quantityLayout, "text_input_transaction_quantity");
            form.b(quantityLayout, null, false, new BalanceFieldInit(this));
            Button button = (Button) this.fragment.findViewCached(R.id.btn_place_ad);
            w0.x.c.i.c(button, "btn_place_ad");
            // Submit is bound last, after the fields it depends on are registered; AdSubmitAction3
            // keeps this setup to reach the fragment.
            form.g(button, new AdSubmitAction3(this));
            return w0.r.a;
        }
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
