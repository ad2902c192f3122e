/*
 * Carries the fields of a notification and passes them between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel handle the twenty constructor values in the same
 * fixed order. Each nullable Int or Boolean is preceded by a 0/1 presence flag. Helper methods
 * test screenName, code/awardedId or key/rewardType, and build RewardModel or PostModel values
 * from those fields.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.constant.RewardScreen
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.Group
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

open class BaseNotificationModel(
    val notificationKey: String? = null,
    val notificationTitle: String? = null,
    val notificationMessage: String? = null,
    val navigateID: Int? = null,
    val counterID: String? = null,
    val buttonText: String? = null,
    val bundleTag: String? = null,
    val isAlert: Boolean? = null,
    val productKey: String? = null,
    val isFirstNavigateToTrade: Boolean = false,
    val notifyType: Int? = -1,
    val postId: String? = null,
    val groupId: String? = null,
    val screenName: String? = null,
    val code: String? = null,
    val awardedId: String? = null,
    val isFromFCM: Boolean? = false,
    val screenlink: String? = null,
    val key: String? = null,
    val rewardType: String? = null,
) : Parcelable {

    /**
     * REDEEMED_TAB and EXPIRED_TAB are the only values getCurrentTabSelect can return.
     */
    companion object {
        const val REDEEMED_TAB = 0
        const val EXPIRED_TAB = 1
        @JvmField
        val CREATOR: Parcelable.Creator<BaseNotificationModel> = Creator()
    }

    class Creator : Parcelable.Creator<BaseNotificationModel> {
        /**
         * Arguments are positional, and each nullable Int or Boolean first consumes its presence
         * flag and then its value. For example, a written 1,7 restores navigateID = 7, while a
         * single 0 restores null. An absent notifyType comes back null, not the -1 default.
         */
        override fun createFromParcel(parcel: Parcel) = BaseNotificationModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BaseNotificationModel>(size)
    }

    /**
     * Passes postId as PostModel's first positional argument and wraps groupId in a Group; either
     * may be null.
     */
    fun createPostModel() = PostModel(
        postId,
        group = Group(groupId)
    )

    /**
     * True only when screenName equals one of the two reward screen values; a null screenName
     * gives false.
     */
    fun isNeedGoToRewardHistory() = screenName == RewardScreen.REWARD_REDEEMED.value || screenName == RewardScreen.REWARD_EXPIRED.value

    /**
     * Both code and awardedId must pass isNotNullOrEmpty, and these are the same two fields that
     * getReward copies.
     */
    fun isNeedGotoRewardDetail() = code.isNotNullOrEmpty() && awardedId.isNotNullOrEmpty()

    fun isNeedGotoRewardInventoryDetail() = key.isNotNullOrEmpty() && rewardType.isNotNullOrEmpty()

    fun getReward() = RewardModel(awardedId = awardedId, code = code)
    fun getRewardInventory() = RewardModel(key = key, rewardType = rewardType)

    /**
     * Any screenName other than the redeemed value, including null, yields EXPIRED_TAB (1); the
     * redeemed value yields 0.
     */
    fun getCurrentTabSelect() = if (screenName == RewardScreen.REWARD_REDEEMED.value) REDEEMED_TAB else EXPIRED_TAB

    @get:JvmName("isNeedGotoRewardDetailOf") val isNeedGotoRewardDetail: Boolean get() = isNeedGotoRewardDetail()
    @get:JvmName("rewardOf") val reward: RewardModel get() = getReward()
    @get:JvmName("currentTabSelectOf") val currentTabSelect: Int get() = getCurrentTabSelect()

    override fun describeContents() = 0

    /**
     * This write order must stay identical to createFromParcel; adding or moving a field on only
     * one side misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationKey)
        parcel.writeString(notificationTitle)
        parcel.writeString(notificationMessage)
        // For a nullable Int, 0 marks null; otherwise 1 is written, followed by the value.
        if (navigateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navigateID)
        }
        parcel.writeString(counterID)
        parcel.writeString(buttonText)
        parcel.writeString(bundleTag)
        // For a nullable Boolean, a presence flag is written first, then 1 for true or 0 for
        // false.
        if (isAlert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAlert) 1 else 0)
        }
        parcel.writeString(productKey)
        // A non-null Boolean needs no flag and takes a single int, 1 or 0.
        parcel.writeInt(if (isFirstNavigateToTrade) 1 else 0)
        if (notifyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notifyType)
        }
        parcel.writeString(postId)
        parcel.writeString(groupId)
        parcel.writeString(screenName)
        parcel.writeString(code)
        parcel.writeString(awardedId)
        if (isFromFCM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromFCM) 1 else 0)
        }
        parcel.writeString(screenlink)
        parcel.writeString(key)
        parcel.writeString(rewardType)
    }
}
