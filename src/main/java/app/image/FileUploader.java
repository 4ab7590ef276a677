package app.image;

import android.content.Context;

import app.image.cache.ImageCompressor;
import app.log.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Prepares a picked image for upload: a file within the size limit is handed over as it is; a
 * larger one is compressed first (off the main thread). The callback gets the file to upload.
 */
public final class FileUploader {
    public final Context context;

    public FileUploader(Context context) {
        this.context = context;
    }

    /** Kotlin default-argument form of the constructor; the mask selects the defaults. */
    public FileUploader(Context context, int mask) {
        this(context);
    }

    /** True when the file is at most maxSize in unit ("B", "K" or "M"). */
    public static boolean isWithinSize(File file, int maxSize, String unit) {
        long limit = maxSize;
        if ("K".equalsIgnoreCase(unit)) {
            limit *= 1024L;
        } else if ("M".equalsIgnoreCase(unit)) {
            limit *= 1024L * 1024L;
        }
        return file.length() <= limit;
    }

    public Disposable compress(File file, int maxSize, String unit, Function1<? super File, Unit> callback) {
        Flowable<File> source = isWithinSize(file, maxSize, unit)
                ? Flowable.just(file)
                : Flowable.fromCallable(() -> new ImageCompressor(context).compressToFile(file, file.getName()))
                .subscribeOn(Schedulers.io());
        return source.observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, error -> Logger.error(error, "image compression failed"));
    }

    public Disposable process(File file, int maxSize, String unit, Function1<? super File, Unit> callback) {
        return compress(file, maxSize, unit, callback);
    }
}
