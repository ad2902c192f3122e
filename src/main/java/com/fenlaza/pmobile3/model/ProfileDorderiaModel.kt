/*
 * Holds profile fields that Gson fills from the JSON keys named in each SerializedName annotation.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from property names, such as UserID for userID, so renaming a property leaves
 * its JSON key unchanged.
 */
data class ProfileDorderiaModel(
    @SerializedName("UserID")
    val userID: String,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("MamboUUID")
    val mamboUUID: String,
    @SerializedName("leadSource")
    val leadSource: String
)
