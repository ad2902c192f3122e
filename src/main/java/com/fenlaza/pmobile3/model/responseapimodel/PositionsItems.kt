/*
 * Holds one position row from an API response: Gson fills each property from the JSON key named in
 * its SerializedName, and any key that is absent leaves the property at its null default. The
 * class writes its own Parcelable code so a position can travel through a Parcel. writeToParcel
 * writes the 28 strings in declaration order, and Creator.createFromParcel reads them back by
 * position into the primary constructor. No names are stored, so adding, removing or reordering a
 * property requires the same change in the constructor, writeToParcel and createFromParcel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every value, including quantities, prices, rates and profit or loss figures, stays as the raw
 * String from the response, and nothing in this class parses it. Callers that need numbers must
 * handle null or unparsable text themselves.
 */
data class PositionsItems(

    @SerializedName("counterID")
    val counterID: String? = null,

    @SerializedName("secCode")
    val secCode: String? = null,

    @SerializedName("productIcon")
    val productIcon: String? = null,

    @SerializedName("issuerName")
    val issuerName: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("maturityDate")
    val maturityDate: String? = null,

    @SerializedName("couponRate")
    val couponRate: String? = null,

    @SerializedName("quantity")
    val quantity: String? = null,

    @SerializedName("marketValue")
    val marketValue: String? = null,

    @SerializedName("lastPrice")
    val lastPrice: String? = null,

    @SerializedName("avgPrice")
    val avgPrice: String? = null,

    @SerializedName("unrealizedPL")
    val unrealizedPL: String? = null,

    @SerializedName("unrealizedPLPercent")
    val unrealizedPLPercent: String? = null,

    @SerializedName("buyQty")
    val buyQty: String? = null,

    @SerializedName("avgBuyPrice")
    val avgBuyPrice: String? = null,

    @SerializedName("sellQty")
    val sellQty: String? = null,

    @SerializedName("avgSellPrice")
    val avgSellPrice: String? = null,

    @SerializedName("closedQty")
    val closedQty: String? = null,

    @SerializedName("realizedPL")
    val realizedPL: String? = null,

    @SerializedName("openQty")
    val openQty: String? = null,

    @SerializedName("openQtyCost")
    val openQtyCost: String? = null,

    @SerializedName("currentMarketPrice")
    val currentMarketPrice: String? = null,

    @SerializedName("tradedCurrency")
    val tradedCurrency: String? = null,

    @SerializedName("quantityOnHand")
    val quantityOnHand: String? = null,

    @SerializedName("unsettledPurchases")
    val unsettledPurchases: String? = null,

    @SerializedName("unsettledSales")
    val unsettledSales: String? = null,

    @SerializedName("totalQuantity")
    val totalQuantity: String? = null,

    @SerializedName("avgCostPrice")
    val avgCostPrice: String? = null
) : Parcelable {

    // writeString accepts null, and readString returns it unchanged, so null fields come back as
    // null. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(counterID)
        parcel.writeString(secCode)
        parcel.writeString(productIcon)
        parcel.writeString(issuerName)
        parcel.writeString(currency)
        parcel.writeString(maturityDate)
        parcel.writeString(couponRate)
        parcel.writeString(quantity)
        parcel.writeString(marketValue)
        parcel.writeString(lastPrice)
        parcel.writeString(avgPrice)
        parcel.writeString(unrealizedPL)
        parcel.writeString(unrealizedPLPercent)
        parcel.writeString(buyQty)
        parcel.writeString(avgBuyPrice)
        parcel.writeString(sellQty)
        parcel.writeString(avgSellPrice)
        parcel.writeString(closedQty)
        parcel.writeString(realizedPL)
        parcel.writeString(openQty)
        parcel.writeString(openQtyCost)
        parcel.writeString(currentMarketPrice)
        parcel.writeString(tradedCurrency)
        parcel.writeString(quantityOnHand)
        parcel.writeString(unsettledPurchases)
        parcel.writeString(unsettledSales)
        parcel.writeString(totalQuantity)
        parcel.writeString(avgCostPrice)
    }

    // Returns 0 because only strings are written and no file descriptors are included.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances from a Parcel and is exposed to the framework only through CREATOR.
    class Creator : Parcelable.Creator<PositionsItems> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PositionsItems {
            // Arguments bind by position, so the first read fills counterID and the twenty-eighth
            // fills avgCostPrice. One read too many or too few shifts every later field into the
            // wrong property.
            return PositionsItems(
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
         * Returns an array of the requested size with every slot null, which the framework then
         * fills.
         */
        override fun newArray(size: Int): Array<PositionsItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR by reflection. JvmField puts it directly
         * on PositionsItems; without it, the field would sit behind a companion getter and
         * unparcelling would fail.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PositionsItems> = Creator()
    }
}
