/*
 * Holds sixteen nullable text fields describing a chart contract and moves them between Android
 * components as a Parcelable. The parcel stores the fields as sixteen strings in declaration
 * order. writeToParcel writes them, and the Parcel constructor reads them back in the same order.
 * The CREATOR companion lets Android rebuild single instances and arrays.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

/** The chart server's description of a contract: its codes and the servers and topics of its history and live data. */
data class ContractInfo(
    val contractCode: String? = null,
    val contractName: String? = null,
    val exchangeCode: String? = null,
    val marketCode: String? = null,
    val historyDayDate: String? = null,
    val historyMinDate: String? = null,
    val pmpPublishDate: String? = null,
    val serverHisDaily: String? = null,
    val serverHisDailyD: String? = null,
    val serverHisMinutely: String? = null,
    val serverHisMinutelyD: String? = null,
    val serverLiveMinutely: String? = null,
    val serverLiveMinutelyD: String? = null,
    val topicHisDaily: String? = null,
    val topicHisMinutely: String? = null,
    val topicLiveMinutely: String? = null
) : Parcelable {

    /**
     * Reads consume the parcel one string at a time; a null written for any field reads back as
     * null, not as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    /** Order here must match the parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are written too, so every instance writes exactly sixteen entries regardless of
        // which fields are set.
        listOf(
            contractCode, contractName, exchangeCode, marketCode, historyDayDate, historyMinDate, pmpPublishDate,
            serverHisDaily, serverHisDailyD, serverHisMinutely, serverHisMinutelyD, serverLiveMinutely,
            serverLiveMinutelyD, topicHisDaily, topicHisMinutely, topicLiveMinutely
        ).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContractInfo> {
        override fun createFromParcel(parcel: Parcel): ContractInfo = ContractInfo(parcel)

        override fun newArray(size: Int): Array<ContractInfo?> = arrayOfNulls(size)
    }
}
