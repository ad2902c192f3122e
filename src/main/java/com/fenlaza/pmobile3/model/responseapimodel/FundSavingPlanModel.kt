package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A fund's regular savings plan: the least amount and the sales charge of a monthly and of a
 * quarterly plan, and whether an initial investment is needed (1) or not.
 */
data class FundSavingPlanModel(
    val minCashInvMth: Double? = null,
    val minCashInvQtr: Double? = null,
    val cashSalesChgMth: Double? = null,
    val cashSalesChgQtr: Double? = null,
    val iniInvNeed: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(minCashInvMth)
        parcel.writeValue(minCashInvQtr)
        parcel.writeValue(cashSalesChgMth)
        parcel.writeValue(cashSalesChgQtr)
        if (iniInvNeed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(iniInvNeed)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FundSavingPlanModel> {
        override fun createFromParcel(parcel: Parcel): FundSavingPlanModel = FundSavingPlanModel(parcel)

        override fun newArray(size: Int): Array<FundSavingPlanModel?> = arrayOfNulls(size)
    }
}
