/*
 * Holds a notice's required title and UrlMap. The four other strings start null and can only be
 * set from inside the class, so readers must null-check them.
 */
package io.bithumb.android.model.remote

data class IndexNotice(
    val title: String,
    val urlMap: UrlMap
) {
    /**
     * These body properties are left out of equals, hashCode, toString and copy.
     */
    var createTime:String? = null
        private set
    var enabledUrl:String? = null
        private set
    var id:String? = null
        private set
    var type:String? = null
        private set
}
