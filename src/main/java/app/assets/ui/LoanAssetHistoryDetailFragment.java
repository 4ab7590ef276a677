/*
 * Shows one loan-account record in a bottom sheet. newInstance packs the record and the coin's
 * full name into the arguments bundle, and onViewCreated reads them back to fill each row. The
 * sheet must be built through newInstance, because getAssetRecord and onViewCreated use
 * requireArguments, which throws when no arguments were set. The type label comes from
 * LoanAssetHistoryActionType, and the amount's sign and colour depend on the record's type.
 */
package app.assets.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;
import io.bithumb.android.model.remote.LoanAssetRecordBean;

import app.util.ViewUtils;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Read-only details of one loan-account record (the loan records list and the loan coin detail
 * open it): coin, full name, time, type, status, amount (with the sign and colour the list rows
 * use) and fee, in the spot details' sheet layout.
 */
public final class LoanAssetHistoryDetailFragment extends BottomSheetDialogFragment {
    /**
     * Formats the record time, which new Date takes as epoch milliseconds, in the device's default
     * locale and time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static LoanAssetHistoryDetailFragment newInstance(LoanAssetRecordBean assetRecordBean, String coinAllName) {
        LoanAssetHistoryDetailFragment fragment = new LoanAssetHistoryDetailFragment();
        Bundle bundle = new Bundle();
        // These keys must match the reads in getAssetRecord and onViewCreated, or the sheet finds
        // nothing.
        bundle.putParcelable("assetsRecordBean", assetRecordBean);
        bundle.putString("coinAllName", coinAllName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Shows the sheet (the loan records page's name for show). */
    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** The close button. */
    public final void handleClick() {
        dismiss();
    }

    public final LoanAssetRecordBean getAssetRecord() {
        return (LoanAssetRecordBean) requireArguments().getParcelable("assetsRecordBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assets_fragment_history_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoanAssetRecordBean record = getAssetRecord();
        ViewUtils.setOnThrottledClickListener(view.findViewById(R.id.iv_close), new ViewClickHandler(this));
        ((TextView) view.findViewById(R.id.tv_coin_name)).setText(record.getCoin());
        // A missing full name is shown as empty text instead of null.
        String coinAllName = requireArguments().getString("coinAllName");
        ((TextView) view.findViewById(R.id.tv_coin_all_name)).setText(coinAllName != null ? coinAllName : "");
        ((TextView) view.findViewById(R.id.tv_time)).setText(this.dateFormat.format(new Date(record.getTime())));
        // The label stays empty when no action type has the record's type code; the first matching
        // constant is used.
        String typeLabel = "";
        for (LoanAssetHistoryActionType type : LoanAssetHistoryActionType.values()) {
            if (type.getType() == record.getType()) {
                typeLabel = getString(type.getValue());
                break;
            }
        }
        ((TextView) view.findViewById(R.id.tv_type)).setText(typeLabel);
        ((TextView) view.findViewById(R.id.tv_fee)).setText("0.00000000");
        // Status "0" is pending, "1" success and any other value rejected, as on the spot records;
        // a record without a status hides the row.
        String status = record.getStatus();
        TextView statusView = (TextView) view.findViewById(R.id.tv_status);
        // A null status falls through to the rejected text, but the next line hides the row, so
        // that text is never seen.
        statusView.setText("0".equals(status) ? R.string.assets_dealing : "1".equals(status) ? R.string.assets_success : R.string.assets_rejected);
        ((View) statusView.getParent()).setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
        // Borrowed and transferred-in records count as incoming and get "+" and the buy colour;
        // every other type, such as a repayment, gets "-" and the sell colour.
        boolean incoming = record.getType() == LoanAssetHistoryActionType.BORROWED.getType()
                || record.getType() == LoanAssetHistoryActionType.TRANSFERIN.getType();
        TextView amount = (TextView) view.findViewById(R.id.tv_amount);
        // The amount is asked for eight places with FLOOR rounding, which goes toward negative
        // infinity, so 1.234567899 is cut to 1.23456789 rather than rounded up.
        amount.setText((incoming ? "+" : "-") + app.util.BigDecimalUtils.formatDecimal(record.getAmount(), 8, RoundingMode.FLOOR, true, true));
        amount.setTextColor(ViewUtils.resolveThemeColor(requireContext(), incoming ? R.attr.colorBuy : R.attr.colorSell));
    }
}
