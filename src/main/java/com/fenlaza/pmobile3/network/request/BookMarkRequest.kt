/*
 * Bookmark toggle request flattened by BaseMapRequest.toMap; the factories take action values from
 * BookMarkAction.
 */
package com.fenlaza.pmobile3.network.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The position property is transient, so toMap leaves it out of the parameters; it keeps -1 when
 * no position is given.
 */
@Parcelize
data class BookMarkRequest(@SerializedName("postId") val postId: String,
                           @SerializedName("groupId")val groupId: String,
                           @SerializedName("action")val action: String,
                           @Transient val position: Int = -1) : BaseMapRequest(), Parcelable {
    companion object {
        /**
         * Null ids are replaced with empty strings so the non-null constructor accepts them.
         */
        fun save(postId: String?, groupId: String?, position: Int = -1): BookMarkRequest {
            return BookMarkRequest(postId?: "", groupId ?: "", BookMarkAction.Save.value, position)
        }

        fun unSave(postId: String?, groupId: String?, position: Int = -1): BookMarkRequest {
            return BookMarkRequest(postId ?: "", groupId ?: "", BookMarkAction.UnSave.value, position)
        }
    }
}
