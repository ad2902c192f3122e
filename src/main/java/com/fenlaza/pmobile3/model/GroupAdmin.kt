/*
 * Maps a group admin's snake_case JSON keys onto Kotlin properties through Gson.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class GroupAdmin(
  @SerializedName("user_id")
  var userId: String? = null,
  @SerializedName("avatar")
  var avatar: String? = null,
  @SerializedName("display_name")
  var displayName: String? = null
)
