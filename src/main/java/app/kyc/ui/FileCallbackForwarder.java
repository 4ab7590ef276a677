/*
 * Passes a non-null File unchanged to the wrapped function. A null file throws before the wrapped
 * function runs, so that function never receives null.
 */
package app.kyc.ui;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FileCallbackForwarder extends Lambda<Unit> implements Function1<File, Unit> {
	public final Function1 callback;

	@Override
	public final Unit invoke(File it) {
		if (it == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		}
		this.callback.invoke(it);
		return Unit.INSTANCE;
	}

	public FileCallbackForwarder(Function1 callback) {
		super(1);
		this.callback = callback;
	}
}
