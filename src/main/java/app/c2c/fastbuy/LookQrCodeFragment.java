package app.c2c.fastbuy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.OrderPayTypeSnapshot;

/**
 * The receiving account's QR code, over the payment dialog: the picture of the order's pay-type
 * snapshot of the type the buyer picked ("payType"); a tap closes it.
 */
public final class LookQrCodeFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_look_qr_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.iv_qr_code);
        String url = qrCodeUrl();
        if (url != null) {
            Glide.with(this).load(url).into(image);
        }
        view.setOnClickListener(v -> dismiss());
    }

    /** The picture of the snapshot whose type is the picked pay type, or null. */
    public String qrCodeUrl() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        String payType = args.getString("payType");
        C2COrderDetail detail = args.getParcelable("c2cOrderDetailBean");
        if (detail == null || detail.getOrderPaytypeSnapshot() == null) {
            return null;
        }
        for (OrderPayTypeSnapshot snapshot : detail.getOrderPaytypeSnapshot()) {
            if (payType != null && payType.equals(snapshot.getType())) {
                return snapshot.getUrl();
            }
        }
        return null;
    }
}
