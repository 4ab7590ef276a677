/*
 * Shows a bottom-sheet picker of coin types and reports the chosen one through onSelected. Each
 * show builds a new sheet after dismissing any sheet still visible. It fills a
 * MaxHeightRecyclerView with a mutable copy of the list and routes row clicks to
 * CoinTypeItemClickListener, which reads onSelected from this holder at click time. dialog follows
 * the visible sheet and is reset to null by the sheet's dismiss listener.
 */
package app.assets.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetCoinTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

import app.base.loadmore.ListDividersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoinTypeDialogHolder
{
    /**
     * The sheet on screen, or null before the first show and after any dismiss.
     */
    public BottomSheetDialog dialog;
    public final Context context;
    
    /**
     * Optional callback. When null, a click still updates the checked flags and closes the sheet.
     */
    public Function1<? super CoinType, Unit> onSelected;
    
    /**
     * A null context fails Kotlin's parameter null check, which names context.
     */
    public CoinTypeDialogHolder(final Context context) {
        if (context != null) {
            this.context = context;
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
    
    public final void show(final List<CoinType> list) {
        // A null list fails the null check under the name datas.
        if (list != null) {
            final Dialog dialog = this.dialog;
            // Only a sheet that is still showing is dismissed, so two pickers never stack.
            if (dialog != null && dialog.isShowing()) {
                final AppCompatDialog shownDialog = this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            final BottomSheetDialog bottomSheet = new BottomSheetDialog(this.context, 0);
            bottomSheet.setContentView(R.layout.bottomsheet_select_list);
            final View cancelView = bottomSheet.findViewById(R.id.tv_cancel_look_select);
            // Both the cancel view and the list must exist in the layout. A missing one makes show
            // throw before the sheet appears.
            if (cancelView != null) {
                cancelView.setOnClickListener(new DismissOnClickListenerC(bottomSheet));
                final View dataView = bottomSheet.findViewById(R.id.rv_data);
                if (dataView != null) {
                    final MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView)dataView;
                    maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    maxHeightRecyclerView.addItemDecoration(ListDividersKt.createDividerDecoration(this.context));
                    final AssetCoinTypeAdapter assetCoinTypeAdapter = new AssetCoinTypeAdapter();
                    maxHeightRecyclerView.setAdapter(assetCoinTypeAdapter);
                    // A shallow copy goes to the adapter and the original list to the click
                    // listener. Both share the same CoinType objects, so checked flags set on
                    // click appear in the adapter.
                    assetCoinTypeAdapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
                    assetCoinTypeAdapter.setOnItemClickListener(new CoinTypeItemClickListener(this, list, assetCoinTypeAdapter, maxHeightRecyclerView, bottomSheet));
                    // Runs on every dismiss, including cancel and item clicks, so the next show
                    // has nothing to close.
                    bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(final DialogInterface dialogInterface) {
                            CoinTypeDialogHolder.this.dialog = null;
                        }
                    });
                    this.dialog = bottomSheet;
                    bottomSheet.show();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "datas");
            throw null;
        }
    }
}
