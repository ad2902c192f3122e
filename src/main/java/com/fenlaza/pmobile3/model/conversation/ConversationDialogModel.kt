/*
 * Models a chat room that Gson fills from JSON and that passes between Android components as a
 * Parcelable, with helpers that turn its fields into image URLs, a status line and a last-message
 * preview. The usersZ member list drives the single-chat status and the admin checks. The nested
 * LastMessage formats its own timestamp through TimeUtils. The filter fields are compared only by
 * isDifferenceFiltered, apart from the generated data-class equality.
 */
package com.fenlaza.pmobile3.model.conversation

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.utils.TimeUtils
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chat conversation
 *
 * @property roomId (id of room chat)
 * @property descriptionZ description of room
 * @property dialogNameZ title chat
 * @property usersZ friends chatting
 * @property unreadCountZ total count message have not read
 * @property chatType (type of chat is single or group)
 * @property lastMessageZ content last message
 */
@Keep
@Parcelize
data class ConversationDialogModel(
    @SerializedName(value = "room_id", alternate = ["id"]) val roomId: String? = null,
    @SerializedName("team_id") val teamId: String? = null,
    @SerializedName("display_name") var dialogNameZ: String = "",
    @SerializedName("description") var descriptionZ: String? = null,
    @SerializedName("members") var usersZ: MutableList<UserMessageModel>? = ArrayList(),
    @SerializedName("total_unread") var unreadCountZ: Int = 0,
    @SerializedName("last_message") var lastMessageZ: LastMessage? = null,
    @SerializedName("type") val chatType: String? = TYPE_SINGLE,
    @SerializedName("creator_id") val creatorID: String? = null,
    @SerializedName("create_at") val createAt: Long? = null,
    @SerializedName("icon") val icon: String? = null,
    var filterByName: String? = null,
    var filterByContent: String? = null,
    //***data transaction
    @Transient
    var roomName: String? = null,
    @Transient
    var stringUri: String? = null,
    @Transient
    var chatId: String? = null,
    @Transient
    var idUserMessage: String? = null,
    @Transient
    var totalMember: Int? = null
) : BaseResponseModel(), Parcelable {

    val urlLoadImageIcon : String
    get() {
        // The icon path is appended straight after the version segment, so it must begin with a
        // slash; a string template renders a null icon as the text null.
        return "https://chat-api.example/api/v4$icon"
    }

    fun getUrlImageMemberIcon(id: String) : String {
        return "https://chat-api.example/api/v4/files/$id/preview"
    }

    fun getUrlListMemberIcon(id: String) : String {
        return "https://chat-api.example/api/v4/users/$id/image"
    }

    fun getDialogPhotoZ(): String {
        // The room id fills the teams path segment, so this image is looked up by roomId and not
        // by teamId.
        return "https://chat-api.example/api/v4/teams/$roomId/image"
    }

    fun getStatus(context: Context?, totalMember: Int?): String {
        // A single chat returns early with the first member's last-online time formatted as month,
        // day and time; when that value or the formatted result is null, control falls through to
        // the labels below.
        if (chatType == TYPE_SINGLE) usersZ?.firstOrNull()?.lastOnline?.let {
            TimeUtils.format(Date(it), "MMMM dd, HH:mm")?.let { time -> return time }
        }
        return if (chatType == TYPE_SINGLE) {
            context?.getString(R.string.offlineLabel) ?: ""
        } else {
            // When totalMember is null the label is filled with 0, and a null context gives an
            // empty string in either branch.
            context?.getString(R.string.valueOfMemberLabel, totalMember ?: 0) ?: ""
        }
    }

    /**
     * get content of last message in list Conversation
     */
    fun getContentLastMessage(): String? {
        lastMessageZ?.let {
            // The sender's own messages get a You prefix; others show the sender name, which
            // becomes null in the text when userName is missing.
            return if (it.isUserMe) "You: ${it.mess}"
            else "${it.userName}: ${it.mess}"
        }
        return null
    }

    fun isChatSingle(): Boolean {
        return chatType == TYPE_SINGLE
    }

    /** Drops the member from usersZ, matched by id as the member screen does. */
    fun removeUser(user: UserMessageModel) {
        // Every member with a matching id is removed, so duplicates all go; nothing happens when
        // usersZ is null.
        usersZ?.removeAll { it.id == user.id }
    }

    fun isUserMeIsAdmin(): Boolean {
       // Only the first member flagged isUserMe is checked; a null list or no such member gives
       // false.
       return usersZ?.firstOrNull { it.isUserMe }?.isAdmin ?: false
    }

    fun isMeIsAdminAndNoAdminOther(): Boolean {
        usersZ?.let {
            if (it.firstOrNull { it.isUserMe }?.isAdmin == true && it.none { it.isUserMe == false && it.isAdmin == true }) return true
        }
        return false
    }

    @Parcelize
    data class LastMessage(
        @SerializedName("userName") val userName: String? = null,
        @SerializedName("mess") val mess: String? = null,
        @SerializedName("create_at") val timeAgo: Long = Calendar.getInstance().time.time
    ) : Parcelable {

        val isUserMe: Boolean
            get() = userName == "1111L"

        val date: Date?
            get() {
                var date: Date? = null
                try {
                    date = Date(timeAgo)
                } catch (e: Exception) {
                }
                return date
            }

        /**
         * get time humanize of last message in list Conversation
         */
        val timeLastMessage: String
            get() {
                date?.let {
                    // Today and yesterday show just the time, upper-cased; other dates this year
                    // show day and month; older dates add the year.
                    return when {
                        TimeUtils.isToday(it) || TimeUtils.isYesterday(it) -> {
                            TimeUtils.format(it, TimeUtils.Template.TIME)
                                .toUpperCase(Locale.getDefault())
                        }
                        TimeUtils.isCurrentYear(it) -> {
                            TimeUtils.format(it, TimeUtils.Template.STRING_DAY_MONTH)
                        }
                        else -> {
                            TimeUtils.format(it, TimeUtils.Template.STRING_DAY_MONTH_YEAR)
                        }
                    }
                }
                return ""
            }
    }

    companion object {
        /**
         * These codes are matched against the JSON type field, and chatType falls back to
         * TYPE_SINGLE when the field is absent.
         */
        const val TYPE_SINGLE = "D"
        const val TYPE_GROUP = "O"
        const val TYPE_REQUEST = "R"
    }

    /**
     * This returns true only when both filter strings match, with null equal to null; no other
     * field is compared.
     */
    fun isDifferenceFiltered(other: ConversationDialogModel) : Boolean {
        if (filterByName != other.filterByName) return false
        if (filterByContent != other.filterByContent) return false
        return true
    }

}
