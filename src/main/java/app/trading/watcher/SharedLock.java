package app.trading.watcher;

import s0.i.c.k;

public final class SharedLock {
    /**
     * One static instance shared by every user of this class.
     */
    public static final k lock = new k();
}
