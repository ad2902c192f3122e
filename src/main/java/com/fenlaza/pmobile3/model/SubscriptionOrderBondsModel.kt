/*
 * Carries one bond subscription order's details and lets Android pass it between components
 * through a Parcel. A Parcel stores values by position, not by name. So writeToParcel and the
 * nested Creator's createFromParcel must walk the thirteen properties in the same sequence. The
 * companion's CREATOR field exposes that Creator where the framework expects to find it. Every
 * property is mutable and nullable, with a null default.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SubscriptionOrderBondsModel(
        var acctNo: String? = null,
        var newIssueCode: String? = null,
        var status: String? = null,
        var statusCode: String? = null,
        var subID: String? = null,
        var couponGuidance: String? = null,
        var allocatedAmount: BigDecimal? = null,
        var subscribeAmount: String? = null,
        var nominalAmount: BigDecimal? = null,
        var newIssueName: String? = null,
        var productIcon: String? = null,
        var issueDate: String? = null,
        var color: String? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(acctNo)
                parcel.writeString(newIssueCode)
                parcel.writeString(status)
                parcel.writeString(statusCode)
                parcel.writeString(subID)
                parcel.writeString(couponGuidance)
                // Parcel has no BigDecimal writer, so the value goes through Java serialization; a
                // null is written and later read back as null.
                parcel.writeSerializable(allocatedAmount)
                parcel.writeString(subscribeAmount)
                parcel.writeSerializable(nominalAmount)
                parcel.writeString(newIssueName)
                parcel.writeString(productIcon)
                parcel.writeString(issueDate)
                parcel.writeString(color)
        }

        /**
         * Zero declares that the parcelled contents hold no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<SubscriptionOrderBondsModel> {
                // Reads fields in the same order writeToParcel writes them
                override fun createFromParcel(parcel: Parcel): SubscriptionOrderBondsModel {
                        return SubscriptionOrderBondsModel(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readString(),
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Gives a typed array of the requested size, every slot null, for the framework to
                 * fill when unparcelling arrays of this model.
                 */
                override fun newArray(size: Int): Array<SubscriptionOrderBondsModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SubscriptionOrderBondsModel> = Creator()
        }
}
