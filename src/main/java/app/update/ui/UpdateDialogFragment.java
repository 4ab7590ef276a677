/*
 * Shows the update prompt for an AppRelease that newInstance stores in the arguments under
 * "app_release" and getRelease reads lazily. onCreateDialog builds the title from the version name
 * and the message from the localized change log. It picks exit or later for the negative button
 * according to isForce, and chooses the update buttons from whether an ApkSource exists and
 * whether the store link resolves to an activity. Clicks go to UpdateButtonListener, which calls
 * back into startDownload and showDownloadProgress here.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.LoadingDialogFragment;

import io.bithumb.android.basic.R;
import io.bithumb.android.model.remote.ApkSource;
import io.bithumb.android.model.remote.AppRelease;
import io.bithumb.android.model.remote.Logs;

import java.util.Objects;

import me.shenfan.updateapp.UpdateService;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;

public final class UpdateDialogFragment extends DialogFragment {
    public static final int defaultRequestCode = 0;
    /**
     * Resolved on first access, so the fragment needs arguments containing "app_release", as
     * newInstance provides, before getRelease is called.
     */
    public final Lazy releaseLazy = ViewUtils.argumentDelegate(this, "app_release");

    public final AppRelease getRelease() {
        Lazy lazy = this.releaseLazy;
        return (AppRelease) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment non-cancelable for every release, so only the buttons can close the
        // prompt.
        this.setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        String versionText = getString(R.string.format_new_version, getRelease().getVersionName());
        builder.setTitle(versionText);
        builder.setCancelable(false);
        Logs logs = getRelease().getLogs();
        String googlePlayLink = null;
        String localeLog;
        // With no logs, or no log for the current locale, localeLog stays null and the dialog gets
        // no message.
        if (logs != null) {
            Context context = requireContext();
            localeLog = logs.getLocaleLog(context);
        } else {
            localeLog = null;
        }
        if (localeLog != null) {
            builder.setMessage(localeLog);
        }
        AppRelease release = getRelease();
        Context context = requireContext();
        int negativeText;
        DismissButtonListener negativeListener;
        // A forced release gets an Exit button that finishes all registered activities, while an
        // optional one gets a Later button that only dismisses.
        if (release.isForce(context)) {
            negativeText = R.string.action_exit;
            negativeListener = DismissButtonListener.EXIT_APP;
        } else {
            negativeText = R.string.action_later;
            negativeListener = DismissButtonListener.LATER;
        }
        builder.setNegativeButton(negativeText, negativeListener);
        String googlePlay = getRelease().getGooglePlay();
        // googlePlayLink stays null unless the link is present and the package manager finds at
        // least one activity for the intent.
        if (googlePlay != null) {
            Context packageContext = requireContext();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(googlePlay));
            intent.setFlags(268435456);
            // only offer the store link when some app can open it
            if (!packageContext.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                googlePlayLink = googlePlay;
            }
        }
        ApkSource apkSource = getRelease().getApkSource();
        // Button choice: with both sources, a neutral store button (action 0) and a positive
        // download button (1). With only the APK, a positive download button (3). With only the
        // link, a positive store button (2). With neither, only the negative button appears.
        if (apkSource != null && googlePlayLink != null) {
            builder.setNeutralButton(R.string.action_go_to_google_play, new UpdateButtonListener(0, this, googlePlayLink));
            builder.setPositiveButton(R.string.action_download_immediately, new UpdateButtonListener(1, this, apkSource));
        } else if (googlePlayLink == null) {
            if (apkSource != null) {
                builder.setPositiveButton(R.string.action_download_immediately, new UpdateButtonListener(3, this, apkSource));
            }
        } else {
            builder.setPositiveButton(R.string.action_go_to_google_play, new UpdateButtonListener(2, this, googlePlayLink));
        }
        Dialog dialog = builder.create();
        AppRelease forcedRelease = getRelease();
        Context forcedContext = requireContext();
        // For a forced release the dialog itself is also locked against outside touches and
        // cancel.
        if (forcedRelease.isForce(forcedContext)) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it reuses the progress dialog
     * already registered under the tag, so repeated clicks do not stack copies.
     */
    public final void showDownloadProgress() {
        FragmentActivity activity = this.getActivity();
        Fragment fragment = null;
        FragmentManager fragmentManager;
        if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }

        if (fragmentManager != null) {
            Fragment existing = fragmentManager.findFragmentByTag("action_download_immediately");
            // instanceof is false for null, so a missing tag leaves fragment null and a new dialog
            // is created below.
            if (existing instanceof Fragment) {
                fragment = existing;
            }

            if (fragment == null) {
                String message = getString(R.string.message_downloading);
                Bundle arguments = new Bundle();
                arguments.putString("message", message);
                arguments.putBoolean("cancelable", false);
                LoadingDialogFragment created = new LoadingDialogFragment();
                fragment = created;
                fragment.setArguments(arguments);
                created.setCancelable(false);
            }

            // Assumes whatever is registered under this tag is a LoadingDialogFragment.
            LoadingDialogFragment loadingDialog = (LoadingDialogFragment) fragment;
            // The isAdded check keeps an already shown dialog from being shown a second time under
            // the same tag.
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(fragmentManager, "action_download_immediately");
            }
        }
    }

    /**
     * Shows a toast first, then builds an UpdateService download for the URL using the small
     * notification icon for both icon slots. Both calls need the fragment attached, because of
     * requireContext.
     */
    public static final void startDownload(UpdateDialogFragment fragment, String downloadUrl) {
        Context context = fragment.requireContext();
        String message = fragment.getString(R.string.downloading_updates_in_background);
        ViewUtils.showToastIn(context, message);
        UpdateService.Builder builder = UpdateService.Builder.create(downloadUrl);
        builder.setIcoSmallResId(R.drawable.ic_noitication_small).setIcoResId(R.drawable.ic_noitication_small);
        builder.build(fragment.requireContext());
    }

    /**
     * Puts the release in the "app_release" argument that releaseLazy reads, so this is the way to
     * get a usable instance.
     */
    public static final UpdateDialogFragment newInstance(AppRelease release) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("app_release", release);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
