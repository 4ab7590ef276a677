/*
 * Shows a selectable set of invitation posters, where each item is a drawable resource id and
 * every page displays the same QR code built from the invitation url. The QR bitmap is built
 * lazily on the first bind and then reused, so the url must be final when the adapter is created.
 * Selection goes through the base adapter's selectItem, and the chosen id is also kept in
 * selectedResId.
 */
package io.bithumb.android.user.views;

import app.util.ViewUtils;

import kotlin.LazyKt;

import android.graphics.Bitmap;

import com.github.talriren.base.CommonViewHolder;
import com.github.talriren.base.SelectionCommonAdapter;

import io.bithumb.android.user.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class InvitationPostersAdapter extends SelectionCommonAdapter<Integer> {
    public final String url;
    /**
     * Holds the QR bitmap; its factory runs only on the first getValue, which happens in the first
     * convert, once a context is available.
     */
    public final Lazy qrCode$delegate;

    // Builds the QR code bitmap for the invitation url on first use
    final class QrCodeFactory extends Lambda<Bitmap> implements Function0<Bitmap> {
        QrCodeFactory() {
            super(0);
        }

        @Override
        public Bitmap invoke() {
            // The side length is 52 dp converted to pixels for the current context's density; a
            // null result from the helper ends in NullPointerException rather than an empty image.
            Bitmap bitmap = ViewUtils.createQRCode(InvitationPostersAdapter.this.url, ViewUtils.dpToPx(InvitationPostersAdapter.this.getContext(), 52.0f), "UTF-8", "H", String.valueOf(0), -16777216, -1, null, null, 0.0f);
            if (bitmap == null) {
                throw new NullPointerException();
            }
            return bitmap;
        }
    }

    public InvitationPostersAdapter(String url, List<Integer> dataList) {
        super(R.layout.page_holder_invitation_poster, dataList);
        this.url = url;
        this.qrCode$delegate = LazyKt.lazy(new QrCodeFactory());
    }

    @Override
    public void convert(CommonViewHolder helper, Integer item, boolean isChecked) {
        int intValue = item.intValue();
        // The mask and the check mark both receive isChecked, so they always change together.
        helper.setGone(R.id.mask_invitation_poster, isChecked);
        helper.setGone(R.id.iv_check_invitation_poster, isChecked);
        helper.setImageBitmap(R.id.iv_qr_code, (Bitmap) this.qrCode$delegate.getValue());
        // The item itself is the drawable resource id; a null item fails at the unboxing above.
        helper.setImageResource(R.id.iv_invitation_poster, intValue);
    }

    /** The chosen poster's drawable, or null while none is chosen. */
    public Object selectedResId;

    /** Selects the poster with this drawable; the listener is told only when notify is true. */
    public final void selectPoster(Integer resId, boolean notify) {
        // selectItem runs before selectedResId is updated, so anything it triggers still sees the
        // previous id.
        selectItem(resId, notify);
        this.selectedResId = resId;
    }

    /** The chosen row's position, or -1. */
    public final int getSelectedPosition() {
        return this.selectedPosition != null ? this.selectedPosition : -1;
    }
}
