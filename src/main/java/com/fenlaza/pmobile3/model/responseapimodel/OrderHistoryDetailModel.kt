/*
 * Describes one order-history entry that Gson fills from JSON and that can pass between Android
 * components as a Parcelable. Several fields accept more than one JSON key, and the status code
 * picks a color resource through getColorStatus. writeToParcel and CREATOR handle the same sixteen
 * strings in the same order, because the parcel is read back by position into the constructor.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R

data class OrderHistoryDetailModel(
    val message: String?,
    val price: String?,
    @SerializedName(value = "qty", alternate = ["quantity"])
    val qty: String?,
    val status: String?,
    @SerializedName(value = "statusDesc", alternate = ["statusDescription"])
    val statusDesc: String?,
    val orderStatusDesc: String?,
    val timeCompare: String?,
    @SerializedName("statusColor")
    val statusColorFX: String?,
    @SerializedName("statusColorName")
    val statusColorNameFT: String?,
    @SerializedName(value = "triggerPrice", alternate = ["ocoPrice"])
    val triggerPrice: String? = null,
    val remainingQuantity: String? = null,
    @Transient
    var amount: String? = null,
    @SerializedName(value = "transactionDateTime", alternate = ["timeDisplay"])
    val transactionDateTimeFT: String?,
    val counterParty: String? = null,
    val counterPartyName: String? = null,
    val counterPartyTooltip: String? = null

) : Parcelable {
    companion object {
        const val CASE_PENDING = "Pending"
        const val CASE_PARTIAL_DONE = "PD"
        const val CASE_DONE = "DN"
        const val CASE_RECEIVED = "OR"
        const val CASE_EXPIRIED = "EP"
        const val CASE_WITHDRAW = "WD"
        const val CASE_REJECTED = "RJ"

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderHistoryDetailModel> {
            override fun createFromParcel(parcel: Parcel): OrderHistoryDetailModel {
                // Reads the strings back by position in constructor order, which matches the write
                // order in writeToParcel, so adding or moving a field means changing the
                // constructor, this call and writeToParcel together.
                return OrderHistoryDetailModel(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Required by the Parcelable contract for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<OrderHistoryDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps status to a color resource id: "DN" or "PD" gives green00D796, "RJ", "EP" or "WD" gives
     * redFF1A1A, and any other value, including null, "OR" or "Pending", falls to white. For
     * example, status "WD" returns R.color.redFF1A1A.
     */
    fun getColorStatus() = when (status) {
        CASE_DONE, CASE_PARTIAL_DONE -> R.color.green00D796
        CASE_REJECTED, CASE_EXPIRIED, CASE_WITHDRAW -> R.color.redFF1A1A
        else -> R.color.white

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(price)
        parcel.writeString(qty)
        parcel.writeString(status)
        parcel.writeString(statusDesc)
        parcel.writeString(orderStatusDesc)
        parcel.writeString(timeCompare)
        parcel.writeString(statusColorFX)
        parcel.writeString(statusColorNameFT)
        parcel.writeString(triggerPrice)
        parcel.writeString(remainingQuantity)
        // Gson skips amount because its field is transient, so this writes only a value set in
        // code after parsing.
        parcel.writeString(amount)
        parcel.writeString(transactionDateTimeFT)
        parcel.writeString(counterParty)
        parcel.writeString(counterPartyName)
        parcel.writeString(counterPartyTooltip)
    }

    /**
     * Zero because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
