/*
 * Maps the step-2 photo-mode choice onto the activity's photo picker helper. Index 0 takes a photo
 * and any other index picks an image. In both cases the stored callback receives the file.
 */
package app.kyc.ui;

import app.media.picker.PhotoPickerHelper;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step2SelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final Function1 callback;
	public final KycBodyListScreen screen;

	@Override
	public final Unit invoke(Integer which) {
		if (which.intValue() == 0) {
			((PhotoPickerHelper) this.screen.activity.imageUploader.getValue()).takePhoto(this.callback);
		} else {
			((PhotoPickerHelper) this.screen.activity.imageUploader.getValue()).pickImage(this.callback);
		}
		return Unit.INSTANCE;
	}

	public Step2SelectionHandler(KycBodyListScreen screen, Function1 callback) {
		super(1);
		this.screen = screen;
		this.callback = callback;
	}
}
