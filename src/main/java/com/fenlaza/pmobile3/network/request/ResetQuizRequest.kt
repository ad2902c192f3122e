/*
 * Request carrying an id; when uuid is omitted, every construction reads PrefUser.getUserId()
 * again and hashes it with hashSha256.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser

open class ResetQuizRequest(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("uuid")
    val uuid: String = PrefUser.getUserId().hashSha256()
) : BaseGamificationPartMapRequest()
