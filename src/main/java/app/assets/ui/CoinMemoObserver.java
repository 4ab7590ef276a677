/*
 * Reacts to a loaded list of coin types by updating the memo field of WithdrawToWalletFragment for
 * the fragment's current coinType. It takes the first list entry whose coin type equals that
 * value, hides the memo input and label unless the entry's memo state is 1, and, when shown, picks
 * memo or tag wording from the entry's memo name. Nothing changes when coinType is null or empty
 * or no entry matches; errors go to the BaseObserver default handling.
 */
package app.assets.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoinMemoObserver extends app.base.BaseObserver {
  public final app.assets.ui.WithdrawToWalletFragment fragment;

  public CoinMemoObserver(app.assets.ui.WithdrawToWalletFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Throwable th) {
    if (th == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
      throw null;
    }
    super.onError(th);
  }

  @Override
  public void onSuccess(Object list) {
    List list2 = (List) list;
    boolean z = true;
    // z stays true for a null or empty coinType, so the z ^ true test lets only a non-empty
    // coinType through.
    if (!(this.fragment.coinType == null)) {
      CharSequence str = this.fragment.coinType;
      if (str.length() != 0) {
        z = false;
      }
    }
    if ((z ^ true)) {

      java.util.ArrayList arrayList = new java.util.ArrayList();
      for (Object obj : list2) {
        // Keeps every entry whose coin type equals the fragment's coinType; Intrinsics.areEqual
        // compares null-safely.
        if (Intrinsics.areEqual(((io.bithumb.android.model.remote.CoinType) obj).getCoinType(), this.fragment.coinType)) {
          arrayList.add(obj);
        }
      }

      if (!arrayList.isEmpty()) {
        // Only the first match is used; any further entries with the same coin type are ignored.
        Integer memoState = ((io.bithumb.android.model.remote.CoinType) arrayList.get(0)).getMemoState();
        // Only a memo state of exactly 1 shows the memo field; null, 0, 2 or any other value hides
        // it. 8 is View.GONE and 0 is View.VISIBLE.
        if (memoState == null || memoState.intValue() != 1) {
          View memoInput = this.fragment.getChildViewById(R.id.tilyt_memo);
          Intrinsics.checkNotNullExpressionValue(memoInput, "tilyt_memo");
          memoInput.setVisibility(8);

          View memoLabel = (TextView) this.fragment.getChildViewById(R.id.tv_memo_label);
          Intrinsics.checkNotNullExpressionValue(memoLabel, "tv_memo_label");
          memoLabel.setVisibility(8);
        } else {
          WithdrawToWalletFragment withdrawToWalletFragment = this.fragment;
          View a2 = withdrawToWalletFragment.getChildViewById(R.id.tilyt_memo);
          Intrinsics.checkNotNullExpressionValue(a2, "tilyt_memo");
          a2.setVisibility(0);
          WithdrawToWalletFragment withdrawToWalletFragment2 = this.fragment;
          View a3 = withdrawToWalletFragment2.getChildViewById(R.id.tv_memo_label);
          Intrinsics.checkNotNullExpressionValue(a3, "tv_memo_label");
          a3.setVisibility(0);

          // Exactly "memo", case-sensitive, selects the memo wording; any other memo name, null
          // included, falls to the tag wording.
          if (Intrinsics.areEqual(((io.bithumb.android.model.remote.CoinType) arrayList.get(0)).getMemoName(), "memo")) {
            TextInputLayout textInputLayout3 = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_memo);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_memo");
            textInputLayout3.setHint(this.fragment.getString(R.string.assets_memo));

            TextView textInputLayout2 = (TextView) this.fragment.getChildViewById(R.id.tv_memo_label);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tv_memo_label");
            // The label is formatted from the coin type and the chosen memo word.
            textInputLayout2.setText(this.fragment.getString(R.string.assets_withdraw_memo_label, this.fragment.coinType, this.fragment.getString(R.string.assets_memo)));
          } else {
            TextInputLayout textInputLayout3 = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_memo);
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_memo");
            textInputLayout3.setHint(this.fragment.getString(R.string.assets_tag));

            TextView textInputLayout2 = (TextView) this.fragment.getChildViewById(R.id.tv_memo_label);
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tv_memo_label");
            textInputLayout2.setText(this.fragment.getString(R.string.assets_withdraw_memo_label, this.fragment.coinType, this.fragment.getString(R.string.assets_tag)));
          }
        }
      }
    }

  }

  @Override
  public void onFinally(Function0 function0) {
  }
}
