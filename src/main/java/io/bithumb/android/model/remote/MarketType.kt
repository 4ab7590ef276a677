/*
 * Names a market type with a type string and an optional list of entries.
 */
package io.bithumb.android.model.remote

data class MarketType(
    val marketType:String,
    val type:String,
    val list:List<String>?
) {
    
    /**
     * Recomputed on each read: marketType "m" with list [a, b] gives [m, a, b]; a null or empty
     * list gives null.
     */
    val integralList: List<String>? get() {
        return list?.let { list->
            if (list.isNotEmpty()) {
                // copy of the list with marketType placed first
                list.toMutableList().also { it.add(0, marketType) }
            }
            else null
        }
    }

}
