/*
 * One listener class serves both dismiss targets of the markets dialog. The id chosen at
 * construction picks the switch branch, and ids 0 and 1 both close the dialog through u(false,
 * false).
 */
package app.trading.options;

import android.view.View;

public final class OptionsMarketsClickListener implements android.view.View.OnClickListener {
    // 0: spacer, 1: cancel button; both dismiss the dialog
    public final int id;
    /**
     * Held as Object and cast on each click, so it must be an OptionsMarketsFragment.
     */
    public final Object fragment;

    public OptionsMarketsClickListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.id) {
            case 0:
                ((OptionsMarketsFragment)this.fragment).u(false, false);
                break;
            case 1:
                ((OptionsMarketsFragment)this.fragment).u(false, false);
                 break;
            default:
                throw null;
        }
    }
}
