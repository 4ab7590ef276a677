/*
 * Shows a captured K-line bitmap in a fully expanded bottom sheet with share and save buttons. The
 * screenshot field must be set before the view is created; with none, the sheet dismisses itself.
 * Either button calls saveScreenshot, which requests storage write permission through a lazily
 * built RxPermissions and writes the image via SaveImageFunction. It then hands the file to
 * ScreenshotSavedHandler or the error to ShareErrorHandler. The bitmap reference is dropped when
 * the view is destroyed.
 */
package app.kline;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.bithumb.android.trading.R;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public View                                       mRootView;
    public ImageView                                  screenshotView;
    public Button                                     shareButton;
    public Button                                     saveButton;
    public final Lazy                                 rxPermissionsLazy;
    /**
     * Bitmap to display and export; callers assign it before the view is created, and
     * onDestroyView clears it.
     */
    public  Bitmap screenshot;

    public ScreenshotDialog() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class RxPermissionsProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new com.tbruyelle.rxpermissions3.RxPermissions(ScreenshotDialog.this);
            }

            public RxPermissionsProvider() {
                super(0);
            }
        }
        // RxPermissions is built on first use, bound to this fragment, when a button first
        // triggers saveScreenshot.
        this.rxPermissionsLazy = kotlin.LazyKt.lazy(new RxPermissionsProvider());
    }

    // Requests the storage permission, writes the bitmap to a file, then shares it or reports where it was saved
    public static final void saveScreenshot(ScreenshotDialog dialog, boolean isShare, Bitmap bitmap) {
        // request emits whether write permission was granted; flatMap, with delayErrors false and
        // no concurrency cap, maps that to the saved file or an error.
        io.reactivex.rxjava3.core.Observable request = ((com.tbruyelle.rxpermissions3.RxPermissions) dialog.rxPermissionsLazy.getValue()).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .flatMap(new SaveImageFunction(dialog, bitmap), false, Integer.MAX_VALUE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "rxPermissions.request(Ma\u2026         }\n            })");
        ScreenshotSavedHandler onSaved = new ScreenshotSavedHandler(dialog, isShare);
        // subscribeBy takes onError, onComplete and onNext in that order: errors go to
        // ShareErrorHandler, completion does nothing, and the saved file goes to
        // ScreenshotSavedHandler. The Disposable is passed with the dialog to ViewUtils.addTo.
        app.util.ViewUtils.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(request, new ShareErrorHandler(dialog), () -> Unit.INSTANCE, onSaved), dialog);
    }

    @Override
    public void onCreate(Bundle bundle) {
        int themeId = R.style.ThemeOverlay_BithumbGlobal_BottomSheetDialog_Transparent;
        super.onCreate(bundle);
        // setStyle must run here, before the dialog is created. Style 1 is STYLE_NO_TITLE, set
        // first with the default theme and then with the transparent bottom-sheet overlay, since
        // the theme id is nonzero.
        setStyle(1, 0);
        if (themeId != 0) {
            setStyle(1, themeId);
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails the Kotlin parameter check and throws.
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_dialog_screenshot_kline, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…_kline, container, false)");
            // The root and the image view and both buttons are stored once here for onViewCreated
            // to use.
            this.mRootView = inflate;
            if (inflate != null) {
                View findViewById = inflate.findViewById(R.id.iv_screenshot);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_screenshot)");
                this.screenshotView = (ImageView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.btn_share);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btn_share)");
                this.shareButton = (Button) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.btn_save);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.btn_save)");
                this.saveButton = (Button) findViewById3;
                View view = this.mRootView;
                if (view != null) {
                    return view;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Only a BottomSheetDialog is adjusted; state 3 is STATE_EXPANDED, so the sheet opens
        // fully instead of at its peek height.
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            com.google.android.material.bottomsheet.BottomSheetDialog bVar = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = bVar.getBehavior();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "dialog.behavior");
            behavior.setState(3);
            BottomSheetBehavior<FrameLayout> behavior2 = bVar.getBehavior();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior2, "dialog.behavior");
            Context requireContext = requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Resources resources = requireContext.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "requireContext().resources");
            // Peek height is set to the full display height in pixels, so the collapsed height
            // equals the screen height.
            behavior2.setPeekHeight(resources.getDisplayMetrics().heightPixels);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Bitmap screenshot = this.screenshot;
            // A view recreated after onDestroyView finds no bitmap, so the sheet closes at once
            // instead of showing an empty image.
            if (screenshot == null) {
                dismiss();
                return;
            }
            ImageView imageView = this.screenshotView;
            // Each null branch below throws, naming ivScreenshot, btnShare or btnSave;
            // onCreateView sets all three before this runs.
            if (imageView != null) {
                imageView.setImageBitmap(screenshot);
                Button button = this.shareButton;
                if (button != null) {
                    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
                    final class ShareClickListener extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object clicked) {
                            // Reads the field at click time, so a click after it was cleared only
                            // dismisses.
                            ScreenshotDialog dialog = ScreenshotDialog.this;
                            Bitmap current = dialog.screenshot;
                            if (current != null) {
                                // true routes the saved file to the share path of
                                // ScreenshotSavedHandler.
                                ScreenshotDialog.saveScreenshot(dialog, true, current);
                            } else {
                                dialog.dismiss();
                            }
                            return Unit.INSTANCE;
                        }

                        public ShareClickListener() {
                            super(1);
                        }
                    }
                    // Both clicks are registered through ViewUtils.setOnThrottledClickListener as
                    // Function1 lambdas that ignore their argument.
                    app.util.ViewUtils.setOnThrottledClickListener(button, new ShareClickListener());
                    Button button2 = this.saveButton;
                    if (button2 != null) {
                        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
                        final class SaveClickListener extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object clicked) {
                                ScreenshotDialog dialog = ScreenshotDialog.this;
                                Bitmap current = dialog.screenshot;
                                if (current != null) {
                                    // false routes the file to the save path: a success toast and
                                    // a media scan.
                                    ScreenshotDialog.saveScreenshot(dialog, false, current);
                                } else {
                                    dialog.dismiss();
                                }
                                return Unit.INSTANCE;
                            }

                            public SaveClickListener() {
                                super(1);
                            }
                        }
                        app.util.ViewUtils.setOnThrottledClickListener(button2, new SaveClickListener());
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnSave");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnShare");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivScreenshot");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /** Shows the dialog (the name the K-line screen calls). */
    public final void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bitmap with the view, so a later recreated view dismisses instead of showing
        // an old image.
        this.screenshot = null;
    }
}
