/*
 * Holds a user's account and security profile as Gson reads it from a remote JSON response.
 * Identity and contact details are nullable strings, and the status of each binding, verification
 * and setting is an integer field.
 */
package io.bithumb.android.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Three JSON keys differ from their property names and are mapped with SerializedName:
 * antifishing, antifishingSetting and capitalSetted.
 */
data class UserSecurityBean(
    val userId: String?,
    val counterId: String?,
    val counterIdNow: String?,
    val email: String?,
    val emailAddress: String?,
    val areaCode: String?,
    val phone: String?,
    @SerializedName("antifishing")
    val antiFishing: String?,
    val name: String?,
    val idNumber: String?,
    @SerializedName("antifishingSetting")
    val antiFishingSetting: Int = 0,
    val activationCodeStatus: Int = 0,
    val checkUser: Int = 0,
    val googleBind: Int = 0,
    val isAgreement: Int = 0,
    val pinBind: Int = 0,
    val pinStatus: Int = 0,
    val withdrawStatus: Int = 0,
    val kyc1: Int = 0,
    val kyc2: Int = 0,
    val kyc3: Int = 0,
    val kycEnterprise: Int = 0,
    val bankCardStatus: Int = 0,
    @SerializedName("capitalSetted")
    val capitalSetupCompleted: Int = 0,
    val capitalStatus: Int = 0,
    val origin: String?,
    val accountType: String = "",
    val bkBound: Int?,
    val loginType: String?,
    val kycType: String,
)
