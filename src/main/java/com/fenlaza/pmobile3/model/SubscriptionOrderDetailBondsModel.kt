/*
 * Wraps an optional subscription order detail in a response object and makes it parcelable by
 * placing the detail's own parcel layout behind a one-int presence flag.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SubscriptionOrderDetailBondsModel(
    var data: SubscriptionOrderDetail? = null
) : BaseResponseModel(), Parcelable {
    /**
     * Reads the flag first: 0 yields null, and any other value hands the same parcel to the detail
     * constructor, which reads exactly the fields that data.writeToParcel appended.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SubscriptionOrderDetail.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the detail's own fields when present
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionOrderDetailBondsModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrderDetailBondsModel {
            return SubscriptionOrderDetailBondsModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionOrderDetailBondsModel?> {
            return arrayOfNulls(size)
        }
    }

}
