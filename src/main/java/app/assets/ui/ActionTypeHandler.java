/*
 * Applies a chosen loan-history action type as the record list's filter and shows its label. Type
 * 0 clears the pager's filter, and any other type stores its integer code. In both branches the
 * pager's onFilterChanged callback runs only when the stored filter value actually changes, so
 * picking the same type twice triggers no second reload.
 */
package app.assets.ui;

import androidx.appcompat.widget.AppCompatTextView;

import app.asset.viewmodel.LoanRecordPager;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeHandler extends Lambda implements Function1<LoanAssetHistoryActionType, Unit> {
    public final LoanAssetFragment fragment;

    @Override
    public Unit invoke(LoanAssetHistoryActionType type) {
        Function0 onFilterChanged;
        // Type 0 clears the filter
        if (type.getType() == 0) {
            LoanRecordPager pager = LoanAssetListFragment.getRecordViewModel(fragment.listFragment);
            if (!Objects.equals(pager.actionType, null)) {
                pager.actionType = null;
                onFilterChanged = pager.onFilterChanged;
                onFilterChanged.invoke();
            }
        } else {
            LoanRecordPager pager = LoanAssetListFragment.getRecordViewModel(fragment.listFragment);
            Integer actionType = type.getType();
            // Objects.equals compares the boxed Integer by value, so choosing type 2 while the
            // filter is already 2 skips the callback.
            if (!Objects.equals(pager.actionType, actionType)) {
                pager.actionType = actionType;
                onFilterChanged = pager.onFilterChanged;
                onFilterChanged.invoke();
            }
        }
        ((AppCompatTextView) fragment.listFragment.findCachedViewById(R.id.tv_type)).setText(type.getValue());
        return Unit.INSTANCE;
    }

    public ActionTypeHandler(LoanAssetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
