/*
 * Holds one user's profile as returned by the server, parsed from JSON by Gson. Each
 * @SerializedName binds a property to its JSON key, so renaming a Kotlin property does not change
 * the key it reads.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so an absent key can leave a non-null String as null,
 * point as 0 and balance as false. categoryCd reads "category_cd" only because of its annotation.
 */
data class DataUserProfile(
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("display_name")
    val display_name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("bio")
    val bio: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("point")
    val point: Int,
    @SerializedName("balance")
    val balance: Boolean,
    @SerializedName("create_date")
    val create_date: String,
    @SerializedName("chat_id")
    val chat_id: String,
    @SerializedName("category_cd")
    val categoryCd: String
)
