/*
 * Shows a bottom-sheet picker of asset change types and reports the chosen one through onSelected.
 * Each call to show builds a new sheet, dismissing any sheet still showing, and fills a
 * MaxHeightRecyclerView with a mutable copy of the list. Clicks go to ChangeTypeItemClickListener,
 * which reads onSelected from this holder when the click happens, so the callback can be set or
 * replaced after show. The dialog field tracks the sheet on screen, and the sheet's dismiss
 * listener clears it.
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
import io.bithumb.android.assets.adapter.AssetChangeTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.remote.AssetChangeType;

import java.util.List;

import app.base.loadmore.ListDividersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTypeDialogHolder
{
    /**
     * The sheet currently shown, or null before the first show and after a dismiss.
     */
    public BottomSheetDialog dialog;
    /**
     * Passed to the AssetChangeTypeAdapter of every sheet this holder builds.
     */
    public final String assetType;
    public final Context context;
    
    /**
     * May stay null. A click then only moves the checked mark and closes the sheet.
     */
    public Function1<? super AssetChangeType, Unit> onSelected;
    
    /**
     * Both arguments are required. A null one fails Kotlin's parameter null check, which names
     * that parameter.
     */
    public ChangeTypeDialogHolder(final Context context, final String assetType) {
        if (context != null) {
            this.context = context;
            if (assetType != null) {
                this.assetType = assetType;
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetType");
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        }
        throw null;
    }
    
    public final void show(final List<AssetChangeType> list) {
        // A null list fails the null check under the name datas.
        if (list != null) {
            final Dialog dialog = this.dialog;
            // Closing the previous sheet first keeps two pickers from stacking on screen.
            if (dialog != null && dialog.isShowing()) {
                final AppCompatDialog shownDialog = this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            final BottomSheetDialog bottomSheet = new BottomSheetDialog(this.context, 0);
            bottomSheet.setContentView(R.layout.bottomsheet_select_list);
            final View cancelView = bottomSheet.findViewById(R.id.tv_cancel_look_select);
            // The layout must contain both the cancel view and the list. If either lookup returns
            // null, show throws before anything is displayed.
            if (cancelView != null) {
                cancelView.setOnClickListener(new DismissOnClickListenerD(bottomSheet));
                final View dataView = bottomSheet.findViewById(R.id.rv_data);
                if (dataView != null) {
                    // The cast assumes rv_data is a MaxHeightRecyclerView in this layout.
                    final MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView)dataView;
                    maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    maxHeightRecyclerView.addItemDecoration(ListDividersKt.createDividerDecoration(this.context));
                    final AssetChangeTypeAdapter assetChangeTypeAdapter = new AssetChangeTypeAdapter(this.assetType);
                    maxHeightRecyclerView.setAdapter(assetChangeTypeAdapter);
                    // The adapter gets a shallow copy, while the click listener gets the original
                    // list. Because both share the same item objects, checked flags set by the
                    // listener appear in the adapter.
                    assetChangeTypeAdapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
                    assetChangeTypeAdapter.setOnItemClickListener(new ChangeTypeItemClickListener(this, list, assetChangeTypeAdapter, maxHeightRecyclerView, bottomSheet));
                    // Any dismiss path clears the field: cancel, item click or the sheet's own
                    // close. The next show then skips the dismiss step.
                    bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(final DialogInterface dialogInterface) {
                            ChangeTypeDialogHolder.this.dialog = null;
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
