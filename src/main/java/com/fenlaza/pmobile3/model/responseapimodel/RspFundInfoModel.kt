/*
 * Carries a fund's purchase details (amounts, charge, currencies, manager name, source and
 * payment-currency choices, dividend options, saving plan and selected source position) across
 * Android Parcel boundaries. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. CREATOR exposes that creator to the
 * platform. Each list goes out as a presence flag, a size, then each element's own parcel form.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.fenlaza.pmobile3.model.DividendOptionModel
import java.util.ArrayList

/**
 * The constructor takes fields in the order createFromParcel passes them, so reordering parameters
 * changes what the creator builds.
 */
data class RspFundInfoModel(
    var minIniInvAmt: String? = null,
    var minSubInvAmt: String? = null,
    var salesCharge: String? = null,
    var fundCurrency: String? = null,
    var investmentCurrency: String? = null,
    var fmName: String? = null,
    var fundSources: ArrayList<TextValueModel>? = null,
    var paymentCurrencies: ArrayList<TextValueModel>? = null,
    var dividendOption: ArrayList<DividendOptionModel>? = null,
    var fundSavingPlan: FundSavingPlanModel? = null,
    var selectedFundSourcePos: Int? = 0
) : Parcelable{
    // Each nullable non-string value is preceded by a flag: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so string fields need no presence
        // flag.
        parcel.writeString(this.minIniInvAmt)
        parcel.writeString(this.minSubInvAmt)
        parcel.writeString(this.salesCharge)
        parcel.writeString(this.fundCurrency)
        parcel.writeString(this.investmentCurrency)
        parcel.writeString(this.fmName)
        // Copying the var into a local lets the compiler treat it as non-null inside the else
        // branch.
        val fundSources = this.fundSources
        if (fundSources == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A two-item list writes 1, 2, then both items. An empty list writes 1, 0 and reads
            // back as an empty list, not null.
            parcel.writeInt(fundSources.size)
            for(item in fundSources) item.writeToParcel(parcel, flags)
        }
        val paymentCurrencies = this.paymentCurrencies
        if (paymentCurrencies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentCurrencies.size)
            for (item in paymentCurrencies) item.writeToParcel(parcel, flags)
        }
        val dividendOption = this.dividendOption
        if (dividendOption == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dividendOption.size)
            for (item in dividendOption) item.writeToParcel(parcel, flags)
        }
        val fundSavingPlan = this.fundSavingPlan
        if (fundSavingPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // No size is written here. The plan writes its own fields and its creator reads them
            // back.
            fundSavingPlan.writeToParcel(parcel, flags)
        }
        val selectedFundSourcePos = this.selectedFundSourcePos
        // The property defaults to 0 but may be set to null, and the flag keeps those two cases
        // apart.
        if (selectedFundSourcePos == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(selectedFundSourcePos)
        }
    }

    /**
     * Zero declares that no special contents, such as file descriptors, are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must mirror writeToParcel exactly. A field added, dropped or moved on one side shifts
     * every later read.
     */
    class Creator : Parcelable.Creator<RspFundInfoModel> {
        override fun createFromParcel(parcel: Parcel): RspFundInfoModel {
            val minIniInvAmt = parcel.readString()
            val minSubInvAmt = parcel.readString()
            val salesCharge = parcel.readString()
            val fundCurrency = parcel.readString()
            val investmentCurrency = parcel.readString()
            val fmName = parcel.readString()
            val fundSources = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<TextValueModel>(count)
                // Each element consumes exactly what its own writeToParcel produced, leaving the
                // parcel positioned at the next item.
                for (i in 0 until count) list.add(parcelableCreator<TextValueModel>().createFromParcel(parcel))
                list
            }
            val paymentCurrencies = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<TextValueModel>(count)
                for (i in 0 until count) list.add(parcelableCreator<TextValueModel>().createFromParcel(parcel))
                list
            }
            val dividendOption = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<DividendOptionModel>(count)
                for (i in 0 until count) list.add(parcelableCreator<DividendOptionModel>().createFromParcel(parcel))
                list
            }
            val fundSavingPlan = if (parcel.readInt() == 0) null else FundSavingPlanModel.CREATOR.createFromParcel(parcel)
            val selectedFundSourcePos = if (parcel.readInt() == 0) null else parcel.readInt()

            return RspFundInfoModel(minIniInvAmt, minSubInvAmt, salesCharge, fundCurrency, investmentCurrency, fmName, fundSources, paymentCurrencies, dividendOption, fundSavingPlan, selectedFundSourcePos)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<RspFundInfoModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspFundInfoModel> = Creator()
    }
}
