package app.main;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.loadmore.BaseDialogFragment;
import app.kline2.SplashAdCache;
import app.web.navigation.starter.WebActivityStarter;

import global.bithumb.android.R;

import io.bithumb.android.model.SplashAdImage;

import app.image.b;
import s0.i.a.c.k.a0;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.c.w;

/**
 * 显示 splash ad 图像
 */
public final class SplashAdFragment extends BaseDialogFragment {
    /**
     * Both values come from fragment arguments; missing arguments fail when first read.
     */
    public final w0.e imageFilePath = p0.w.v.h(this, "imageFilePath");
    public final w0.e imageSource = p0.w.v.h(this, "imageSource");
    /**
     * Resolved lazily, only when the ad is tapped.
     */
    public final w0.e splashAdViewModel = a0.C3(new w0.x.b.a<WebActivityStarter>() {
        @Override
        public final WebActivityStarter invoke() {
            ComponentCallbacks callbacks = SplashAdFragment.this;
            b1.b.c.m.a qualifier = null;
            w0.x.b.a parameters = null;
            return (WebActivityStarter) c.T(callbacks).c.b(w.a(WebActivityStarter.class), qualifier, parameters);
        }
    });
    public ImageView adImageView;
    public FrameLayout closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            w0.x.c.i.i("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_splash_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            w0.x.c.i.i("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        View ivAd = view.findViewById(R.id.iv_ad);
        w0.x.c.i.c(ivAd, "view.findViewById(R.id.iv_ad)");
        adImageView = (ImageView) ivAd;

        View actionClose = view.findViewById(R.id.action_close);
        w0.x.c.i.c(actionClose, "view.findViewById(R.id.action_close)");
        closeButton = (FrameLayout) actionClose;
        closeButton.setOnClickListener(new SplashCloseClickListener(this));

        // Loads the image from the cached file path rather than the network.
        s0.c.a.g<Drawable> request = b.e(requireContext()).p((String) imageFilePath.getValue());

        ImageView imageView = adImageView;
        if (imageView == null) {
            w0.x.c.i.j("ivAd");
            throw null;
        }
        request.u(imageView);

        // Without a link URL the image is not clickable; only the close button and timeout dismiss
        // it.
        String linkUrl = ((SplashAdImage.ImageSource) imageSource.getValue()).getLinkUrl();
        if (linkUrl != null) {
            ImageView view1 = adImageView;
            if (view1 == null) {
                w0.x.c.i.j("ivAd");
                throw null;
            }
            p0.w.v.a(view1, new w0.x.b.l<View, w0.r>() {
                @Override
                public w0.r invoke(View view) {
                    WebActivityStarter value = (WebActivityStarter) splashAdViewModel.getValue();
                    Context context = requireContext();
                    w0.x.c.i.c(context, "requireContext()");
                    // Opens the link, then closes the ad so the splash does not stay behind the
                    // web page.
                    a0.h5(value, context, linkUrl, null, 4, null);
                    closeAd(false, false);
                    return w0.r.a;
                }
            });
        }

        ImageView view2 = adImageView;
        if (view2 == null) {
            w0.x.c.i.j("ivAd");
            throw null;
        }
        // Auto-closes after 5L * 1000L = 5000 ms; the runnable still fires if the user closed the
        // ad earlier.
        view2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                closeSplash();
            }
        }, 5L * 1000L);

        // Marks the ad as consumed so it is not shown again in this process.
        SplashAdCache.pendingAd = null;
        SplashAdCache.shown = true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyHook() {
    }
}
