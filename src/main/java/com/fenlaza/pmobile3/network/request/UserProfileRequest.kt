/*
 * Holds a user id and group id; userId alone can be reassigned.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class UserProfileRequest(@SerializedName("userId") var userId: String? = null, @SerializedName("groupId") val groupId: String? = null) : BaseMapRequest()
