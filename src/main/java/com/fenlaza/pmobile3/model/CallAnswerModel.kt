/*
 * Wraps a list of SentAnswerModel items so the whole list can travel in a Parcel, written as a
 * count followed by each item in order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class CallAnswerModel(
    val data: List<SentAnswerModel>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The count goes first so createFromParcel knows how many items to read back.
            writeInt(data.size)
            for (sent in data){
                sent.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallAnswerModel> {
        override fun createFromParcel(parcel: Parcel): CallAnswerModel {
            val size = parcel.readInt()
            val sentAnswerList = ArrayList<SentAnswerModel>(size)
            for (i in 0 until size){
                // Items are read in the same order writeToParcel wrote them, and a count of 0
                // yields an empty list.
                sentAnswerList.add(SentAnswerModel.CREATOR.createFromParcel(parcel))
            }
            return CallAnswerModel(sentAnswerList)
        }

        override fun newArray(size: Int): Array<CallAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
