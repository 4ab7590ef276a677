/*
 * Holds a content string and its secret key; neither may be null.
 */
package io.bithumb.android.model.remote

data class BindGoogleInfo(val content:String,val secretKey: String){

}
