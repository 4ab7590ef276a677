/*
 * Builds a share image for a chart from a cropped screenshot and a QR code for an app download
 * address. setScreenshot shows the cropped bitmap at once. If a URL template is configured, it
 * then starts an RxJava job that renders the QR code on the io scheduler and delivers it on the
 * main thread to setQRCode through QrBitmapCallback. Glide loads that bitmap into the QR view, and
 * only then is onReadyListener called, so callers wait for it before capturing the view.
 * DisposableCallback keeps the subscription in disposable, and onDetachedFromWindow disposes it.
 */
package app.trading.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.trading.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class KlineScreenshotView extends FrameLayout {
    /**
     * Set by DisposableCallback when the QR job is subscribed; stays null until setScreenshot has
     * started one.
     */
    public Disposable disposable;
    /**
     * Called with this view once the QR drawable has been placed; it never fires if no URL is
     * configured or if QR generation or loading fails.
     */
    public Function1<? super View, Unit> onReadyListener;
    public ImageView screenshotView;
    public ImageView qrView;

    /**
     * Loads the generated QR bitmap through Glide so that the listener below sets the drawable and
     * signals readiness.
     */
    private final void setQRCode(Bitmap bitmap) {
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(getContext()).load(bitmap);
        com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                             boolean isFirstResource) {
                Drawable drawable = (Drawable) resource;
                if (model == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "model");
                    throw null;
                }
                if (target == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "target");
                    throw null;
                }
                if (dataSource == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dataSource");
                    throw null;
                }
                ImageView imageView = KlineScreenshotView.this.qrView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivQr");
                    throw null;
                }
                imageView.setImageDrawable(drawable);
                // The ready notification comes after the drawable is set, so a listener that
                // captures the view sees the QR code in place.
                Function1<View, Unit> readyListener = KlineScreenshotView.this.getOnReadyListener();
                if (readyListener != null) {
                    readyListener.invoke(KlineScreenshotView.this);
                }
                // Returning true tells Glide the resource was handled, so the target is not
                // updated again; the drawable was already set above.
                return true;
            }

            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                if (model == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "model");
                    throw null;
                }
                if (target == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "target");
                    throw null;
                }
                // Returning false leaves failure handling to Glide; the ready listener is not
                // called, so a waiting caller gets no signal.
                return false;
            }
        };
        // listener(null) clears any listener already on the builder before this one is added, so
        // only this callback runs.
        requestBuilder = requestBuilder.listener(null);
        requestBuilder = requestBuilder.addListener(listener);
        ImageView imageView = this.qrView;
        if (imageView != null) {
            requestBuilder.into(imageView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivQr");
            throw null;
        }
    }

    /**
     * Static bridge that lets QrBitmapCallback reach the private setQRCode.
     */
    public static final void applyQrCode(KlineScreenshotView view, Bitmap bitmap) {
        view.setQRCode(bitmap);
    }

    public KlineScreenshotView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // When bit 4 of defaultsMask is set, defStyleAttr is ignored and 0 is used instead.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Inflates the layout into this view and attaches it, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_screenshot_kline, this, true);
        View findViewById = findViewById(R.id.iv_screenshot);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_screenshot)");
        this.screenshotView = (ImageView) findViewById;
        // The logo view is only checked to exist; no reference to it is kept.
        View findViewById2 = findViewById(R.id.iv_logo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iv_logo)");
        View findViewById3 = findViewById(R.id.iv_qr);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_qr)");
        this.qrView = (ImageView) findViewById3;
    }

    public final Function1<View, Unit> getOnReadyListener() {
        return (Function1<View, Unit>) this.onReadyListener;
    }

    public final void setOnReadyListener(Function1<? super View, Unit> function1) {
        this.onReadyListener = function1;
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing on detach stops a pending QR job from calling back into a view that is no
        // longer shown; the check skips a subscription that was already disposed or never started.
        super.onDetachedFromWindow();
        Disposable disposable2 = this.disposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
    }

    public final void setScreenshot(Bitmap bitmap2) {
        if (bitmap2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "bitmap2");
            throw null;
        }
        // Height shrinks by the pixel size of 56dp and the crop is kept from the top. For example,
        // a 1080x2000 bitmap where 56dp is 168px becomes 1080x1832. A bitmap no taller than 56dp
        // makes createBitmap throw.
        int width = bitmap2.getWidth();
        int height = bitmap2.getHeight();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Crop the bottom 56dp off the screenshot
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap2, 0, 0, width, height - app.util.ViewUtils.dpToPx(context, 56.0f), null, false);
        ImageView imageView = this.screenshotView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivScreenshot");
            throw null;
        }
        imageView.setImageBitmap(croppedBitmap);
        // The URL template comes from a Koin property; when it is absent no QR code is made and
        // onReadyListener never fires.
        String urlFormat = (String) org.koin.core.context.GlobalContext.get().getKoin().getProperty("BG_DOWNLOAD_APP_URL");
        if (urlFormat != null) {
            Context context1 = getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            String language = app.util.BigDecimalUtils.languageCode(app.util.BigDecimalUtils.appLocale(context1));
            // Only ko-kr and zh-cn are passed through; any other language, for example ja-jp, is
            // formatted into the template as en-us.
            String downloadUrl = String.format(urlFormat, java.util.Arrays.copyOf(
                    new Object[]{!Intrinsics.areEqual(language, "ko-kr") && !Intrinsics.areEqual(language, "zh-cn") ? "en-us" : language},
                    1));
            // An empty formatted URL also skips the QR step.
            if (!TextUtils.isEmpty(downloadUrl)) {
                QrCodeSubscriber<Bitmap> subscriber = new QrCodeSubscriber<>(this, downloadUrl);
                // QR rendering runs on the io scheduler and results arrive on the main thread,
                // where Glide and the view updates run.
                Observable observable = Observable.create(subscriber).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "Observable\n            .\u2026dSchedulers.mainThread())");
                // The observer gets the success callback, a no-op error callback and
                // DisposableCallback, which records the subscription for disposal on detach.
                s0.h.c.a.b observer = new s0.h.c.a.b<>();
                observer.b = new QrBitmapCallback(this);
                observer.c = NoOpErrorCallback.INSTANCE;
                observer.a = new DisposableCallback(this);
                observable.subscribe(observer);
                if (observer.d == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("disposable");
                    throw null;
                }
            }
        }
    }
}
