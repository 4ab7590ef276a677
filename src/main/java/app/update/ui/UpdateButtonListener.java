/*
 * Handles the update dialog's download and store buttons, with the behaviour chosen by an int
 * action code. The fragment and payload are held as Object and cast inside each case. For actions
 * 0 and 2 the payload is a URL string opened with an ACTION_VIEW intent, and for 1 and 3 it is an
 * ApkSource whose download URL goes to UpdateDialogFragment.startDownload. After starting its
 * action, each case asks whether the release is forced and, if so, calls showDownloadProgress so a
 * non-cancelable progress dialog stays on screen.
 */
package app.update.ui;

import android.content.Context;
import android.content.DialogInterface;

import io.bithumb.android.model.remote.ApkSource;
import io.bithumb.android.model.remote.AppRelease;

import android.content.Intent;
import android.net.Uri;

public final class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object fragment;
    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // actions 0 and 2 open the store link, 1 and 3 download the APK
        switch (this.action) {
            case 0: {
                ((UpdateDialogFragment) this.fragment).requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.payload)));
                AppRelease release = ((UpdateDialogFragment) this.fragment).getRelease();
                Context context = ((UpdateDialogFragment) this.fragment).requireContext();
                // A forced release keeps the user behind the progress dialog, while an optional
                // one lets the dialog simply close.
                if (release.isForce(context)) {
                    ((UpdateDialogFragment) this.fragment).showDownloadProgress();
                }
                break;
            }
            case 1: {
                // Starts the background download and shows its toast before the forced check runs.
                UpdateDialogFragment.startDownload((UpdateDialogFragment) this.fragment, ((ApkSource) this.payload).getDownloadUrl());
                AppRelease release = ((UpdateDialogFragment) this.fragment).getRelease();
                Context context = ((UpdateDialogFragment) this.fragment).requireContext();
                if (release.isForce(context)) {
                    ((UpdateDialogFragment) this.fragment).showDownloadProgress();
                }
                break;
            }
            case 2: {
                ((UpdateDialogFragment) this.fragment).requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.payload)));
                AppRelease release = ((UpdateDialogFragment) this.fragment).getRelease();
                Context context = ((UpdateDialogFragment) this.fragment).requireContext();
                if (release.isForce(context)) {
                    ((UpdateDialogFragment) this.fragment).showDownloadProgress();
                }
                break;
            }
            case 3: {
                UpdateDialogFragment.startDownload((UpdateDialogFragment) this.fragment, ((ApkSource) this.payload).getDownloadUrl());
                AppRelease release = ((UpdateDialogFragment) this.fragment).getRelease();
                Context context = ((UpdateDialogFragment) this.fragment).requireContext();
                if (release.isForce(context)) {
                    ((UpdateDialogFragment) this.fragment).showDownloadProgress();
                }
                break;
            }
            default:
                // Codes outside 0 to 3 throw.
                throw null;
        }
    }

    /**
     * The payload type must match the action, a String for 0 and 2 or an ApkSource for 1 and 3, or
     * the cast in onClick fails with ClassCastException.
     */
    public UpdateButtonListener(int action, Object fragment, Object payload) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }
}
