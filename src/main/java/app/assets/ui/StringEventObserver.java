/*
 * LiveData observer that casts each emitted value to String and, whatever the text, has
 * LoanAssetsCoinDetailFragment run onVisible again.
 */
package app.assets.ui;

import androidx.lifecycle.Observer;

public final class StringEventObserver<T> implements Observer {
    public final LoanAssetsCoinDetailFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        String str = (String) o;
        this.fragment.onVisible();
    }

    public StringEventObserver(LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment) {
        this.fragment = loanAssetsCoinDetailFragment;
    }
}
