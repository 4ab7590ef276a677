package app.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.banner.adapter.BannerAdapter;

import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.Banner;

/**
 * A home banner page (missing; written for the banner's holder factory): the banner's app image
 * (appPathUrl, the placeholder until it loads); a tap opens the banner's link in the app's language
 * (urlMap) in the web screen, titled with the banner's title.
 */
public final class HomeBannerHolder implements BannerAdapter<Banner> {
    public final HomeFragment home;
    public final int count;

    public HomeBannerHolder(HomeFragment home, int count) {
        this.home = home;
        this.count = count;
    }

    @Override
    public void bind(View view, Banner data) {
        ImageView image = new ImageView(view.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ViewGroup) view).addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        com.bumptech.glide.Glide.with(view).load(data.getAppPathUrl()).placeholder(R.drawable.ic_banner_placeholder).into(image);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onItemClick(View view, int position, Banner data) {
        home.openLink(data.getUrlMap(), data.getTitle());
    }
}
