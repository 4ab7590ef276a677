/*
 * Mutable request body of identity fields; papersThird alone is optional and defaults to null.
 */
package io.bithumb.android.model.remote.body

data class Kyc2Body(var birthday: String, var gender: Int, var name: String, var nationality: String, var papersId: String, var papersType: String, var papersOne: String, var papersTwo: String, var papersThird: String? = null)
