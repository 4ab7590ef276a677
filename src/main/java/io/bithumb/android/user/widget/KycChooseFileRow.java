/*
 * Builds one row of an identity-document upload form. The constructor inflates the layout, reads
 * XML attributes for the preview image, caption, image title and button label, and then sets a
 * default size-limit error text. Child views are reached through lazy delegates, and each getter's
 * index into the static property array must match the slot filled in the static block. Callers
 * then drive the choose button through its choose, compressing and uploading looks, and toggle the
 * error line separately. The preview area shows either the image or a text label, depending on the
 * last call.
 */
package io.bithumb.android.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.LambdaClickListener;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotterknife.ButterKnifeKt;

@SuppressLint("ResourceAsColor")
public final class KycChooseFileRow extends RelativeLayout {

    // Property references passed to the view delegates when resolving the bound views
    public static final KProperty[] $$delegatedProperties;
    /**
     * bindView creates a lookup that runs only when a getter is first used, so the getters work
     * only after inflate has added the layout's children.
     */
    public final ReadOnlyProperty ivImage$delegate;
    public final ReadOnlyProperty tvCaption$delegate;
    public final ReadOnlyProperty ivContent$delegate;
    public final ReadOnlyProperty btnChooseFile$delegate;
    public final ReadOnlyProperty tvError$delegate;
    public final ReadOnlyProperty btnPBL$delegate;
    /**
     * Label read from the kyc_upload_btn_title attribute; it is null when the attribute is absent
     * or attrs was null, and then the button keeps its layout text.
     */
    public String btnTitle;
    /**
     * Created on first use by findCachedView, so it stays null for a row that never calls that
     * method.
     */
    public HashMap cachedViews;

