/*
 * Holds one streak task read from JSON by Gson and passed between Android components as a
 * Parcelable, with a helper that formats its point reward for display.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskCentreStreak(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("manyCoins")
    var manyCoins: Boolean? = null,
    @SerializedName("point")
    var point: TaskCentrePointStreak? = null,
    @SerializedName("status")
    var status: String = ""
) : Parcelable {

    fun getPoint(): String {
        // A null or zero reward, or a missing point object, shows as "?"; otherwise the value is
        // prefixed with a plus, so 5 points gives "+5".
        return if (this.point?.points == 0 || this.point?.points == null) "?"
        else "+${this.point?.points}"
    }
}
