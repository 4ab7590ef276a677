package support.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.BaseApplication;
import app.ui.binding.ThrottledClickListener;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's view, LiveData and context helpers (the Kotlin extension functions that R8 merged into
 * one static class). Several callers use a second name for the same helper; those names are kept
 * here as one-line aliases of it.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // ---- LiveData ----

    /** Sets the value at once on the main thread, else posts it to the main thread. */
    public static <T> void updateValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public static <T> void postValue(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }
    public static <T> void postResource(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }
    public static <T> void setResult(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }
    public static <T> void setValue(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }
    public static <T> void postResult(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }
    public static <T> void postError(MutableLiveData<T> liveData, T value) { updateValue(liveData, value); }

    /** Transformations.map. */
    public static <X, Y> LiveData<Y> mapLiveData(LiveData<X> source, Function1<? super X, ? extends Y> mapper) {
        return Transformations.map(source, mapper::invoke);
    }

    public static <X, Y> LiveData<Y> mapState(LiveData<X> source, Function1<? super X, ? extends Y> mapper) { return mapLiveData(source, mapper); }

    /** Disposes the subscription when the owner is destroyed. */
    public static Disposable addTo(Disposable disposable, LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
        return disposable;
    }

    public static Disposable disposedBy(Disposable disposable, LifecycleOwner owner) { return addTo(disposable, owner); }
    public static Disposable bindToLifecycle(Disposable disposable, LifecycleOwner owner) { return addTo(disposable, owner); }

    // ---- toasts ----

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        showToast(context, context.getString(messageRes));
    }

    /** Toast through the application context. */
    public static void showToast(CharSequence message) {
        showToast(BaseApplication.getInstance(), message);
    }

    public static void toast(Context context, CharSequence message) { showToast(context, message); }
    public static void showMessage(Context context, CharSequence message) { showToast(context, message); }

    // ---- clicks and visibility ----

    /** Click listener that drops repeated taps within 500 ms. */
    public static void setOnThrottledClickListener(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new ThrottledClickListener(onClick::invoke, 500));
    }

    public static void onClick(View view, Function1<? super View, Unit> onClick) { setOnThrottledClickListener(view, onClick); }
    public static void setOnClick(View view, Function1<? super View, Unit> onClick) { setOnThrottledClickListener(view, onClick); }
    public static void setClickAction(View view, Function1<? super View, Unit> onClick) { setOnThrottledClickListener(view, onClick); }
    public static void setClickListener(View view, Function1<? super View, Unit> onClick) { setOnThrottledClickListener(view, onClick); }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // ---- resources and theme ----

    /** Colour of a theme attribute. */
    public static int resolveThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static int resolveColor(Context context, int attr) { return resolveThemeColor(context, attr); }
    public static int getThemeColor(Context context, int attr) { return resolveThemeColor(context, attr); }
    public static int resolveColorAttr(Context context, int attr) { return resolveThemeColor(context, attr); }
    public static int getColorFromAttr(Context context, int attr) { return resolveThemeColor(context, attr); }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) { return getColor(context, colorRes); }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** The colour with its alpha set to alpha (0..1) of full. */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int actionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /** The app's versionCode, 0 if the package is unknown. */
    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // ---- toolbar ----

    /**
     * Uses the activity's toolbar (id "toolbar") as its action bar with the given title; the up
     * button calls onNavigate, or finishes the activity when that is null. Kotlin default form:
     * bit 1 of mask means showBack keeps its default (true), bit 2 means no onNavigate.
     */
    public static void setupToolbar(AppCompatActivity activity, CharSequence title, boolean showBack,
                                    Function0<Unit> onNavigate, int mask) {
        if ((mask & 2) != 0) {
            showBack = true;
        }
        if ((mask & 4) != 0) {
            onNavigate = null;
        }
        int id = activity.getResources().getIdentifier("toolbar", "id", activity.getPackageName());
        View found = id != 0 ? activity.findViewById(id) : null;
        if (found instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) found;
            activity.setSupportActionBar(toolbar);
            Function0<Unit> navigate = onNavigate;
            toolbar.setNavigationOnClickListener(v -> {
                if (navigate != null) {
                    navigate.invoke();
                } else {
                    activity.finish();
                }
            });
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    public static void initToolbar(AppCompatActivity activity, CharSequence title) {
        setupToolbar(activity, title, true, null, 0);
    }

    // ---- lazy arguments and extras ----

    /** Lazy fragment argument; fails if it is missing. */
    public static <T> Lazy<T> argumentDelegate(Fragment fragment, String key) {
        return LazyKt.lazy(() -> {
            Object value = fragment.requireArguments().get(key);
            if (value == null) {
                throw new IllegalArgumentException("argument " + key + " is missing");
            }
            return (T) value;
        });
    }

    public static <T> Lazy<T> lazyArgument(Fragment fragment, String key) { return argumentDelegate(fragment, key); }

    /** Lazy fragment argument, defaultValue when it is missing. */
    public static <T> Lazy<T> argumentOrDefault(Fragment fragment, String key, T defaultValue) {
        return LazyKt.lazy(() -> {
            Object value = fragment.getArguments() != null ? fragment.getArguments().get(key) : null;
            return value != null ? (T) value : defaultValue;
        });
    }

    /** Lazy intent extra; fails if it is missing. */
    public static <T> Lazy<T> intentExtra(Activity activity, String key) {
        return LazyKt.lazy(() -> {
            Object value = activity.getIntent().getExtras() != null ? activity.getIntent().getExtras().get(key) : null;
            if (value == null) {
                throw new IllegalArgumentException("extra " + key + " is missing");
            }
            return (T) value;
        });
    }

    /** Lazy intent extra, defaultValue when it is missing. */
    public static <T> Lazy<T> intentExtraOrNull(Activity activity, String key, T defaultValue) {
        return LazyKt.lazy(() -> {
            Object value = activity.getIntent().getExtras() != null ? activity.getIntent().getExtras().get(key) : null;
            return value != null ? (T) value : defaultValue;
        });
    }
}
