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


import kotlin.jvm.internal.Reflection;

/**
 * 显示 splash ad 图像
 */
public final class SplashAdFragment extends BaseDialogFragment {
    /**
     * Both values come from fragment arguments; missing arguments fail when first read.
     */
    public final kotlin.Lazy imageFilePath = app.util.ViewUtils.argumentDelegate(this, "imageFilePath");
    public final kotlin.Lazy imageSource = app.util.ViewUtils.argumentDelegate(this, "imageSource");
    /**
     * Resolved lazily, only when the ad is tapped.
     */
    public final kotlin.Lazy splashAdViewModel = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<WebActivityStarter>() {
        @Override
        public final WebActivityStarter invoke() {
            ComponentCallbacks callbacks = SplashAdFragment.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return (WebActivityStarter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), qualifier, parameters);
        }
    });
    public ImageView adImageView;
    public FrameLayout closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_splash_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        View ivAd = view.findViewById(R.id.iv_ad);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivAd, "view.findViewById(R.id.iv_ad)");
        adImageView = (ImageView) ivAd;

        View actionClose = view.findViewById(R.id.action_close);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionClose, "view.findViewById(R.id.action_close)");
        closeButton = (FrameLayout) actionClose;
        closeButton.setOnClickListener(new SplashCloseClickListener(this));

        // Loads the image from the cached file path rather than the network.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(requireContext()).load((String) imageFilePath.getValue());

        ImageView imageView = adImageView;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivAd");
            throw null;
        }
        request.into(imageView);

        // Without a link URL the image is not clickable; only the close button and timeout dismiss
        // it.
        String linkUrl = ((SplashAdImage.ImageSource) imageSource.getValue()).getLinkUrl();
        if (linkUrl != null) {
            ImageView view1 = adImageView;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivAd");
                throw null;
            }
            app.util.ViewUtils.setOnThrottledClickListener(view1, new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(View view) {
                    WebActivityStarter value = (WebActivityStarter) splashAdViewModel.getValue();
                    Context context = requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Opens the link, then closes the ad so the splash does not stay behind the
                    // web page.
                    value.startWeb(context, linkUrl, null);
                    closeAd(false, false);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }

        ImageView view2 = adImageView;
        if (view2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivAd");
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

    /**
     * Closes the ad: its close button and a tap on its link (both with the flags false). The flags
     * are the callers' (animated, from the timeout); the ad is dismissed either way.
     */
    public final void closeAd(boolean animated, boolean timedOut) {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the ad when its 5 s are up (it may already be closed).
     */
    public final void closeSplash() {
        closeAd(false, true);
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
