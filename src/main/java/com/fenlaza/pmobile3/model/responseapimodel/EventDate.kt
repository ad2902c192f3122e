package com.fenlaza.pmobile3.model.responseapimodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.utils.TimeUtils
import com.google.gson.annotations.SerializedName

/**
 * One event of the economic calendar: its name, country (internationalCode), time, volatility
 * ("1" low, "3" high, otherwise medium) and the actual, consensus and previous figures in their
 * unit. The calendar list also holds header rows made in the app: viewType tells them apart, day
 * and title carry the header texts.
 */
data class EventDate(
    @SerializedName("name") val name: String? = null,
    @SerializedName("internationalCode") val internationalCode: String? = null,
    @SerializedName("dateTime") val dateTime: DateTimeModel? = null,
    @SerializedName("HTMLDescription") val hTMLDescription: String? = null,
    @SerializedName("volatility") val volatility: String? = null,
    @SerializedName("actual") val actual: String? = null,
    @SerializedName("consensus") val consensus: String? = null,
    @SerializedName("previous") val previous: String? = null,
    @SerializedName("unit") val unit: String? = null,
    val viewType: Int = 0,
    val day: String? = null,
    var title: String? = null
) : Parcelable {

    /** The dot drawn by the event's name, by its volatility. */
    val dot: Int
        get() = when (volatility) {
            "3" -> R.drawable.ic_dot_danger
            "1" -> R.drawable.ic_dot_success
            else -> R.drawable.ic_dot_warning_l
        }

    /** The event's time (dateTime.dateStr) in epoch milliseconds. */
    val timeToLong: Long
        get() = TimeUtils.convertStringToCalendar(dateTime?.dateStr.orEmpty()).timeInMillis

    private fun display(context: Context, value: String?): String =
        if (value.isNullOrBlank()) context.getString(R.string.naLabel) else "$value${unit.orEmpty()}"

    fun getActualDisplay(context: Context): String = display(context, actual)

    fun getConsensusDisplay(context: Context): String = display(context, consensus)

    fun getPreviousDisplay(context: Context): String = display(context, previous)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { DateTimeModel(dateStr = it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /** Order here must match the parcel constructor; of the time only dateStr is kept. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(internationalCode)
        parcel.writeString(dateTime?.dateStr)
        parcel.writeString(hTMLDescription)
        parcel.writeString(volatility)
        parcel.writeString(actual)
        parcel.writeString(consensus)
        parcel.writeString(previous)
        parcel.writeString(unit)
        parcel.writeInt(viewType)
        parcel.writeString(day)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EventDate> {
        override fun createFromParcel(parcel: Parcel): EventDate = EventDate(parcel)

        override fun newArray(size: Int): Array<EventDate?> = arrayOfNulls(size)
    }
}
