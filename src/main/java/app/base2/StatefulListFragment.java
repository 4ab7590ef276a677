/*
 * Paged list fragment that looks up its stateful view, refresh layout and recycler view in the
 * fragment's view after super.onViewCreated, and hands them to PagedListFragment through getters.
 * onDestroyView lets the base tear down first. It then clears the views' pending handler work,
 * listeners and adapter, nulls the fields, and finally calls onDestroyHook, which is empty here.
 * The paging observer is also exposed as a field.
 */
package app.base2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatefulListFragment<T> extends PagedListFragment<T> {
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public StatefulView statefulView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onDestroyHook() {
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public StatefulView getStatefulView() {
        StatefulView statefulView = this.statefulView;
        if (statefulView != null) {
            return statefulView;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatefulView statefulView = this.statefulView;
        // Detaching listeners and the adapter here keeps the destroyed views from holding this
        // fragment's callbacks while the fragment itself lives on.
        if (statefulView != null) {
            Handler handler = statefulView.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            statefulView.setOnRetryListener(null);
            statefulView.setOnContentViewCreatedListener(null);
            statefulView.setOnErrorViewCreatedListener(null);
            statefulView.setOnLoadingViewCreatedListener(null);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            Handler handler = swipeRefreshLayout.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Handler handler = recyclerView.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            recyclerView.setAdapter(null);
        }
        // Nulling the fields makes the getters throw until the next onViewCreated binds fresh
        // views.
        this.statefulView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
        // Runs last, so an override sees the fields already null.
        onDestroyHook();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            RecyclerView recyclerView = this.recyclerView;
            // A recycler view still referenced from earlier loses its adapter before the field is
            // pointed at the new one.
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
            this.statefulView = (StatefulView) view.findViewById(R.id.stateful_list);
            this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /** The paging observer under the name the options markets dialog (re)attaches it by. */
    public final androidx.lifecycle.Observer pagingObserver = getPagingHelper();
}
