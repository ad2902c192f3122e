/*
 * Holds one chat message read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Its time strings all start from the nullable creation timestamp,
 * which is turned into a Date and formatted through TimeUtils patterns, and it can be reduced to
 * the LastMessage shape used by conversation dialogs.
 */
package com.fenlaza.pmobile3.model.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.FollowModel
import com.fenlaza.pmobile3.model.conversation.response.PropModel
import com.fenlaza.pmobile3.utils.TimeUtils
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

const val ID_USER_ME_FAKE = "1111L"

@Parcelize
data class MessageChatModel(
        @SerializedName("id") val idZ: String,
        @SerializedName("message") val textZ: String = "",
        val postAttach: FollowModel? = null,
        @SerializedName("create_at") val createAtZ: Long?,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("props") val props: PropModel? = null,
        val type: String? = null,
        var username: String? = null,
        @SerializedName("channel_id") val roomId: String? = null
) : Parcelable {

    /**
     * Date(Long) reads the value as milliseconds since the epoch, and a missing timestamp gives
     * null rather than the epoch.
     */
    val date: Date? get() = if (createAtZ != null) Date(createAtZ) else null

    val isEnableAttachPost: Boolean
        get() = postAttach != null

    // convert time
    val timeHour: String
        get() = TimeUtils.format(this.date, "hh:mm a").toUpperCase(Locale.getDefault())

    /**
     * A null or blank username shows the time alone; otherwise the name comes first, e.g. "Ann,
     * 09:05 AM".
     */
    val timeHourAndName: String
        get() = if (username.isNullOrBlank()) timeHour else "$username, $timeHour"

    val timeDay: String
        get() = TimeUtils.format(this.date, "d MMM yyyy")

    // Api get image avatar
    val userAvatar: String
        get() = "https://chat-api.example/api/v4/users/$userId/image"

    // Last Message
    val timeLastMessage: String
        get() {
            // Without a timestamp the preview time is an empty string.
            val date = this.date ?: return ""
            return when {
                // Today and yesterday share the time-only format, while other dates in this year
                // drop the year.
                TimeUtils.isToday(date) || TimeUtils.isYesterday(date) -> TimeUtils.format(date, TimeUtils.Template.TIME)
                TimeUtils.isCurrentYear(date) -> TimeUtils.format(date, TimeUtils.Template.STRING_DAY_MONTH)
                else -> TimeUtils.format(date, TimeUtils.Template.STRING_DAY_MONTH_YEAR)
            }
        }

    // TRANSFORM
    fun transformToLastMessage(): ConversationDialogModel.LastMessage {
        // A missing date becomes timestamp 0.
        return ConversationDialogModel.LastMessage(
                userId,
                textZ,
                this.date?.time ?: 0L)
    }
}
