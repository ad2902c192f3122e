/*
 * Request carrying a code; the default uuid is computed at each construction from
 * PrefUser.getUserId() via hashSha256, as in ResetQuizRequest.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser

open class RewardBuyRequest(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("uuid")
    val uuid: String = PrefUser.getUserId().hashSha256()
) : BaseGamificationPartMapRequest()
