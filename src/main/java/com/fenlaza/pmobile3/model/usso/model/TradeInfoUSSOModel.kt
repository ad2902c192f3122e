/*
 * Carries a trade-info response across Android component boundaries as a Parcelable: a result
 * code, a message, two requirement flags and five option lists of ItemTypeUSSOModel. writeToParcel
 * writes the scalars first and then each list in a fixed order. The Parcel constructor reads them
 * back in exactly that order, rebuilding each item through the creator from parcelableCreator. Any
 * change to the fields must be made identically on both sides, or every later read is misaligned.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

/**
 * The five list fields have no defaults, so every caller must supply them, even when only the
 * scalar fields matter.
 */
data class TradeInfoUSSOModel(
    val code: Int = 0,
    val msg: String = "",
    val twoFARequire: Boolean = false,
    val passwordRequire:Boolean = false,
    val orderType: List<ItemTypeUSSOModel>,
    val settlementCurrency: List<ItemTypeUSSOModel>,
    val action: List<ItemTypeUSSOModel>,
    val payment: List<ItemTypeUSSOModel>,
    val validity: List<ItemTypeUSSOModel>
) : Parcelable {
    // Each list is stored as its size followed by the items themselves
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) { parcelableCreator<ItemTypeUSSOModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<ItemTypeUSSOModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<ItemTypeUSSOModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<ItemTypeUSSOModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<ItemTypeUSSOModel>().createFromParcel(parcel) }

    ) {
    }

    /**
     * Items are written with their own writeToParcel rather than writeParcelable, so no class name
     * is stored. Reading therefore relies on each list always holding ItemTypeUSSOModel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeInt(if (twoFARequire) 1 else 0)
        parcel.writeInt(if (passwordRequire) 1 else 0)
        // For a two-item orderType this writes 2 and then both items. An empty list writes only 0,
        // and List(0) reads it back as an empty list.
        parcel.writeInt(orderType.size)
        // The caller's flags are passed through unchanged to each item's write.
        for (item in orderType) item.writeToParcel(parcel, flags)
        parcel.writeInt(settlementCurrency.size)
        for (item in settlementCurrency) item.writeToParcel(parcel, flags)
        parcel.writeInt(action.size)
        for (item in action) item.writeToParcel(parcel, flags)
        parcel.writeInt(payment.size)
        for (item in payment) item.writeToParcel(parcel, flags)
        parcel.writeInt(validity.size)
        for (item in validity) item.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls this to unparcel instances; createFromParcel simply delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TradeInfoUSSOModel> {
        override fun createFromParcel(parcel: Parcel): TradeInfoUSSOModel {
            return TradeInfoUSSOModel(parcel)
        }

        override fun newArray(size: Int): Array<TradeInfoUSSOModel?> {
            return arrayOfNulls(size)
        }
    }
}
