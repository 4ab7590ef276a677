/*
 * Shows one asset-history record in a bottom sheet. newInstance puts the account type, the record
 * and an optional full coin name into the arguments bundle, and the Lazy fields read them back
 * under the same keys. The fragment therefore needs those arguments before its view is built.
 * onViewCreated fills every row from the record in one pass: the record's type and status choose
 * the label, the sign, the colour and the status text. The address, txid and remark rows are
 * filled only when those values are non-empty. All view lookups go through findCachedView, whose
 * map onDestroyView empties.
 */
package app.assets.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.AssetHistoryActionType;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetRecordBean;



import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CopyClickListener;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class AssetHistoryDetailFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int defaultValue = 0;
    /**
     * Map from view id to found view, created on first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    public final Lazy assetsType = ViewUtils.argumentDelegate(this, "assetsType");
    /**
     * Given "" as its default, for instances whose arguments lack a full coin name.
     */
    public final Lazy coinAllName = ViewUtils.argumentOrDefault(this, "coinAllName", "");
    public final Lazy assetsRecordBean = ViewUtils.argumentDelegate(this, "assetsRecordBean");
    /**
     * Pattern with a 24-hour clock, to the second, in the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Resolved on first access through LazyServiceProvider, with this fragment as owner.
     */
    public final Lazy service = kotlin.LazyKt.lazy(new LazyServiceProvider(this, null, null));
    /** The same web starter, as the txid link reads it. */
    public final Lazy service$delegate = this.service;

    public static final AssetHistoryDetailFragment newInstance(String str, AssetRecordBean assetRecordBean, String str2) {
        // assetsType is required, and a null value throws before any fragment is made; the record
        // and the coin name go into the bundle as given, null included.
        if (str != null) {
            AssetHistoryDetailFragment assetHistoryDetailFragment = new AssetHistoryDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("assetsType", str);
            bundle.putParcelable("assetsRecordBean", assetRecordBean);
            bundle.putString("coinAllName", str2);
            assetHistoryDetailFragment.setArguments(bundle);
            return assetHistoryDetailFragment;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsType");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return layoutInflater.inflate(R.layout.assets_fragment_history_detail, viewGroup, false);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed; emptying the map makes lookups for
        // the next view search again instead of returning detached views.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        TextView textView;
        Context context;
        int i;
        String string;
        String string2;
        CharSequence charSequence;
        TextView statusView;
        if (view != null) {
            super.onViewCreated(view, bundle);
            ImageView iv_close = (ImageView) findCachedView(R.id.iv_close);
            Intrinsics.checkNotNullExpressionValue(iv_close, "iv_close");
            // A throttled click on the close icon dismisses the sheet through DetailCloseClick.
            ViewUtils.setOnThrottledClickListener(iv_close, new DetailCloseClick(this));
            TextView tv_tx = (TextView) findCachedView(R.id.tv_tx);
            Intrinsics.checkNotNullExpressionValue(tv_tx, "tv_tx");
            ViewUtils.setOnThrottledClickListener(tv_tx, new OpenTxidExplorerListener(this));
            TextView tv_coin_name = (TextView) findCachedView(R.id.tv_coin_name);
            Intrinsics.checkNotNullExpressionValue(tv_coin_name, "tv_coin_name");
            tv_coin_name.setText(getAssetRecord().getCoinType());
            TextView tv_coin_all_name = (TextView) findCachedView(R.id.tv_coin_all_name);
            Intrinsics.checkNotNullExpressionValue(tv_coin_all_name, "tv_coin_all_name");
            tv_coin_all_name.setText((String) this.coinAllName.getValue());
            TextView tv_time = (TextView) findCachedView(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(tv_time, "tv_time");
            // Date takes createTime as epoch milliseconds.
            tv_time.setText(this.dateFormat.format(new Date(getAssetRecord().getCreateTime())));
            TextView tv_fee = (TextView) findCachedView(R.id.tv_fee);
            Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
            // The fee here and the quantity below both go through formatDecimal with scale 8 and
            // RoundingMode.FLOOR, so both rows are formatted alike.
            tv_fee.setText(app.util.BigDecimalUtils.formatDecimal(getAssetRecord().getFee(), 8, RoundingMode.FLOOR, true, true));
            TextView tv_type = (TextView) findCachedView(R.id.tv_type);
            Intrinsics.checkNotNullExpressionValue(tv_type, "tv_type");
            String type = getAssetRecord().getType();
            // Scans every action type for one whose value equals the record's type; with duplicate
            // values the first in enum order wins, and no match leaves the label empty.
            AssetHistoryActionType[] values = AssetHistoryActionType.values();
            ArrayList arrayList = new ArrayList();
            for (AssetHistoryActionType assetHistoryActionType : values) {
                if (Intrinsics.areEqual(assetHistoryActionType.getValue(), type)) {
                    arrayList.add(assetHistoryActionType);
                }
            }
            AssetHistoryActionType assetHistoryActionType2 = (arrayList.isEmpty() || (assetHistoryActionType2 = (AssetHistoryActionType) kotlin.collections.CollectionsKt.firstOrNull(arrayList)) == null) ? null : assetHistoryActionType2;
            if (assetHistoryActionType2 != null) {
                // The label uses the matched type's spot wording whatever the account type is.
                string = getString(assetHistoryActionType2.getSpotMsg());
                Intrinsics.checkNotNullExpressionValue(string, "getString(it.spotMsg)");
            } else {
                string = "";
            }
            tv_type.setText(string);
            String type2 = getAssetRecord().getType();
            // Only a spot-account record of one of these ten incoming types counts as a credit;
            // every other combination is shown as a debit, including any type in a non-spot
            // account. For example, a RECHARGE record in the spot account shows "+" in the buy
            // colour, while the same type under another account type shows "-" in the sell colour.
            if ((Intrinsics.areEqual(AssetType.SPOT.getValue(), this.assetsType.getValue()) && (Intrinsics.areEqual(type2, AssetHistoryActionType.CONTRACT_TO_BB.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.INSIDE_WITHDRAW_IN.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.WALLET_TO_BB.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.RECHARGE.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.COMMISSION.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.AIR_DROP.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.C2C_ADD.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.C2C_THAW.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.FINANCIAL_PROFIT.getValue()) || Intrinsics.areEqual(type2, AssetHistoryActionType.LEVER_TRANS_SPOT.getValue())))) {
                TextView tv_amount = (TextView) findCachedView(R.id.tv_amount);
                StringBuilder amountText = new StringBuilder("+");
                amountText.append(app.util.BigDecimalUtils.formatDecimal(getAssetRecord().getQuantity(), 8, RoundingMode.FLOOR, true, true));
                tv_amount.setText(amountText);
                textView = (TextView) findCachedView(R.id.tv_amount);
                context = getContext();
                i = R.attr.colorBuy;
            } else {
                TextView tv_amount2 = (TextView) findCachedView(R.id.tv_amount);
                StringBuilder amountText2 = new StringBuilder("-");
                amountText2.append(app.util.BigDecimalUtils.formatDecimal(getAssetRecord().getQuantity(), 8, RoundingMode.FLOOR, true, true));
                tv_amount2.setText(amountText2);
                textView = (TextView) findCachedView(R.id.tv_amount);
                context = getContext();
                i = R.attr.colorSell;
            }
            // The colour is resolved from a theme attribute, so it follows the active theme.
            textView.setTextColor(ViewUtils.resolveThemeColor(context, i));
            // Status 0 is in progress and 1 is success; every other value, such as 2 or -1, is
            // shown as rejected.
            int status = getAssetRecord().getStatus();
            if (status != 0) {
                if (status != 1) {
                    statusView = (TextView) findCachedView(R.id.tv_status);
                    Intrinsics.checkNotNullExpressionValue(statusView, "tv_status");
                    string2 = getString(R.string.assets_rejected);
                } else {
                    statusView = (TextView) findCachedView(R.id.tv_status);
                    Intrinsics.checkNotNullExpressionValue(statusView, "tv_status");
                    string2 = getString(R.string.assets_success);
                }
                charSequence = string2;
            } else if (Intrinsics.areEqual(getAssetRecord().getType(), AssetHistoryActionType.RECHARGE.getValue())) {
                statusView = (TextView) findCachedView(R.id.tv_status);
                StringBuilder sb = new StringBuilder();
                charSequence = sb;
                sb.append(getString(R.string.assets_dealing));
                sb.append(" ");
                sb.append("[");
                sb.append(getAssetRecord().getAcks());
                sb.append("/");
                sb.append(getAssetRecord().getConfirmation());
                sb.append("]");
            } else {
                statusView = (TextView) findCachedView(R.id.tv_status);
                Intrinsics.checkNotNullExpressionValue(statusView, "tv_status");
                charSequence = getString(R.string.assets_dealing);
            }
            statusView.setText(charSequence);
            String address = getAssetRecord().getAddress();
            // Starts true, and only a non-empty remark below clears it.
            boolean remarkEmpty = true;
            // A null or empty address leaves the row in whatever state the layout gives it; this
            // code only ever makes the row visible.
            if (!(address == null || address.length() == 0)) {
                LinearLayout llyt_address = (LinearLayout) findCachedView(R.id.llyt_address);
                Intrinsics.checkNotNullExpressionValue(llyt_address, "llyt_address");
                llyt_address.setVisibility(0);
                SpannableString spannableString = new SpannableString(getAssetRecord().getAddress());
                UnderlineSpan underlineSpan = new UnderlineSpan();
                String address2 = getAssetRecord().getAddress();
                if (address2 != null) {
                    // The underline covers the whole address, from 0 to its length.
                    spannableString.setSpan(underlineSpan, 0, address2.length(), 0);
                    TextView tv_address = (TextView) findCachedView(R.id.tv_address);
                    Intrinsics.checkNotNullExpressionValue(tv_address, "tv_address");
                    tv_address.setText(spannableString);
                    ((TextView) findCachedView(R.id.tv_address)).setOnClickListener(new CopyClickListener(0, this));
                    ((AppCompatImageView) findCachedView(R.id.iv_copy_address)).setOnClickListener(new CopyClickListener(1, this));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            String txid = getAssetRecord().getTxid();
            // Same steps as the address row, applied to the transaction id.
            if (!(txid == null || txid.length() == 0)) {
                LinearLayout llyt_tx = (LinearLayout) findCachedView(R.id.llyt_tx);
                Intrinsics.checkNotNullExpressionValue(llyt_tx, "llyt_tx");
                llyt_tx.setVisibility(0);
                // The underline and the copy listeners are set only when a txid exists.
                SpannableString spannableString2 = new SpannableString(getAssetRecord().getTxid());
                UnderlineSpan underlineSpan2 = new UnderlineSpan();
                String txid2 = getAssetRecord().getTxid();
                if (txid2 != null) {
                    spannableString2.setSpan(underlineSpan2, 0, txid2.length(), 0);
                    TextView tv_tx2 = (TextView) findCachedView(R.id.tv_tx);
                    Intrinsics.checkNotNullExpressionValue(tv_tx2, "tv_tx");
                    tv_tx2.setText(spannableString2);
                    ((TextView) findCachedView(R.id.tv_tx)).setOnClickListener(new CopyClickListener(2, this));
                    ((AppCompatImageView) findCachedView(R.id.iv_copy_tx)).setOnClickListener(new CopyClickListener(3, this));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            String remark = getAssetRecord().getRemark();
            if (remark != null && remark.length() != 0) {
                remarkEmpty = false;
            }
            LinearLayout llyt_settle_account = (LinearLayout) findCachedView(R.id.llyt_settle_account);
            Intrinsics.checkNotNullExpressionValue(llyt_settle_account, "llyt_settle_account");
            // Unlike the address and txid rows, this row is set in both cases: shown with the
            // remark text, or hidden with 8 (View.GONE).
            if (!remarkEmpty) {
                llyt_settle_account.setVisibility(0);
                TextView tv_settle_account = (TextView) findCachedView(R.id.tv_settle_account);
                Intrinsics.checkNotNullExpressionValue(tv_settle_account, "tv_settle_account");
                tv_settle_account.setText(getAssetRecord().getRemark());
                return;
            }
            llyt_settle_account.setVisibility(8);
            return;
        }
        // A null view is rejected by Kotlin's parameter check, which throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    // Looks up a view of the fragment by id, caching each result.
    public View findCachedView(int id) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, there is nothing to search, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found stores null, so later calls for that id search the view
            // again.
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Every call reads the same Lazy, whose value does not change once it has been initialized.
     */
    public final AssetRecordBean getAssetRecord() {
        return (AssetRecordBean) this.assetsRecordBean.getValue();
    }
}
