/*
 * Pairs a question id with the ids of the chosen answers and makes them Parcelable, writing the id
 * and then the list and reading them back in that order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class SentAnswerModel(val questionId: String? = null,
                           val answerIds: List<String>) : Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(questionId)
            it.writeStringList(answerIds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SentAnswerModel> {
        override fun createFromParcel(parcel: Parcel): SentAnswerModel {
            // createStringArrayList rebuilds the list written by writeStringList as a new
            // ArrayList.
            return SentAnswerModel(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SentAnswerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SentAnswerModel> = Creator()
    }
}
