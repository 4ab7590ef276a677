/*
 * Receives the index chosen in the bottom sheet that OpenFiatPickerClick opens. It stores the
 * string at that index in chainNames as the sell screen's selectedChain and copies it into the
 * fiat input field.
 */
package app.assets.ui;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FiatIndexSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final /* synthetic */ OpenFiatPickerClick pickerClick;

    public FiatIndexSelectedHandler(OpenFiatPickerClick openFiatPickerClick) {
        super(1);
        this.pickerClick = openFiatPickerClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing throws on a null Integer, and an index outside chainNames makes list.get throw.
        int intValue = num.intValue();
        SellCryptoFragment sellCryptoFragment = this.pickerClick.fragment;
        List<String> list = sellCryptoFragment.chainNames;
        if (list != null) {
            sellCryptoFragment.selectedChain = list.get(intValue);
            EditText editText = this.pickerClick.fragment.fiatInput;
            if (editText != null) {
                editText.setText(this.pickerClick.fragment.selectedChain);
                return Unit.INSTANCE;
            }
            // Reached when fiatInput is not yet set; the exception names the property "et_fiat".
            Intrinsics.throwUninitializedPropertyAccessException("et_fiat");
            throw null;
        }
        // Reached when chainNames is null at the time of the choice.
        Intrinsics.throwNpe();
        throw null;
    }
}
