package app.base;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base2.LoadingDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link BaseObserver} for requests the user waits on: while the request runs a cancelable
 * loading dialog is shown (cancelling it runs the request's cancel action); the dialog goes away
 * on success or error, and an error's message is shown as a toast.
 */
public class ApiSubscriber<T> extends BaseObserver<T> {
    public static final String LOADING_TAG = "api_loading";

    public final FragmentManager fragmentManager;
    public final Context context;

    public ApiSubscriber(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public ApiSubscriber(androidx.fragment.app.FragmentActivity activity) {
        this(activity.getSupportFragmentManager(), activity);
    }

    /** Kotlin default-argument form: bit 1 of mask set means no context (no error toast). */
    public ApiSubscriber(FragmentManager fragmentManager, Context context, int mask) {
        this(fragmentManager, (mask & 2) != 0 ? null : context);
    }

    @Override
    public void b(Function0<Unit> cancel) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        Fragment existing = fragmentManager.findFragmentByTag(LOADING_TAG);
        LoadingDialogFragment dialog = existing instanceof LoadingDialogFragment
                ? (LoadingDialogFragment) existing : new LoadingDialogFragment();
        dialog.setCancelCallback(cancel);
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, LOADING_TAG);
        }
    }

    @Override
    public void onChanged(app.ui.resource.Resource<T> resource) {
        if (!(resource instanceof app.ui.resource.PendingResult)) {
            dismissLoading();
        }
        super.onChanged(resource);
    }

    @Override
    public void a(Throwable throwable) {
        super.a(throwable);
        if (context != null && throwable != null && throwable.getMessage() != null) {
            Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void dismissLoading() {
        Fragment existing = fragmentManager.findFragmentByTag(LOADING_TAG);
        if (existing instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) existing).dismissAllowingStateLoss();
        }
    }
}
