/*
 * Supplies the load-more footer for a BaseQuickAdapter list. getRootView inflates one footer
 * layout, and each state getter looks up the child view for its state in the holder built from
 * that layout. The states are loading, failed, end and complete. Each getter throws
 * NullPointerException through Objects.requireNonNull when the layout lacks its id, so the layout
 * and these ids must stay in step.
 */
package app.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.common.R;

import java.util.Objects;

public class AppLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        View findView =
                baseViewHolder.findView(R.id.load_more_load_complete_view);
        Objects.requireNonNull(findView);
        return findView;
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        View findView = baseViewHolder.findView(R.id.the_end_view);
        Objects.requireNonNull(findView);
        return findView;
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        View findView = baseViewHolder.findView(R.id.error_view);
        Objects.requireNonNull(findView);
        return findView;
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        View findView = baseViewHolder.findView(R.id.loading_view);
        Objects.requireNonNull(findView);
        return findView;
    }

    @Override
    public View getRootView(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false returns the inflated view without adding it to viewGroup, while the parent
        // still supplies its layout params.
        return from.inflate(R.layout.view_load_more, viewGroup, false);
    }
}
