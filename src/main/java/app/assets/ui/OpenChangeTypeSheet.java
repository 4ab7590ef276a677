/*
 * Click handler on the loan asset list that opens a bottom sheet listing every loan history action
 * type. It builds a new BottomSheetDialog on each click, fills a recycler view with the types
 * through an adapter, and wires item clicks and dismissal to listeners built around the shared
 * dialog holder. The holder's dialog field records the sheet last shown, so a later click can
 * close it first.
 */
package app.assets.ui;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.assets.picker.DismissOnClickListener;
import app.assets.picker.LoanChangeTypeItemClickListener;
import app.assets.picker.LoanTypeDialogHolder;
import app.assets.picker.LoanTypeDismissListener;
import app.base.loadmore.ListDividersKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetLoanChangeTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenChangeTypeSheet extends Lambda implements Function1<View, Unit> {
    public final /* synthetic */ LoanAssetListFragment fragment;

    public OpenChangeTypeSheet(LoanAssetListFragment loanAssetListFragment) {
        super(1);
        this.fragment = loanAssetListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        LoanTypeDialogHolder value = (LoanTypeDialogHolder) this.fragment.coinPickerDialog.getValue();
        List list = s0.i.a.c.k.a0.A5(LoanAssetHistoryActionType.values());
        // Close a sheet that is still open before showing a new one
        Dialog currentDialog = value.dialog;
        // Only one sheet stays open: a previous one that is still showing is dismissed before its
        // reference is replaced.
        if (currentDialog != null && currentDialog.isShowing()) {
            Dialog shownDialog = value.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(value.context, 0);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_select_list);
        View cancelView = bottomSheetDialog.findViewById(R.id.tv_cancel_look_select);
        // The layout must contain tv_cancel_look_select and rv_data; if either is missing,
        // throwNpe throws before any sheet is shown.
        if (cancelView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        cancelView.setOnClickListener(new DismissOnClickListener(bottomSheetDialog));
        View dataView = bottomSheetDialog.findViewById(R.id.rv_data);
        if (dataView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) dataView;
        recyclerView.setLayoutManager(new LinearLayoutManager(value.context));
        recyclerView.addItemDecoration(ListDividersKt.createDivider(value.context));
        AssetLoanChangeTypeAdapter adapter = new AssetLoanChangeTypeAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter receives its own mutable copy of the list. The item click listener is given
        // the original list together with the adapter, the recycler view and the sheet.
        adapter.setNewInstance(CollectionsKt.toMutableList(list));
        adapter.setOnItemClickListener(new LoanChangeTypeItemClickListener(value, list, adapter, recyclerView, bottomSheetDialog));
        bottomSheetDialog.setOnDismissListener(new LoanTypeDismissListener(value));
        // This is assigned before show(), so the next click finds this sheet in value.dialog and
        // dismisses it if it is still showing.
        value.dialog = bottomSheetDialog;
        bottomSheetDialog.show();
        return Unit.INSTANCE;
    }
}
