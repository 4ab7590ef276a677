/*
 * A dialog with a close button and a commit button. The commit button hands off to
 * InviteCodeSubmitAction, and the view model's loadResults are observed by
 * InviteCodeSubmitCallback, both given this dialog. The view model is resolved lazily through
 * InviteViewModelFactory, and viewModelDelegate is the same Lazy object. Views come from an id
 * cache that onDestroyView empties through onDestroyHook.
 */
package app.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.base.loadmore.BaseDialogFragment;
import app.user.account.InviteViewModel;
import app.util.AppExtensions;
import app.util.ViewUtils;
import io.bithumb.android.user.R;
import kotlin.Lazy;

import java.util.HashMap;

public final class InviteesDialog extends BaseDialogFragment {

    @Override
    public void onDestroyHook() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final Lazy viewModel = AppExtensions.lazy(new InviteViewModelFactory(this, null, null));
    /** Closes the dialog (DialogFragment's dismiss, or dismissAllowingStateLoss when allowed). */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** viewModel under the name the submit action reads it by. */
    public final Lazy viewModelDelegate = viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_invitees, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the cache is emptied once the view is gone.
        onDestroyHook();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) this.findCachedView(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passing false uses plain dismiss(), which is not meant for after the fragment's
                // state has been saved.
                InviteesDialog.this.dismissDialog(false, false);
            }
        });

        Button button = (Button) this.findCachedView(R.id.btn_commit);
        // The observer of loadResults is registered with this fragment as lifecycle owner, so
        // results arrive only while the dialog is active.
        ViewUtils.setOnClick(button, new InviteCodeSubmitAction(InviteesDialog.this));

        ((InviteViewModel) viewModel.getValue()).loadResults.observe(this, new InviteCodeSubmitCallback(this));
    }

    public HashMap viewCache;

    /**
     * Returns null, caching nothing, before the view exists or after it is destroyed. An id
     * missing from the layout is cached as null and searched again next time.
     */
    public View findCachedView(int id) {
        View view = null;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
            return view;
        }
        return view;
    }
}
