/*
 * Carries one history record as nineteen nullable strings, amounts and timestamps included, and
 * makes it Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the fields in
 * constructor order, and the CREATOR companion rebuilds the object by reading them back by
 * position in that same order, so both sides must change together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class EnetHistoryModel(
    val HMAC: String? = null,
    val PaymentMode: String? = null,
    val AccountNo: String? = null,
    val Amount: String? = null,
    val SubmittedTime: String? = null,
    val SentRequestTime: String? = null,
    val ReceivedS2SResponseTime: String? = null,
    val CompletedTime: String? = null,
    val SettlementDate: String? = null,
    val NetsTxnRef: String? = null,
    val MerchantTxnRef: String? = null,
    val Ledger: String? = null,
    val BankRefCode: String? = null,
    val Status: String? = null,
    val Remarks: String? = null,
    val LoginAccNo: String? = null,
    val BankId: String? = null,
    val ID:String? = null,
    val StatusId:String? = null
) : Parcelable {

    /**
     * The write order must match the constructor parameter order, because createFromParcel passes
     * its reads by position; a null field is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(HMAC)
        parcel.writeString(PaymentMode)
        parcel.writeString(AccountNo)
        parcel.writeString(Amount)
        parcel.writeString(SubmittedTime)
        parcel.writeString(SentRequestTime)
        parcel.writeString(ReceivedS2SResponseTime)
        parcel.writeString(CompletedTime)
        parcel.writeString(SettlementDate)
        parcel.writeString(NetsTxnRef)
        parcel.writeString(MerchantTxnRef)
        parcel.writeString(Ledger)
        parcel.writeString(BankRefCode)
        parcel.writeString(Status)
        parcel.writeString(Remarks)
        parcel.writeString(LoginAccNo)
        parcel.writeString(BankId)
        parcel.writeString(ID)
        parcel.writeString(StatusId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<EnetHistoryModel> {
        /**
         * Each readString fills the next constructor parameter, so a new field needs its read at
         * the same position as its write.
         */
        override fun createFromParcel(parcel: Parcel): EnetHistoryModel {
            return EnetHistoryModel(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Android a typed array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<EnetHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