    private final TextView getBtnChooseFile() {
        return (TextView) btnChooseFile$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final ProgressButtonLayout getBtnPBL() {
        return (ProgressButtonLayout) btnPBL$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final TextView getIvContent() {
        return (TextView) ivContent$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getTvError() {
        return (TextView) tvError$delegate.getValue(this, $$delegatedProperties[4]);
    }

    // Caches findViewById lookups by view id
    public View findCachedView(final int viewId) {
        if (this.cachedViews == null) {
            cachedViews = new HashMap();
        }
        // A null result sends the call to findViewById again, whether the id was never looked up
        // or could not be found, so a missing id is searched for on every call rather than
        // remembered as absent.
        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Order matters here: the delegates must exist and inflate must run before the attribute block
     * reaches child views through the getters. With attrs null, every attribute step is skipped
     * and only the default error text is set.
     */
    public KycChooseFileRow(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.ivImage$delegate = ButterKnifeKt.bindView(this, R.id.iv_image);
        this.tvCaption$delegate = ButterKnifeKt.bindView(this, R.id.tv_caption);
        this.ivContent$delegate = ButterKnifeKt.bindView(this, R.id.iv_content);
        this.btnChooseFile$delegate = ButterKnifeKt.bindView(this, R.id.btn_choose_file);
        this.tvError$delegate = ButterKnifeKt.bindView(this, R.id.tv_error);
        this.btnPBL$delegate = ButterKnifeKt.bindView(this, R.id.btnPBL);
        inflate(context, R.layout.view_kyc_upload_choose_file, this);
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KycChooseFileRow);
            // A value of 0 means the image attribute is absent, and the check further down then
            // leaves the image view untouched.
            final int resourceId = typedArray.getResourceId(R.styleable.KycChooseFileRow_kyc_upload_image, 0);
            this.btnTitle = typedArray.getString(R.styleable.KycChooseFileRow_kyc_upload_btn_title);
            if (this.btnTitle != null) {
                this.getBtnChooseFile().setText(this.btnTitle);
            }
            // The caption is tappable only when kyc_upload_title_enable is true; otherwise its
            // compound drawables are removed, and setTitleOnClickListener later drops any listener
            // because the caption is not clickable.
            if (typedArray.getBoolean(R.styleable.KycChooseFileRow_kyc_upload_title_enable, false)) {
                this.getTvCaption().setClickable(true);
            }
            else {
                this.getTvCaption().setCompoundDrawables(null, null, null, null);
            }
            this.getTvCaption().setText(typedArray.getString(R.styleable.KycChooseFileRow_kyc_upload_caption));
            // The content label is fetched through the id cache here instead of its delegate; both
            // resolve R.id.iv_content.
            final TextView ivContent = (TextView) this.findCachedView(R.id.iv_content);
            ivContent.setText(typedArray.getString(R.styleable.KycChooseFileRow_kyc_upload_image_title));
            // A non-null image title puts the text label in front and makes the image INVISIBLE,
            // so the image keeps its layout space.
            if (typedArray.getString(R.styleable.KycChooseFileRow_kyc_upload_image_title) != null) {
                final TextView ivContent2 = (TextView) this.findCachedView(R.id.iv_content);
                ivContent2.setVisibility(0);
                this.getIvImage().setVisibility(4);
            }
            // This check runs after the title check, so when both attributes are set the image
            // wins: it becomes visible and the text label is hidden.
            if (resourceId != 0) {
                this.getIvImage().setImageDrawable(this.getResources().getDrawable(resourceId, context.getTheme()));
                final TextView ivContent3 = (TextView) this.findCachedView(R.id.iv_content);
                ivContent3.setVisibility(4);
                this.getIvImage().setVisibility(0);
            }
            // Recycling releases the TypedArray, so it must come after the last attribute read
            // above.
            typedArray.recycle();
        }
        // The default error text formats the literal "2M" into the size-limit string. It is set
        // even when attrs is null, and its visibility is left as the layout defines it until
        // setErrorVisible is called.
        String message = context.getString(R.string.format_message_image_must_smaller_than, new Object[] { "2M" });
        this.setErrorMessage(message);
    }

    private final ImageView getIvImage() {
        return (ImageView) ivImage$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getTvCaption() {
        return (TextView) tvCaption$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final ImageView getImageView() {
        return this.getIvImage();
    }

    /**
     * Clicks are forwarded to the choose button, so the row itself never gets a listener and taps
     * elsewhere on the row are not reported.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        this.getBtnChooseFile().setOnClickListener(listener);
    }

    /**
     * A null function clears the button's listener; a non-null one is wrapped in
     * LambdaClickListener.
     */
    public final void setOnClickListener(final Function1<? super View, Unit> listener) {
        this.getBtnChooseFile().setOnClickListener((View.OnClickListener)((listener != null) ? new LambdaClickListener(listener) : listener));
    }

    /**
     * Takes effect only when the caption was made clickable through the title-enable attribute;
     * otherwise the call is silently ignored.
     */
    public final void setTitleOnClickListener(final Function1<? super View, Unit> listener) {
        if (this.getTvCaption().isClickable()) {
            this.getTvCaption().setOnClickListener((View.OnClickListener)((listener != null) ? new LambdaClickListener(listener) : listener));
        }
    }

    /**
     * Unlike showContentText, this hides the text label with GONE, so the label gives up its
     * layout space, and it returns the button to its enabled choose-photos label.
     */
    public final void showChooseState() {
        this.getImageView().setVisibility(0);
        this.getIvContent().setVisibility(8);
        this.getBtnChooseFile().setEnabled(true);
        this.getBtnChooseFile().setText(R.string.action_choose_photos);
    }

    public final void setErrorMessage(final String message) {
        this.getTvError().setText(message);
    }

    /**
     * Hiding uses INVISIBLE, so the error line keeps its height and the row does not shift when it
     * toggles.
     */
    public final void setErrorVisible(final boolean isVisible) {
        if (isVisible) {
            this.getTvError().setVisibility(0);
        }
        else {
            this.getTvError().setVisibility(4);
        }
    }

    public final void resetChooseButton() {
        this.getBtnChooseFile().setEnabled(true);
        this.getBtnChooseFile().setText(R.string.action_choose_photos);
    }

    /**
     * True only for VISIBLE; the INVISIBLE state set by setErrorVisible(false) reads as false.
     */
    public final boolean getErrorVisibility() {
        return this.getTvError().getVisibility() == 0;
    }

    public final void showContentText(final String content) {
        this.getIvContent().setVisibility(0);
        this.getIvImage().setVisibility(4);
        this.getIvContent().setText(content);
    }

    public final void showChooseButton() {
        this.getBtnChooseFile().setEnabled(true);
        this.getBtnChooseFile().setText(R.string.action_choose_photos);
    }

    /**
     * Disabling the button blocks further taps while compression runs; showChooseButton or
     * resetChooseButton enables it again.
     */
    public final void showCompressing() {
        this.getBtnChooseFile().setEnabled(false);
        this.getBtnChooseFile().setText(R.string.compressing);
    }

    public final void showUploading() {
        this.getBtnChooseFile().setEnabled(false);
        this.getBtnChooseFile().setText(R.string.uploading);
    }

    /** The company operation step's names for the compressing, uploading and done states. */
    public final void clearState() {
        // Delegates to showCompressing, so the button ends up disabled with the compressing label.
        showCompressing();
    }

    public final void showProgress() {
        // Same effect as showUploading: the button is disabled and shows the uploading label.
        showUploading();
    }

    public final void hideProgress() {
        // Returns the button to its enabled choose-photos state through resetChooseButton.
        resetChooseButton();
    }

    static {
        // The slot order here sets the index each getter passes: 0 ivImage, 1 tvCaption, 2
        // ivContent, 3 btnChooseFile, 4 tvError, 5 btnPBL. Reordering one side without the other
        // hands a delegate the wrong property.
        final KProperty[] $$delegatedProperties2 = new KProperty[6];
        $$delegatedProperties2[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "ivImage", "getIvImage()Landroid/widget/ImageView;"));
        $$delegatedProperties2[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "tvCaption", "getTvCaption()Landroid/widget/TextView;"));
        $$delegatedProperties2[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "ivContent", "getIvContent()Landroid/widget/TextView;"));
        $$delegatedProperties2[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "btnChooseFile", "getBtnChooseFile()Landroid/widget/TextView;"));
        $$delegatedProperties2[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "tvError", "getTvError()Landroid/widget/TextView;"));
        $$delegatedProperties2[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycChooseFileRow.class), "btnPBL", "getBtnPBL()Lio/bithumb/android/common/widget/ProgressButtonLayout;"));
        $$delegatedProperties = $$delegatedProperties2;
    }
}
