/*
 * Row with a flag title, a plain text field and a CoinUnitPriceTextView, inflated from its own
 * layout into itself. Starting texts can come from XML attributes. After that, callers replace the
 * title and first field through setters. setBorrowInfo passes an amount, a source coin and three
 * LiveData sources to the price view.
 */
package io.bithumb.android.trading.lever;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.CoinUnitPriceTextView;

public final class LeverBorrowDetailRowView extends LinearLayout {
  public final TextView flagTitleView;
  public final TextView content1View;
  public final CoinUnitPriceTextView content2View;

  public final void setFlagTitle(CharSequence flagTitle) {
    this.flagTitleView.setText(flagTitle);
  }

  public final void setContent1(CharSequence content1) {
    this.content1View.setText(content1);
  }

  /**
   * Passes all five arguments unchanged; how they are shown is decided by CoinUnitPriceTextView.
   */
  public final void setBorrowInfo(String amount, String beforeCoin, LiveData<String> afterCoin, LiveData<Double> afterPrice, LiveData<CoinUnit> afterRate) {
    this.content2View.setPriceSource(amount, beforeCoin, afterCoin, afterPrice, afterRate);
  }

  public LeverBorrowDetailRowView(Context context, AttributeSet attrs) {
    // A defStyleAttr of 0 means no default style attribute is applied.
    super(context, attrs, 0);
    // attachToRoot true adds the inflated children straight into this layout, which the
    // findViewById calls below rely on.
    LayoutInflater.from(context).inflate(R.layout.view_row_lever_borrow_detail, this, true);
    View view = this.findViewById(R.id.tv_flag_title);
    this.flagTitleView = (TextView)view;
    view = this.findViewById(R.id.tv_content_1);
    this.content1View = (TextView)view;
    view = this.findViewById(R.id.tv_content_2);
    this.content2View = (CoinUnitPriceTextView)view;
    // attrs is null when the view is built in code; the subviews then keep the texts from the
    // layout file.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeverBorrowDetailRowView);
      this.flagTitleView.setText(a.getString(R.styleable.LeverBorrowDetailRowView_bdr_flag_title));
      this.content1View.setText(a.getString(R.styleable.LeverBorrowDetailRowView_bdr_content_1));
      this.content2View.setText(a.getString(R.styleable.LeverBorrowDetailRowView_bdr_content_2));
      // Frees the TypedArray; this must come after the last read from it.
      a.recycle();
    }
  }
}
