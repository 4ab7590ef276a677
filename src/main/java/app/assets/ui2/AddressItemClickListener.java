/*
 * Click listener for an AssetAddressAdapter list. A click at position i reads that item from the
 * stored adapter and passes it, with true, to the adapter's g method.
 */
package app.assets.ui2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.assets.adapter.AssetAddressAdapter;

public final class AddressItemClickListener implements OnItemClickListener {
    public final AssetAddressAdapter adapter;

    public AddressItemClickListener(AssetAddressAdapter assetAddressAdapter) {
        this.adapter = assetAddressAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The adapter argument and the view are only null-checked, and a null fails Kotlin's
        // parameter check with a NullPointerException. The item comes from the stored adapter
        // field, not from the argument.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            AssetAddressAdapter assetAddressAdapter = this.adapter;
            assetAddressAdapter.g(assetAddressAdapter.getItem(i), true);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }
}
