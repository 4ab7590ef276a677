/*
 * Click handler on the stock-info screen that opens a list dialog built from the choose_file_modes
 * array. The clicked row index reaches a StockInfoPermissionCallback through a DialogClickAdapter.
 * That callback is constructed with a StockFileHandler, which is the object that takes the picked
 * file.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChooseFileDialogClick extends Lambda<Unit> implements Function1<View, Unit> {
	public final KycCompanyStockInfoAct activity;

	@Override
	public final Unit invoke(View it) {
		// Created first because the permission callback below takes it as a constructor argument.
		StockFileHandler callback = new StockFileHandler(this);
		KycCompanyStockInfoAct act = this.activity;
		StockInfoPermissionCallback permCallback = new StockInfoPermissionCallback(this, callback);
		int defaultInt = KycCompanyStockInfoAct.DEFAULT_INT;
		com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(act);
		DialogClickAdapter clickAdapter = new DialogClickAdapter(permCallback);
		// The index given to the adapter is the row's position in the choose_file_modes array, so
		// the order of that array decides which index each mode gets.
		dialogBuilder.setItems(R.array.choose_file_modes, clickAdapter);
		dialogBuilder.show();
		return Unit.INSTANCE;
	}

	public ChooseFileDialogClick(KycCompanyStockInfoAct activity) {
		super(1);
		this.activity = activity;
	}
}
