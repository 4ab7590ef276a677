/*
 * Clears the selected state of one percentage button on a trade fragment. Codes 0, 1, 2 and 3 pick
 * the 25, 50, 75 and 100 percent buttons.
 */
package unnamed;

import app.torvotro.notice.TradeFragment;

public final class DeselectRunnable implements Runnable {
    /**
     * Only 0 to 3 are handled; any other code throws when the runnable runs.
     */
    public final int which;
    public final Object target;

    public DeselectRunnable(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int which = this.which;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        throw null;
                    }
                    ((TradeFragment) this.target).btnPercentage100.setSelected(false);
                    return;
                }
                ((TradeFragment) this.target).btnPercentage75.setSelected(false);
                return;
            }
            ((TradeFragment) this.target).btnPercentage50.setSelected(false);
            return;
        }
        ((TradeFragment) this.target).btnPercentage25.setSelected(false);
    }
}
