/*
 * Carries a fund trade's details and moves them through an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in exactly that order,
 * so any change to one must be mirrored in the other. Each nullable object or list is preceded by
 * an int marker: 0 means null and 1 means present. Lists also carry their size after the marker.
 * Strings go through writeString and readString, which carry null themselves.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * fields.
 */
data class TradeFundInfoModel(
    val actions: List<Action>? = null,
    val availableCash: String? = null,
    val bidPrice: String? = null,
    val buyInfo: BuyInfo? = null,
    val code: String? = null,
    val counterID: String? = null,
    val dealingDate: String? = null,
    val fundCode: String? = null,
    val msg: String? = null,
    val name: String? = null,
    val passwordRequire: String? = null,
    val rspFundInfo: RspFundInfo? = null,
    val sellInfoList: List<SellInfoList>? = null,
    val switchInfoList: List<SellInfoList>? = null,
    val twoFARequire: String? = null
) : Parcelable{
    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two actions write 1, then 2, then each action's own data, while a null list
        // writes only 0.
        actions.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { action ->
                    action.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(availableCash)
        parcel.writeString(bidPrice)
        // Single objects get the presence marker but no size.
        buyInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(code)
        parcel.writeString(counterID)
        parcel.writeString(dealingDate)
        parcel.writeString(fundCode)
        parcel.writeString(msg)
        parcel.writeString(name)
        parcel.writeString(passwordRequire)
        rspFundInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Both this list and switchInfoList hold SellInfoList, so swapping their order here or in
        // createFromParcel would misplace the data without any error.
        sellInfoList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { action ->
                    action.writeToParcel(parcel, flags)
                }
            }
        }
        switchInfoList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { action ->
                    action.writeToParcel(parcel, flags)
                }
            }
        }
        // Written last, so it must also be read last.
        parcel.writeString(twoFARequire)
    }

    /**
     * The companion named CREATOR serves as the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<TradeFundInfoModel>{
        override fun createFromParcel(source: Parcel): TradeFundInfoModel {
            // Despite its name, this first int is the 0/1 presence marker; the real size is read
            // next.
            val actionsArraySize = source.readInt()
            val actions = if (actionsArraySize == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<Action>(size).apply {
                    repeat(size) {
                        add(Action.CREATOR.createFromParcel(source))
                    }
                }
            }
            val availableCash = source.readString()
            val bidPrice = source.readString()
            // A 0 marker means nothing follows for this field, and the next read moves on to code.
            val buyInfo = if (source.readInt() == 0) {
                null
            } else {
                BuyInfo.CREATOR.createFromParcel(source)
            }
            val code = source.readString()
            val counterID = source.readString()
            val dealingDate = source.readString()
            val fundCode = source.readString()
            val msg = source.readString()
            val name = source.readString()
            val passwordRequire = source.readString()
            val rspFundInfo = if (source.readInt() == 0) {
                null
            } else {
                // parcelableCreator returns the CREATOR of RspFundInfo, which rebuilds the object
                // from the bytes that follow.
                parcelableCreator<RspFundInfo>().createFromParcel(source)
            }
            val sellInfoList = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The list is pre-sized to the count that was read, and exactly that many elements
                // are consumed; any count mismatch with the writer shifts every later read.
                ArrayList<SellInfoList>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<SellInfoList>().createFromParcel(source))
                    }
                }
            }
            val switchInfoList = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<SellInfoList>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<SellInfoList>().createFromParcel(source))
                    }
                }
            }
            val twoFARequire = source.readString()
            // Arguments follow constructor order, which is also the read order.
            return TradeFundInfoModel(actions, availableCash, bidPrice, buyInfo, code, counterID, dealingDate, fundCode, msg, name, passwordRequire, rspFundInfo, sellInfoList, switchInfoList, twoFARequire)
        }
        /**
         * Supplies null-filled typed arrays for Parcel's array helpers.
         */
        override fun newArray(size: Int): Array<TradeFundInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
