/*
 * Pairs a staking project's id with its intro message texts.
 */
package io.bithumb.android.model.remote

data class StakingProjectIntro(
    val projectId: String,
    val message: StakingProjectIntroMessage
)
