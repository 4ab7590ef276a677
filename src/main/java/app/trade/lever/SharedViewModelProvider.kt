package app.trade.lever

import androidx.fragment.app.Fragment
import app.leverage.borrow.BorrowHistoryViewModel
import b1.b.c.m.Qualifier
import w0.b0.t.b.w0.m.o1.c

// Only the owner source is kept; the qualifier and parameters passed in are not.
class SharedViewModelProvider(private val fragment: Fragment, qualifier: Qualifier?, from: Function0<*>?, parameters: Function0<*>?): Function0<BorrowHistoryViewModel> {override fun invoke(): BorrowHistoryViewModel = c.V(fragment, BorrowHistoryViewModel::class, qualifier, from, parameters); private val qualifier: Qualifier? = null; private val from: Function0<*>? = from
    /**
     * Only from keeps its argument; qualifier and parameters stay null, so the view model lookup
     * always passes null for both.
     */
    private val parameters: Function0<*>? = null }
