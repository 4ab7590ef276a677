/*
 * Groups an intro's title, content and block texts; only the title is non-null.
 */
package io.bithumb.android.model.remote

data class StakingProjectIntroMessage(
    val title: StakingProjectIntroMessageLaug,
    val content: StakingProjectIntroMessageLaug?,
    val block: StakingProjectIntroMessageLaug?
)
