package io.bithumb.android.user.kyc.adapter;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.body.NumberBody;
import io.bithumb.android.user.R;

import java.util.List;

import unnamed.NumberItemClickListener;

/**
 * The company KYC's manager list (missing from the tree; written from its callers
 * CompanyNumberListener and unnamed/NumberItemClickListener): each row shows a name and number,
 * its delete and edit buttons go to the listener with the row's position.
 */
public final class CompanyNumberAdapter extends CommonAdapter<NumberBody> {
    public ActionListener listener;

    public interface ActionListener {
        void onDelete(int position);

        void onEdit(int position, NumberBody body);
    }

    public CompanyNumberAdapter(List<NumberBody> data) {
        super(R.layout.item_kyc_company_number, data);
    }

    @Override
    public void convert(CommonViewHolder holder, NumberBody item) {
        holder.setText(R.id.itemNumberFirstName, item.getName());
        holder.setText(R.id.itemNumberCardID, item.getCardID());
        holder.getView(R.id.itemNumberDelete).setOnClickListener(new NumberItemClickListener(0, this, item));
        holder.getView(R.id.itemNumberEdit).setOnClickListener(new NumberItemClickListener(1, this, item));
    }
}
