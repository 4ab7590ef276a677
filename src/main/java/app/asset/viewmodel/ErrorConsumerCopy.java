/*
 * Error handler for an Rx stream. It logs the failure and then hands it to the bound live data,
 * wrapped in an error resource. The UI learns about failures through that value.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumerCopy<T> implements Consumer<Throwable> {
    public final MutableLiveData $liveData;

    public ErrorConsumerCopy(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable throwable) {
        // The live data's runtime class name is used as the log tag.
        app.log.Logger.error(throwable, this.$liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.$liveData;
        // Publishing happens only after this non-null check on the throwable passes.
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        app.util.ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(throwable));
    }
}
