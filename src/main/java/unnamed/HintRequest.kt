/*
 * A request whose uuid defaults to the current user's id passed through hashSha256, and which Gson
 * serializes under the key "uuid".
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.network.request.BaseGamificationPartMapRequest

open class HintRequest(
    @SerializedName("uuid")
    val uuid: String = PrefUser.getUserId().hashSha256()
) : BaseGamificationPartMapRequest()
