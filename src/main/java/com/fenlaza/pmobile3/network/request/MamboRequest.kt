/*
 * Request body extending BaseGamificationPartMapRequest with metadata and verb strings; unless
 * uuid is passed, each construction hashes PrefUser.getUserId() with hashSha256.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser

open class MamboRequest(
    @SerializedName("metadata")
    val metadata: String = "",

    @SerializedName("verb")
    val verb: String = "",

    @SerializedName("uuid")
    val uuid: String = PrefUser.getUserId().hashSha256()
) : BaseGamificationPartMapRequest()
