/*
 * Holds one K-line record as eight non-null strings, including a separate time field. Nothing is
 * parsed here, so any price, volume or timestamp math must convert these strings first and handle
 * malformed text.
 */
package io.bithumb.android.model.remote

data class KlineEntityBean(
        /**
         * 收盘价
         */
        val c: String,
        /**
         * 最高价
         */
        val h: String,
        /**
         * 最低价
         */
        val l: String,
        /**
         * 开盘价
         */
        val o: String,
        /**
         * K线状态
         */
        val s: String,
        /**
         * K线时间戳
         */
        val t: String,
        /**
         * 时间
         */
        val time: String,
        /**
         * 该K线总量
         */
        val v: String
)
