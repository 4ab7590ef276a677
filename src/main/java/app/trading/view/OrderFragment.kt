package app.trading.view

/**
 * The order screens' callbacks (written from their users; the order screen itself is not in the
 * tree): the host is told to retry an order the server turned back with a warning, and that the
 * chosen pair changed.
 */
object OrderFragment {
    interface Callback {
        fun onWarnedOrderRetry()
    }

    interface SymbolChangeListener {
        fun onSymbolChanged()
    }
}
