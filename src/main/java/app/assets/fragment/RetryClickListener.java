/*
 * Click callback for the error view of AssetsFragment2: any click reruns loadAssets, whatever view
 * was clicked, and returns Unit as Function1 requires.
 */
package app.assets.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda implements Function1 {
    public final AssetsFragment2 fragment;

    public RetryClickListener(AssetsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }


    public Object invoke(Object item) {
        final View it = (View) item;
        fragment.loadAssets();
        return Unit.INSTANCE;
    }
}
