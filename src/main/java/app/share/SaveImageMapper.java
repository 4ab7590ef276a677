/*
 * Turns a write-storage permission result into an Observable for flatMap. A grant saves the bitmap
 * as a PNG in the public Pictures folder and emits the file. A denial, a folder that can't be
 * created or an IO error becomes an error Observable.
 */
package app.share;

import android.graphics.Bitmap;
import android.os.Environment;

import global.bithumb.android.R;

import io.bithumb.android.presentation.SocialMediaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageMapper<T, R> implements io.reactivex.rxjava3.functions.Function<Object, Object> {
	public final SocialMediaActivity activity;
	public final Bitmap bitmap;

	public SaveImageMapper(SocialMediaActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public Object apply(Object obj) {
		Object result;
		// The input must be a Boolean permission flag; a non-Boolean throws ClassCastException.
		Boolean granted = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		if (granted.booleanValue()) {
			File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			// The folder is used if it already exists or mkdirs creates it; otherwise the same
			// permission message error is returned as for a denial.
			if (externalStoragePublicDirectory.exists() || externalStoragePublicDirectory.mkdirs()) {
				Calendar instance = Calendar.getInstance();
				Intrinsics.checkNotNullExpressionValue(instance, "calendar");
				instance.setTime(new Date());

				// The name holds only the day of the month, so on the 7th it ends in "7.png", and
				// one name is reused in every month.
				int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
				StringBuilder sb = new StringBuilder();
				Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "directoryPictures");
				sb.append(externalStoragePublicDirectory.getPath());
				sb.append("//social_share_wechat");
				sb.append(dayOfMonth);
				sb.append(".png");

				File file = new File(sb.toString());
				try {
					// A file that already exists is emitted as is, and the bitmap is not written.
					if (!file.exists()) {
						SocialMediaActivity activity = this.activity;
						Bitmap bitmap = this.bitmap;
						Objects.requireNonNull(activity);
						// A null bitmap throws instead of returning an error Observable.
						if (bitmap == null) {
							Intrinsics.checkNotNullParameter(null, "bitmap");
							throw null;
						}
						FileOutputStream stream = new FileOutputStream(file);
						// PNG ignores the quality argument, so 100 has no effect on the output.
						if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
							stream.flush();
							stream.close();
						}
					}
					result = io.reactivex.rxjava3.core.Observable.just(file);
				} catch (IOException e) {
					io.reactivex.rxjava3.functions.Supplier<Throwable> errorSupplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(e);
					return io.reactivex.rxjava3.core.Observable.error(errorSupplier);
				}
			} else {
				io.reactivex.rxjava3.functions.Supplier<Throwable> errorSupplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(new RuntimeException(this.activity.getString(global.bithumb.android.R.string.permission_request_save_image)));
				return io.reactivex.rxjava3.core.Observable.error(errorSupplier);
			}
		} else {
			io.reactivex.rxjava3.functions.Supplier<Throwable> errorSupplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(new RuntimeException(this.activity.getString(global.bithumb.android.R.string.permission_request_save_image)));
			return io.reactivex.rxjava3.core.Observable.error(errorSupplier);
		}
		return result;

	}
}
