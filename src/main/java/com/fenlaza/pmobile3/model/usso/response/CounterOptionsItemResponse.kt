/*
 * Reads one option contract from the chain's JSON and passes it on either as a Parcelable or as a
 * CounterOptionsItemModel. Gson fills the fields by the names in the field-targeted SerializedName
 * annotations. writeToParcel and the Parcel constructor, which CREATOR calls, must agree slot by
 * slot: eight strings, the strike price, the expiry string, then fifteen Doubles.
 * convertToDomainModel is where nulls become the model's defaults, so every price it copies
 * arrives non-null.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One option contract of the option chain as the server sends it. Missing numbers become 0 in the
 * domain model, a missing strike price 0.0 and a missing expiry "".
 */
data class CounterOptionsItemResponse(
    @field:SerializedName("counterId")
    val counterId: String? = null,
    @field:SerializedName("contractCode")
    val contractCode: String? = null,
    @field:SerializedName("mainFeedCode")
    val mainFeedCode: String? = null,
    @field:SerializedName("feedCode")
    val feedCode: String? = null,
    @field:SerializedName("product")
    val product: String? = null,
    @field:SerializedName("market")
    val market: String? = null,
    @field:SerializedName("pmpTopic")
    val pmpTopic: String? = null,
    @field:SerializedName("optionType")
    val optionType: String? = null,
    @field:SerializedName("strikePrice")
    val strikePrice: Double? = null,
    @field:SerializedName("expiredDate")
    val expiredDate: String? = null,
    @field:SerializedName("lastDone")
    val lastDone: Double? = null,
    @field:SerializedName("change")
    val change: Double? = null,
    @field:SerializedName("perChange")
    val perChange: Double? = null,
    @field:SerializedName("bidPrice")
    val bidPrice: Double? = null,
    @field:SerializedName("bidSize")
    val bidSize: Double? = null,
    @field:SerializedName("askPrice")
    val askPrice: Double? = null,
    @field:SerializedName("askSize")
    val askSize: Double? = null,
    @field:SerializedName("openInterest")
    val openInterest: Double? = null,
    @field:SerializedName("dayHigh")
    val dayHigh: Double? = null,
    @field:SerializedName("dayLow")
    val dayLow: Double? = null,
    @field:SerializedName("closingPrice")
    val closingPrice: Double? = null,
    @field:SerializedName("cummVol")
    val cummVol: Double? = null,
    @field:SerializedName("iv")
    val iv: Double? = null,
    @field:SerializedName("gamma")
    val gamma: Double? = null,
    @field:SerializedName("delta")
    val delta: Double? = null
) : Parcelable {

    // Each number is read with readValue and a safe cast, so a null written by writeValue comes
    // back as null rather than 0; a strikePrice sent as null stays null here and only becomes 0.0
    // in convertToDomainModel.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    /** Order here must match the parcel constructor; numbers are written as nullable values. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The eight identifying strings go first, in declaration order; writeString accepts null
        // for any of them.
        parcel.writeString(counterId)
        parcel.writeString(contractCode)
        parcel.writeString(mainFeedCode)
        parcel.writeString(feedCode)
        parcel.writeString(product)
        parcel.writeString(market)
        parcel.writeString(pmpTopic)
        parcel.writeString(optionType)
        // The strike price takes the ninth slot, between optionType and expiredDate, which is
        // where the constructor reads it.
        parcel.writeValue(strikePrice)
        parcel.writeString(expiredDate)
        // Fifteen Doubles follow in declaration order; writeValue records each value's type, so
        // readValue can tell a null apart from a number.
        parcel.writeValue(lastDone)
        parcel.writeValue(change)
        parcel.writeValue(perChange)
        parcel.writeValue(bidPrice)
        parcel.writeValue(bidSize)
        parcel.writeValue(askPrice)
        parcel.writeValue(askSize)
        parcel.writeValue(openInterest)
        parcel.writeValue(dayHigh)
        parcel.writeValue(dayLow)
        parcel.writeValue(closingPrice)
        parcel.writeValue(cummVol)
        // iv, gamma and delta close the parcel; a new field has to be added at the same position
        // on both the write side and the read side.
        parcel.writeValue(iv)
        parcel.writeValue(gamma)
        parcel.writeValue(delta)
    }

    // Nothing here holds a file descriptor, so the contents flag is 0.
    override fun describeContents(): Int = 0

    // The companion is named CREATOR so the Android framework can find it when it rebuilds this
    // class from a parcel.
    companion object CREATOR : Parcelable.Creator<CounterOptionsItemResponse> {
        override fun createFromParcel(parcel: Parcel): CounterOptionsItemResponse = CounterOptionsItemResponse(parcel)

        override fun newArray(size: Int): Array<CounterOptionsItemResponse?> = arrayOfNulls(size)
    }

    // Copies every field one to one and replaces each null number with 0.0 and a null expiry with
    // an empty string. Fields the response lacks, such as priceAccess, cp and the *Last prices,
    // keep the model's defaults, so priceAccessBoolean is false and the *Display texts are "-".
    // For example, a contract sent without change gets change 0.0, valueChange shows "0.000"
    // rather than "-", and getTextColor picks the regular colour.
    fun convertToDomainModel() = CounterOptionsItemModel(
        counterId = counterId,
        contractCode = contractCode,
        mainFeedCode = mainFeedCode,
        feedCode = feedCode,
        product = product,
        market = market,
        pmpTopic = pmpTopic,
        optionType = optionType,
        strikePrice = strikePrice ?: 0.0,
        expiredDate = expiredDate ?: "",
        lastDone = lastDone ?: 0.0,
        change = change ?: 0.0,
        perChange = perChange ?: 0.0,
        bidPrice = bidPrice ?: 0.0,
        bidSize = bidSize ?: 0.0,
        askPrice = askPrice ?: 0.0,
        askSize = askSize ?: 0.0,
        openInterest = openInterest ?: 0.0,
        dayHigh = dayHigh ?: 0.0,
        dayLow = dayLow ?: 0.0,
        closingPrice = closingPrice ?: 0.0,
        cummVol = cummVol ?: 0.0,
        iv = iv ?: 0.0,
        gamma = gamma ?: 0.0,
        delta = delta ?: 0.0
    )
}
