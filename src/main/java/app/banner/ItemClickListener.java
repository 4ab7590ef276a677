/*
 * Click listener fixed to one page position; a click hands the view, that position and the element
 * of banner.e at that position to the adapter's onItemClick.
 */
package app.banner;

import android.view.View;

import com.pingerx.banner.BannerView;

import app.banner.adapter.BannerAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final BannerView.a banner;
    public final BannerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        adapter.onItemClick(v, position, banner.e.get(position));
    }

    public ItemClickListener(BannerView.a banner, BannerAdapter adapter, int position) {
        this.banner = banner;
        this.adapter = adapter;
        this.position = position;
    }
}
