/*
 * Runs the launch screen. It first starts a background refresh of the splash ad cache for the
 * current language. It then finishes at once if the intent was brought to the front, goes straight
 * to MainActivity if the welcome sequence already ran in this process, or otherwise fades in the
 * logo. When the 450 ms fade ends, WelcomeAnimationListener plays the Lottie animation, gives this
 * activity to a SplashAnimationListener, and sets the static welcomeAnimationShown flag so later
 * launches skip the sequence. startMainActivity forwards any intent extras to MainActivity and
 * finishes the launcher.
 */
package io.bithumb.android;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;

import app.main.SplashAnimationListener;
import app.base.language.LanguageSettingUtil;
import app.kline2.SplashAdCache;
import app.kline2.SplashAdCacheSaver;
import app.account.remote.SplashAdMapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LauncherActivity extends AppCompatActivity {
    /**
     * This flag is static, so it lasts across LauncherActivity instances for the life of the
     * process. It is set only after the fade-in has ended and Lottie playback has started.
     */
    public static boolean welcomeAnimationShown;
    public HashMap _$_findViewCache;

    /**
     * Caches each view lookup by id. A null result is stored too, but it reads back as null, so a
     * view that is missing is searched for again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplashAdCache companion = SplashAdCache.Companion.getInstance();
        // Without a cache instance the splash ad refresh is skipped, and the rest of onCreate
        // still runs.
        if (companion != null) {
            LanguageSettingUtil instance = LanguageSettingUtil.getInstance();
            Locale languageLocale = instance.getLanguageLocale();
            String languageCode = app.base.language.LanguageCodes.languageCode(languageLocale);
            // Loads any cached image for this language code. It then requests fresh ad data on the
            // IO scheduler and passes each mapped result, together with the same language code, to
            // the saver.
            companion.loadSplashAdImage(languageCode);
            Observable splash = companion.basicDataSource.basicService.getSplashAd(2).map(SplashAdMapper.INSTANCE);
            Observable splashOnIo = splash.subscribeOn(companion.appSchedulers.io);
            // subscribeBy(onNext = saver): errors go to the default handler
            SplashAdCacheSaver saver = new SplashAdCacheSaver(companion, languageCode);
            splashOnIo.subscribe(saver::invoke);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppCompatDelegate delegate = getDelegate();
        delegate.setLocalNightMode(AppCompatDelegate.getDefaultNightMode());
        Intent intent = getIntent();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT
        if ((intent.getFlags() & 4194304) != 0) {
            // When the flag is set, the activity finishes before any layout is set, so neither the
            // logo fade nor the Lottie animation runs.
            finish();
            return;
        }
        setContentView(global.bithumb.android.R.layout.activity_launcher);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) _$_findCachedViewById(R.id.animation_view);
        // The same image folder is applied again in WelcomeAnimationListener right before
        // playback.
        lottieAnimationView.setImageAssetsFolder("launcher_images");
        // Once the welcome sequence has run in this process, later launches skip both animations
        // and open MainActivity directly.
        if (welcomeAnimationShown) {
            startMainActivity();
            return;
        }
        LinearLayout logo = (LinearLayout) _$_findCachedViewById(R.id.ll_logo_welcome);
        // The logo starts fully transparent and reaches full opacity after 450 ms. Only the end of
        // this fade triggers the Lottie animation.
        logo.setAlpha(0.0f);
        ViewPropertyAnimator alpha = ((LinearLayout) _$_findCachedViewById(R.id.ll_logo_welcome)).animate().alpha(1.0f);
        alpha.setDuration(450);
        final WelcomeAnimationListener onEnd = new WelcomeAnimationListener();
        alpha.setListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke(animation);
            }
        });
    }

    /**
     * If the launch intent has extras, they are copied into the MainActivity intent with its flags
     * cleared to 0. Without extras a plain intent is used. In both cases the launcher then
     * finishes, so it does not stay on the back stack.
     */
    public final void startMainActivity() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setFlags(0);
            intent2.putExtras(extras);
            startActivity(intent2);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Called once the logo fade ends. The flag is set only after playAnimation and the listener
     * registration, so an instance created before that point still runs the whole sequence.
     */
    public class WelcomeAnimationListener extends Lambda<Unit> implements Function1<Animator, Unit> {
        public WelcomeAnimationListener() {
            super(1);
        }

        @Override
        public Unit invoke(Animator animator) {
            LauncherActivity launcherActivity = LauncherActivity.this;
            boolean shown = LauncherActivity.welcomeAnimationShown;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) launcherActivity._$_findCachedViewById(R.id.animation_view);
            lottieAnimationView.setImageAssetsFolder("launcher_images");
            ((LottieAnimationView) launcherActivity._$_findCachedViewById(R.id.animation_view)).playAnimation();
            ((LottieAnimationView) launcherActivity._$_findCachedViewById(R.id.animation_view)).addAnimatorListener(new SplashAnimationListener(LauncherActivity.this));
            LauncherActivity.welcomeAnimationShown = true;
            return Unit.INSTANCE;
        }
    }
}
