/*
 * Holds a required URL map and app path, plus nullable details that outside code can read but not
 * set.
 */
package io.bithumb.android.model.remote

data class Banner(
    val urlMap: UrlMap,
    val appPathUrl: String
){
    /**
     * Only urlMap and appPathUrl enter the generated equals, hashCode, toString and copy; these
     * body fields do not.
     */
    var createTime: String? = null
        private set
    var id: String? = null
        private set
    var index: Int? = null
        private set
    var releaseTime: String? = null
        private set
    var status: String?= null
        private set
    var summary: String? = null
        private set
    var title: String?  = null
        private set
}
