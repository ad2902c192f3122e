/*
 * Open request that subclasses may extend. Unless given, uuid is hashSha256 of
 * PrefUser.getUserId(), worked out each time an instance is built, and id and metadata default to
 * empty strings.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser

@Keep
open class FinishQuizRequest(
    @SerializedName("uuid")
    val uuid: String = PrefUser.getUserId().hashSha256(),

    @SerializedName("id")
    val id: String = "",

    @SerializedName("metadata")
    val metadata: String = ""
) : BaseGamificationPartMapRequest()
