/*
 * Holds one outstanding-position detail record that Gson builds from an API response and that is
 * passed between Android components as a Parcelable. writeToParcel flattens every constructor
 * field into a Parcel in declaration order. The CREATOR companion reads the fields back in that
 * same order to call the primary constructor. The nullable non-string values (code, tradable,
 * contracts) are each preceded by an int flag, 0 for null and 1 for present, while strings rely on
 * Parcel's own null handling. Any field that is added, removed or reordered must change in the
 * constructor, writeToParcel and createFromParcel together, or later reads land on the wrong
 * values.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so JSON keys that are absent stay null. The
 * tradable field accepts either the "tradable" or the "tradeAble" key. The var fields can be
 * reassigned after parsing, and whatever they hold when writeToParcel runs is what gets parcelled.
 */
data class OutstandingPositionDetailModel(
    val code: Int? = null,
    val contractDate: String? = null,
    var name: String? = null,
    val contractNo: String? = null,
    val contraNo: String? = null,
    var counterID: String? = null,
    val currency: String? = null,
    val dueDate:String? = null,
    val date:String? = null,
    val exchangeRate: String? = null,
    val msg: String? = null,
    val paymentMode: String? = null,
        val paymentDue:String? = null,
    var paymentDueColor:String? = null,
    val price:String? = null,
    val quantity: String? = null,
    var market: String? = null,
    @SerializedName(value = "tradable", alternate = ["tradeAble"])
    var tradable: Boolean? = null,
    val contracts: ArrayList<Contracts>? = null,
    val settlementAmount:String? = null,
    var settlementAmountColor: String? = null,
    var product: String?= null,
    val fundName: String? = null,
    val transactionNo:String? = null,
    val transactionDate:String? = null,
    val fundSouce:String? = null,
    val fundSource:String? = null,
    val amount: String? = null,
    val giro:String? = null,
    val eps:String? = null,
    val bank:String? = null,
    val bankAccount:String? = null,
    val noOfDays:String? = null,
    val settlementDate: String? = null,
    val investmentType: String? = null,
    val transactionType: String? = null,
    val orderSource: String? = null,
    val orderStatus: String? = null,
    var detailUri: String? = null,
    val secCode: String? = null,
    val couponRate: String? = null,
    val maturityDate: String? = null,
    var exchange: String? = null,
    var exchangeDisplay: String? = null,
    var symbol: String? = null,
    var symbolDisplay: String? = null): Parcelable {
    // The write order here is the wire format, and it must match the argument order in
    // createFromParcel exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes before code, so a null code writes the single int 0, while a code
        // of 7 writes 1 and then 7.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(contractDate)
        parcel.writeString(name)
        parcel.writeString(contractNo)
        parcel.writeString(contraNo)
        parcel.writeString(counterID)
        parcel.writeString(currency)
        parcel.writeString(dueDate)
        parcel.writeString(date)
        parcel.writeString(exchangeRate)
        parcel.writeString(msg)
        parcel.writeString(paymentMode)
        parcel.writeString(paymentDue)
        parcel.writeString(paymentDueColor)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(market)
        // The boolean is written as an int after its presence flag. compareTo(false) gives 1 for
        // true and 0 for false, so true writes 1, 1, false writes 1, 0, and null writes only 0.
        if (tradable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradable!!.compareTo(false))
        }
        // A null list writes only the flag. A list of three writes 1, then 3, then the three
        // elements in order.
        if (contracts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contracts.size)
            for (contract in contracts) {
                // Each element writes itself into the same parcel, so the Contracts write and its
                // CREATOR read must stay symmetric for the strings that follow to line up.
                contract.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(settlementAmount)
        parcel.writeString(settlementAmountColor)
        parcel.writeString(product)
        parcel.writeString(fundName)
        parcel.writeString(transactionNo)
        parcel.writeString(transactionDate)
        // fundSouce and fundSource are separate fields, and each gets its own slot in the parcel.
        parcel.writeString(fundSouce)
        parcel.writeString(fundSource)
        parcel.writeString(amount)
        parcel.writeString(giro)
        parcel.writeString(eps)
        parcel.writeString(bank)
        parcel.writeString(bankAccount)
        parcel.writeString(noOfDays)
        parcel.writeString(settlementDate)
        parcel.writeString(investmentType)
        parcel.writeString(transactionType)
        parcel.writeString(orderSource)
        parcel.writeString(orderStatus)
        parcel.writeString(detailUri)
        parcel.writeString(secCode)
        parcel.writeString(couponRate)
        parcel.writeString(maturityDate)
        parcel.writeString(exchange)
        parcel.writeString(exchangeDisplay)
        parcel.writeString(symbol)
        parcel.writeString(symbolDisplay)
    }

    // Returning 0 declares no special contents, such as file descriptors, in the parcelled data.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR is compiled to a static field of that name, which is the
    // field Android looks up to rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<OutstandingPositionDetailModel> {
        override fun createFromParcel(parcel: Parcel): OutstandingPositionDetailModel {
            // Kotlin evaluates arguments left to right, so each read takes the next value in write
            // order. For the flagged fields the flag is read first, and the value is read only
            // when the flag is nonzero. The contracts count is read once, when the range is built,
            // and then that many elements are read.
            return OutstandingPositionDetailModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<Contracts>().apply { for (i in 0 until parcel.readInt()) add(Contracts.CREATOR.createFromParcel(parcel)) },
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
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<OutstandingPositionDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
