package app.torvotro.notice

import io.reactivex.rxjava3.core.Single

/**
 * What the spot form asks before an order goes out: the agreements the pair's coin needs
 * (true when the order may be placed).
 */
interface PlaceOrderChecker {
    fun check(): Single<Boolean>
}
