/*
 * Lets an activity obtain a File from the camera, the image gallery or a PDF document picker. Each
 * of the three core pick methods first asks RxPermissions for the needed runtime permissions. Only
 * when the single Boolean it emits is true does it start an Intent through
 * ActivityResultRegistry.startForResult, along with a result callback that later calls the
 * caller's function with the File. A refused permission ends with no callback. The remaining
 * public pick methods are other names that forward to those three, and the camera path also needs
 * a provider authority String resolved lazily from the global Koin root scope.
 */
package app.media.picker;

import android.content.Intent;

import app.ui.form.ActivityResultRegistry;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.util.ViewUtils;

import app.media.picker.PhotoIntents;

import org.koin.core.context.GlobalContext;

public final class PhotoPickerHelper implements KoinComponent {
    /**
     * The activity each picker Intent is started from; GalleryResultCallback also queries through
     * its ContentResolver.
     */
    public final androidx.fragment.app.FragmentActivity activity;
    public final ActivityResultRegistry activityResultDispatcher;
    /**
     * Resolved on the first getValue, which only takePhoto calls. A missing
     * "PHOTO_PROVIDER_AUTHORITIES" definition therefore fails at the first photo capture, not at
     * construction.
     */
    public final Lazy authorityLazy;
    public final com.tbruyelle.rxpermissions3.RxPermissions rxPermissions;

    /**
     * activity and activityResultRegistry must be non-null or construction throws; rxPermissions
     * is stored as given.
     */
    public PhotoPickerHelper(androidx.fragment.app.FragmentActivity activity, ActivityResultRegistry activityResultRegistry, com.tbruyelle.rxpermissions3.RxPermissions rxPermissions) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (activityResultRegistry == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "activityResultDispatcher");
            throw null;
        } else {
            this.activity = activity;
            this.activityResultDispatcher = activityResultRegistry;
            this.rxPermissions = rxPermissions;
            StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("PHOTO_PROVIDER_AUTHORITIES");
            // Looked up in the root scope of the global Koin instance, the same one getKoin
            // returns, so Koin must already be started when this constructor runs.
            Scope scope = GlobalContext.get().getKoin().getRootScope();
            this.authorityLazy = kotlin.LazyKt.lazy(new PhotoPickerHelper$$special$$inlined$inject$1(scope, qualifier, null));
        }
    }

    /**
     * Asks for read-storage access, then opens the system content picker limited to
     * application/pdf, and IntentFileResolver turns the result into the File passed to callback. A
     * null callback throws before any request is made.
     */
    public final void pickPdf(Function1<? super File, Unit> callback) {
        if (callback != null) {
            // The request emits true only when every requested permission is granted. Errors go to
            // Functions.ON_ERROR_MISSING, which reports them to RxJava's global error handler.
            Disposable disposable = this.rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    Boolean granted = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(granted, "it");
                    if (granted) {
                        PhotoPickerHelper helper = PhotoPickerHelper.this;
                        Objects.requireNonNull(helper);
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("application/pdf");
                        helper.activityResultDispatcher.startForResult(helper.activity, intent, new IntentFileResolver(helper, callback));
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            Intrinsics.checkNotNullExpressionValue(disposable, "rxPermissions\n          …          }\n            }");
            ViewUtils.addTo(disposable, this.activity);
            return;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "callback");
        throw null;
    }

    /**
     * Same flow as pickPdf, but with the Intent from PhotoIntents.pickImageIntent;
     * GalleryResultCallback reads the chosen image's path.
     */
    public final void pickImage(Function1<? super File, Unit> callback) {
        if (callback != null) {
            Disposable disposable = this.rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    Boolean granted = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(granted, "it");
                    if (granted) {
                        PhotoPickerHelper helper = PhotoPickerHelper.this;
                        Objects.requireNonNull(helper);
                        Intent intent = PhotoIntents.pickImageIntent();
                        helper.activityResultDispatcher.startForResult(helper.activity, intent, new GalleryResultCallback(helper, callback));
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            Intrinsics.checkNotNullExpressionValue(disposable, "rxPermissions\n          …          }\n            }");
            ViewUtils.addTo(disposable, this.activity);
            return;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "callback");
        throw null;
    }

    /**
     * Camera, read-storage and write-storage access must all be granted. The target file is
     * created first, and if PhotoIntents.createImageFile gives null, no camera is started and
     * callback is never called.
     */
    public final void takePhoto(Function1<? super File, Unit> callback) {
        if (callback != null) {
            Disposable disposable = this.rxPermissions.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    Boolean granted = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(granted, "it");
                    if (granted) {
                        PhotoPickerHelper helper = PhotoPickerHelper.this;
                        File file = PhotoIntents.createImageFile(helper.activity);
                        if (file != null) {
                            // The authority Lazy is resolved here on first use. The same File goes
                            // to both the capture Intent and PhotoCaptureCallback.
                            Intent intent = PhotoIntents.takePhotoIntent((String) helper.authorityLazy.getValue(), helper.activity, file);
                            helper.activityResultDispatcher.startForResult(helper.activity, intent, new PhotoCaptureCallback(callback, file));
                        }
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            Intrinsics.checkNotNullExpressionValue(disposable, "rxPermissions\n          …          }\n            }");
            ViewUtils.addTo(disposable, this.activity);
            return;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "callback");
        throw null;
    }

    /** The names the KYC screens call takePhoto and pickImage under. */
    public final void openCamera(Function1<? super File, Unit> callback) {
        takePhoto(callback);
    }

    public final void openGallery(Function1<? super File, Unit> callback) {
        // Forwards to the gallery flow; openAlbum, chooseFromGallery and pickPhoto do the same.
        pickImage(callback);
    }

    public final void openAlbum(Function1<? super File, Unit> callback) {
        pickImage(callback);
    }

    /** Any file (a PDF or an image), from the system's document picker. */
    public final void chooseFile(Function1<? super File, Unit> callback) {
        // Forwards to pickPdf, so the picker is asked only for the application/pdf type.
        pickPdf(callback);
    }

    public final void chooseFromGallery(Function1<? super File, Unit> callback) {
        pickImage(callback);
    }

    /** The company operation step's names: a photo from the gallery, any file. */
    public final void pickPhoto(Function1<? super File, Unit> callback) {
        pickImage(callback);
    }

    public final void pickFile(Function1<? super File, Unit> callback) {
        // Goes through chooseFile and so ends at pickPdf, as openFilePicker does.
        chooseFile(callback);
    }

    public final void openFilePicker(Function1<? super File, Unit> callback) {
        chooseFile(callback);
    }

    public final android.content.Context getContext() {
        return activity;
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get().getKoin();
    }
}
