/*
 * Carries the fields of a trade-ticket order modification and flattens them into an Android Parcel
 * so the object can be handed between components. writeToParcel writes every field in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order. Nullable MapModel and
 * Int fields are preceded by a 0/1 presence flag. Strings and the CharSequence rely on Parcel and
 * TextUtils to carry null themselves.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fenlaza.pmobile3.model.MapModel

data class TradeTicketModifyModel(
        val order: MapModel? = null,
        val orderType: CharSequence? = null,
        val limitPrice: String? = null,
        val triggerPrice: String? = null,
        var quantity: String? = null,
        val currency: MapModel? = null,
        val payment: MapModel? = null,
        val triggerPriceType: Int? = null,
        val validity: MapModel? = null,
        val usedForceKey: Int? = null,
        val allowFillDuring: String? = null,
        val grossValue: String? = null,
        val gtd: String? = null,
        val password: String? = null,
        val counterID: String? = null,
        val actionType: Int? = null,
        val priceDisplay: String? = null,
        val settlement: String? = null,
        val orderTypeDisplay: String? = null,
        val limitPriceDisplay: String? = null,
        val grossValueDisplay: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag tells the reader to skip MapModel.CREATOR and yield null; a 1 flag means the
        // MapModel's own data follows immediately.
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            order.writeToParcel(out, flags)
        }
        // TextUtils writes the CharSequence with any styling spans, and the reader must use
        // TextUtils.CHAR_SEQUENCE_CREATOR at this same position.
        TextUtils.writeToParcel(orderType, out, flags)
        out.writeString(limitPrice)
        out.writeString(triggerPrice)
        out.writeString(quantity)
        if (currency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currency.writeToParcel(out, flags)
        }
        if (payment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment.writeToParcel(out, flags)
        }
        // writeInt has no way to express null, so the flag comes first: triggerPriceType 3 writes
        // 1 then 3, while null writes only 0.
        if (triggerPriceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(triggerPriceType)
        }
        if (validity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            validity.writeToParcel(out, flags)
        }
        if (usedForceKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(usedForceKey)
        }
        out.writeString(allowFillDuring)
        out.writeString(grossValue)
        out.writeString(gtd)
        out.writeString(password)
        out.writeString(counterID)
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionType)
        }
        out.writeString(priceDisplay)
        out.writeString(settlement)
        out.writeString(orderTypeDisplay)
        out.writeString(limitPriceDisplay)
        out.writeString(grossValueDisplay)
    }

    class Creator : Parcelable.Creator<TradeTicketModifyModel> {
        override fun createFromParcel(parcel: Parcel): TradeTicketModifyModel {
            // Arguments are read in constructor order, which must match the write order exactly.
            // Each flag readInt is consumed before its value, so reordering or dropping a field in
            // only one of the two methods shifts every later read.
            return TradeTicketModifyModel(if (parcel.readInt() == 0) null else MapModel.CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else MapModel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else MapModel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else MapModel.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TradeTicketModifyModel?> {
            // Parcelable.Creator contract: an array of the requested size holding only nulls.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeTicketModifyModel> = Creator()
    }
}
