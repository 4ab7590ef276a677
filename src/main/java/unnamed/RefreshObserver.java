/*
 * Calls refresh on an AssetCoinDetailFragment each time the observed value changes. Kinds 0 and 1
 * behave the same, and any other kind throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.assets.ui.AssetCoinDetailFragment;

public final class RefreshObserver<T> implements Observer {
        public final int kind;
        public final Object target;

        public RefreshObserver(int i, Object obj) {
            kind = i;
            target = obj;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // The cast requires each value to be a String or null; any other type throws
                // before refresh runs.
                String str = (String) obj;
                ((AssetCoinDetailFragment) target).refresh();
                return;
            }
            String str = (String) obj;
            ((AssetCoinDetailFragment) target).refresh();
        }
}
