/*
 * Carries one subscription order's account, status, amounts and issue details, and lets Android
 * pass it between components as a Parcel. Every field is nullable and defaults to null, so a
 * partly filled object is valid. The four money values are BigDecimal and travel as Serializable,
 * while all others are strings. The secondary constructor and writeToParcel must list the fields
 * in the same order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SubscriptionOrderDetail(
    var acctNo: String? = null,
    var currency: String? = null,
    var newIssue: String? = null,
    var orderType: String? = null,
    var status: String? = null,
    var statusCode: String? = null,
    var subID: String? = null,
    var couponGuidance: String? = null,
    var allocatedAmount: BigDecimal? = null,
    var subscribeAmount: BigDecimal? = null,
    var nominalAmount: BigDecimal? = null,
    var subscribePrice: BigDecimal? = null,
    var subscribeTime: String? = null,
    var newIssueName: String? = null,
    var productIcon: String? = null,
    var issueDate: String? = null,
    var color: String? = null
) : Parcelable {
    /**
     * Rebuilds the object by reading values back in exactly the order writeToParcel wrote them:
     * eight strings, four BigDecimals, then five strings. A Parcel carries no field names, so
     * adding or swapping a field on only one side shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null strings and null amounts are written as nulls and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acctNo)
        parcel.writeString(currency)
        parcel.writeString(newIssue)
        parcel.writeString(orderType)
        parcel.writeString(status)
        parcel.writeString(statusCode)
        parcel.writeString(subID)
        parcel.writeString(couponGuidance)
        parcel.writeSerializable(allocatedAmount)
        parcel.writeSerializable(subscribeAmount)
        parcel.writeSerializable(nominalAmount)
        parcel.writeSerializable(subscribePrice)
        parcel.writeString(subscribeTime)
        parcel.writeString(newIssueName)
        parcel.writeString(productIcon)
        parcel.writeString(issueDate)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionOrderDetail> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrderDetail {
            return SubscriptionOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionOrderDetail?> {
            return arrayOfNulls(size)
        }
    }

}
