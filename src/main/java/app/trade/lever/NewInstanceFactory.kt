/*
 * Creates a new LeverBorrowFragment each time the singleton is invoked.
 */
package app.trade.lever

object NewInstanceFactory : Function0<LeverBorrowFragment> {
    override fun invoke() = LeverBorrowFragment()
}
