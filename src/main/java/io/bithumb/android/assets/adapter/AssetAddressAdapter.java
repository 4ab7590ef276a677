/*
 * Binds saved withdrawal addresses to a selectable list, with each row showing a remark, the
 * address and a check mark. A row is checked when its address id equals the id given at
 * construction. The edit button is registered for child clicks, so the host can tell an edit tap
 * apart from a row tap.
 */
package io.bithumb.android.assets.adapter;

import android.widget.ImageView;

import com.github.talriren.base.CommonViewHolder;
import com.github.talriren.base.SelectionCommonAdapter;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetWithdrawAddress;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AssetAddressAdapter extends SelectionCommonAdapter {
    /**
     * Id of the address to show as checked; when null, no row matches.
     */
    public final String selectedId;

    @Override
    public void b(CommonViewHolder helper, Object o, boolean selected) {
        AssetWithdrawAddress item = (AssetWithdrawAddress) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        String mark = item.getMark();
        if (!(mark == null || mark.length() == 0)) {
            helper.setText(R.id.tv_remark, item.getMark());
        } else {
            // getCreateTime is passed to Date as epoch milliseconds and formatted with the shared
            // formatter below.
            helper.setText(R.id.tv_remark, (CharSequence)this.dateFormat.format(new Date(item.getCreateTime())));
        }

        helper.setText(R.id.tv_address, item.getAddress());
        ((ImageView)helper.getView(R.id.iv_check)).setSelected(selected);
    }

    @Override
    public boolean c(CommonViewHolder helper, Object o) {
        AssetWithdrawAddress item = (AssetWithdrawAddress) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        return this.selectedId == null ? false : Intrinsics.areEqual(item.getId(), this.selectedId);
    }

    /**
     * One formatter shared by all rows, using the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public AssetAddressAdapter(String selectedId) {
        super(R.layout.list_item_assets_withdraw_address, null);
        this.selectedId = selectedId;
        // Taps on tv_edit are delivered as child clicks rather than item clicks.
        this.addChildClickViewIds(R.id.tv_edit);
    }
}
