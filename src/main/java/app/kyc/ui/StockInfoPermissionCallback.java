/*
 * Turns the index chosen in the source dialog into a file-chooser call on the stock-info screen,
 * which offers three sources instead of two.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StockInfoPermissionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChooseFileDialogClick parent;
    public final Function1 callback;

    public StockInfoPermissionCallback(ChooseFileDialogClick parent, Function1 callback) {
        super(1);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Integer index) {
        // Index 0 takes a photo and 1 opens the gallery. Any other value, such as 2, opens the
        // general file chooser, even though the branches test 1 last.
        int i = index.intValue();
        if (i == 0) {
            KycCompanyStockInfoAct.getFileChooser(this.parent.activity).takePhoto(this.callback);
        } else if (i != 1) {
            KycCompanyStockInfoAct.getFileChooser(this.parent.activity).chooseFile(this.callback);
        } else {
            KycCompanyStockInfoAct.getFileChooser(this.parent.activity).chooseFromGallery(this.callback);
        }
        return Unit.INSTANCE;
    }
}
