package app.main;

import android.animation.Animator;

import io.bithumb.android.LauncherActivity;

/**
 * Only the end of the animation matters: it moves the launcher to the main screen. Cancel does not
 * navigate.
 */
public final class SplashAnimationListener implements Animator.AnimatorListener {

    public final LauncherActivity activity;

    public SplashAnimationListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.startMainActivity();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
