package app.c2c.gate

import app.android.client.web.navigation.Alarm
import app.android.client.web.navigation.CoinList
import app.session.SessionManager

/**
 * What the ad list's pre-trade checks need: the session (trading-instructions flag, KYC and
 * security info), the KYC2 step-1 starter and the SMS-verification (phone binding) starter.
 */
class Kyc2Deps(
    val userRepository: SessionManager,
    val kycInfoLoader: CoinList,
    val securityLoader: Alarm
)
