/*
 * Opens a bottom sheet listing every CouponUseType so the user can pick a record type. The
 * activity's popup helper acts as a shared holder: a sheet it still shows is dismissed first, and
 * the new sheet is stored in builder.dialog with a dismiss listener built from the builder. The
 * list is a RecyclerView with dividers and a CouponChangeTypeAdapter filled from the enum values.
 * Item clicks go to CouponTypeItemClickListener, which receives the builder, list, adapter, view
 * and sheet. The cancel text dismisses the sheet.
 */
package app.pointcard.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;
import app.user.dialog.ClearDialogOnDismissListener;
import app.user.dialog.CouponChangeDialogBuilder;
import app.user.dialog.CouponTypeItemClickListener;
import app.user.dialog.DismissClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.model.CouponUseType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.CouponChangeTypeAdapter;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 记录类型
 */
public final class CouponTypeSheetHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final MyPointCardActivity activity;

    public CouponTypeSheetHandler(MyPointCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        CouponChangeDialogBuilder builder = (CouponChangeDialogBuilder) activity.popupHelper.getValue();
        // The list keeps enum declaration order, so rows appear in the order CouponUseType
        // declares them.
        List<CouponUseType> couponTypeList = ArraysKt.toList(CouponUseType.values());
        // 关闭已显示的弹窗
        Dialog previousDialog = builder.dialog;
        // Repeated taps replace a visible sheet instead of stacking a second one on top.
        if (previousDialog != null && previousDialog.isShowing()) {
            AppCompatDialog shownDialog = builder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(builder.context, 0);
        sheetDialog.setContentView(R.layout.layout_coupon_bottomsheet_select_list);
        View cancelView = sheetDialog.findViewById(R.id.tv_cancel_look_select);
        // Both views come from the sheet layout; a missing id throws a NullPointerException here
        // rather than failing later.
        if (cancelView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        cancelView.setOnClickListener(new DismissClickListener(sheetDialog));
        View listView = sheetDialog.findViewById(R.id.rv_data);
        if (listView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.context));
        recyclerView.addItemDecoration(ListDividersKt.createDividerDecoration(builder.context));
        CouponChangeTypeAdapter adapter = new CouponChangeTypeAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter gets a mutable copy of the list, while the click listener below is given the
        // original list.
        adapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(couponTypeList));
        adapter.setOnItemClickListener(new CouponTypeItemClickListener(builder, couponTypeList, adapter, recyclerView, sheetDialog));
        sheetDialog.setOnDismissListener(new ClearDialogOnDismissListener(builder));
        // Stored before show so that the next call can find this sheet and dismiss it.
        builder.dialog = sheetDialog;
        sheetDialog.show();
        return Unit.INSTANCE;
    }
}
