package io.exchange.android.router.account

import android.content.Context
import app.web.navigation.external.IntentLauncher

/** Opens the sign-in screen (the launcher bound to IntentLauncher is the sign-in navigator). */
fun IntentLauncher.startLogin(context: Context) = launch(context, null)
