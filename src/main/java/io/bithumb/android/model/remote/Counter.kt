/*
 * Carries a counter id plus mutable flags, a redirect URL and a token.
 */
package io.bithumb.android.model.remote

data class Counter(
        val counterId: String
) {
    /**
     * Body properties are left out of data-class equals, hashCode and copy, so only counterId
     * takes part in them.
     */
    var isAgreement: Int = 0

    var isAnother: Int = 0

    var redirectUrl: String? = null
    var token: String? = null
}
