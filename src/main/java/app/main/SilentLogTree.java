package app.main;

import s0.p.a.a;
import s0.p.a.b;
import s0.p.a.g;

// Log adapter that suppresses all output.
public final class SilentLogTree extends a {
    /**
     * Returning false for every level and tag means no message from this tree is ever written.
     */
    @Override
    public boolean b(int level, String tag) {
        return false;
    }

    /**
     * The config argument is accepted but never read; only the options reach the base class.
     */
    public SilentLogTree(g logConfig, b logOptions) {
        super(logOptions);
    }
}
