/*
 * A command name with string arguments that renders itself as JSON through SharedLock.Gson
 * whenever it is converted to a string.
 */
package io.bithumb.android.trade.stream.model

import app.trading.watcher.SharedLock

data class Cmd(
    val cmd: String,
    val args: List<String>
) {
    constructor(cmd: String, vararg arg: String) : this(cmd, arg.toList())

    override fun toString(): String = SharedLock.Gson.toJson(this)
}
