/*
 * Dialog fragment that shows a plain title plus an HTML body and an HTML block whose links respond
 * to taps. newInstance stores each non-null text in the argument bundle, and the three lazy fields
 * read those texts back when onCreateView fills the views. onViewCreated drops the title bar and
 * stops outside touches from closing the dialog. onStart then makes the window background
 * transparent, sets its size from 300 and 350 dp, dims what is behind it and centers it.
 */
package app.staking.detail;

import app.util.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import io.bithumb.android.user.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectIntroDialog extends DialogFragment {
    public AppCompatImageView closeButton;
    public TextView titleView;
    public TextView contentView;
    public TextView blockView;
    /**
     * Each lazy argument is read on first use in onCreateView. A key that newInstance left out
     * because its value was null reads back as null here, and the matching view keeps its layout
     * text.
     */
    public final Lazy titleArg = ViewUtils.argumentOrDefault(this, "title", null);
    public final Lazy contentArg = ViewUtils.argumentOrDefault(this, "content", null);
    public final Lazy blockArg = ViewUtils.argumentOrDefault(this, "block", null);

    public static final ProjectIntroDialog newInstance(String title, String content, String block) {
        ProjectIntroDialog dialog = new ProjectIntroDialog();
        Bundle args = new Bundle();
        // Null texts are left out of the bundle rather than stored, so the dialog later sees them
        // as absent.
        if (title != null) {
            args.putString("title", title);
        }
        if (content != null) {
            args.putString("content", content);
        }
        if (block != null) {
            args.putString("block", block);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // The layout is inflated from the fragment's own context with no parent, so the root's
            // layout size is not applied; onStart sizes the window instead.
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_staking_project_intro, null);
            View findViewById = view.findViewById(R.id.iv_close);
            // Each lookup throws if its id is missing from the layout, so a renamed id fails here
            // at creation time.
            Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.iv_close)");
            this.closeButton = (AppCompatImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "inflate.findViewById(R.id.tv_title)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_content);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "inflate.findViewById(R.id.tv_content)");
            this.contentView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tv_block);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "inflate.findViewById(R.id.tv_block)");
            this.blockView = (TextView) findViewById4;
            // The title is set as plain text, while the content and block below are parsed as
            // HTML.
            String str = (String) this.titleArg.getValue();
            if (str != null) {
                TextView textView = this.titleView;
                if (textView != null) {
                    textView.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
            }
            String str2 = (String) this.contentArg.getValue();
            if (str2 != null) {
                TextView textView2 = this.contentView;
                // On API 24 and above the flags form of Html.fromHtml is used with 0, which is the
                // legacy mode; older releases only offer the one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (textView2 != null) {
                        textView2.setText(Html.fromHtml(str2, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                        throw null;
                    }
                } else if (textView2 != null) {
                    textView2.setText(Html.fromHtml(str2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                    throw null;
                }
            }
            String str3 = (String) this.blockArg.getValue();
            if (str3 != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    TextView textView3 = this.blockView;
                    if (textView3 != null) {
                        textView3.setText(Html.fromHtml(str3, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvBlock");
                        throw null;
                    }
                } else {
                    TextView textView4 = this.blockView;
                    if (textView4 != null) {
                        textView4.setText(Html.fromHtml(str3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvBlock");
                        throw null;
                    }
                }
                TextView textView5 = this.blockView;
                if (textView5 != null) {
                    // LinkMovementMethod makes links in the parsed block respond to taps. It is
                    // set after the text, and only when a block was given.
                    textView5.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBlock");
                    throw null;
                }
            }
            AppCompatImageView appCompatImageView = this.closeButton;
            if (appCompatImageView != null) {
                // The close button is the in-layout way to dismiss, since onViewCreated turns off
                // closing by an outside tap.
                appCompatImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ProjectIntroDialog.this.dismiss();
                    }
                });
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // Reached only when inflater is null, which throws before any view is built.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When getDialog returns null, no window setup happens at all; the same holds for a null
        // window.
        Dialog requireDialog = getDialog();
        if (requireDialog != null) {
            Intrinsics.checkNotNullExpressionValue(requireDialog, "it");
            Window window = requireDialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attr = window.getAttributes();
                Context context = getContext();
                // Width and height come from ViewUtils.dpToPx for 300 and 350. If getContext
                // returns null, the value stays null and the method throws a NullPointerException
                // before any attribute is applied.
                Integer widthPx = context != null ? ViewUtils.dpToPx(context, 300.0f) : null;
                if (widthPx != null) {
                    attr.width = widthPx.intValue();
                    Context context2 = getContext();
                    Integer heightPx = context2 != null ? ViewUtils.dpToPx(context2, 350.0f) : null;
                    if (heightPx != null) {
                        attr.height = heightPx.intValue();
                        // Dim amount 0.5 darkens the content behind the dialog by half, and
                        // gravity 17 is Gravity.CENTER. setAttributes is what applies the changed
                        // attributes to the window.
                        attr.dimAmount = 0.5f;
                        attr.gravity = 17;
                        window.setAttributes(attr);
                        return;
                    }
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            Dialog requireDialog = getDialog();
            if (requireDialog != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, so no title bar appears above the layout.
                requireDialog.requestWindowFeature(1);
                // Touches outside the window no longer close the dialog.
                requireDialog.setCanceledOnTouchOutside(false);
                return;
            }
            return;
        }
        // A null view throws here, before the base method runs.
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }
}
