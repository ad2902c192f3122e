/*
 * Holds one reward as Gson maps it from JSON and moves it between Android components through a
 * Parcel. Every field is nullable, and the getters supply fallbacks for the coin, the remaining
 * count and the redemption date. writeToParcel and Creator.createFromParcel must keep the same
 * field order, with coin and both counts preceded by an int flag, 1 for present and 0 for null.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardModel(
    @SerializedName("awardedId") val awardedId: String? = null,
    @SerializedName("awardedOn") val awardedOn: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("pointType") val pointType: String? = null,
    @SerializedName("pointValue") val pointValue: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("expiry") val expiry: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("redeemedOn") val redeemedOn: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("termAndConditions") val termAndConditions: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("coin") var coin: CoinModel? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("objectId") var objectId: String? = null,
    @SerializedName("provider") var provider: String? = null,
    @SerializedName("redeemOn") var redeemOn: String? = null,
    @SerializedName("rewardType") var rewardType: String? = null,
    @SerializedName("limitedNumber") var limitedNumber: Int? = null,
    @SerializedName("usedNumber") var usedNumber: Int? = null,
    @SerializedName("tags") var tags: ArrayList<String>? = null
) : Parcelable {
    /**
     * Never returns null: a missing coin yields a fresh default CoinModel, which is not stored
     * back into coin.
     */
    fun getCoinValue(): CoinModel {
        return coin ?: CoinModel()
    }

    /**
     * Null counts become 0 and negative results clamp to 0, so limitedNumber 10 and usedNumber 3
     * give "7", while 5 and 7 give "0".
     */
    fun getRemainingValue(): String {
        return Integer.max(((limitedNumber ?: 0) - (usedNumber ?: 0)), 0).toString()
    }

    /**
     * Prefers redeemOn and falls back to redeemedOn, returning null only when both are null.
     */
    fun getRedeemOnValue(): String? {
        return redeemOn ?: redeemedOn
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardedId)
        parcel.writeString(awardedOn)
        parcel.writeString(code)
        parcel.writeString(pointType)
        parcel.writeString(pointValue)
        parcel.writeString(description)
        parcel.writeString(expiry)
        parcel.writeString(image)
        parcel.writeString(redeemedOn)
        parcel.writeString(status)
        parcel.writeString(termAndConditions)
        parcel.writeString(title)
        parcel.writeString(type)
        // The 1 or 0 flag tells the reader whether to call CoinModel.CREATOR, and the nested write
        // must match that creator's read order.
        if (coin != null) {
            parcel.writeInt(1)
            coin?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeString(objectId)
        parcel.writeString(provider)
        parcel.writeString(redeemOn)
        parcel.writeString(rewardType)
        // A nullable Int cannot pass through writeInt, so each count is written as a presence flag
        // followed by its value.
        if (limitedNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitedNumber ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (usedNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(usedNumber ?: 0)
        } else {
            parcel.writeInt(0)
        }
        // A null tags list survives the round trip, because createStringArrayList reads the null
        // marker back as null.
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardModel> {
        /**
         * Reads values in exactly the order writeToParcel wrote them and passes them positionally,
         * so reordering either side or the constructor parameters shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): RewardModel {
            return RewardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CoinModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<RewardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardModel> = Creator()
    }
}
