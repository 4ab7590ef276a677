package app.main;

import android.view.View;

/**
 * Close button handler; closes the ad with both flags false, the same as a link tap.
 */
public final class SplashCloseClickListener implements View.OnClickListener {
    public final SplashAdFragment fragment;

    public SplashCloseClickListener(SplashAdFragment splashAdFragment) {
        this.fragment = splashAdFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.closeAd(false, false);
    }
}
