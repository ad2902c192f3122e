/*
 * Holds a quiz's questions together with its total, required, answered and correct counts and a
 * finished flag, read by Gson and passed around as a Parcelable. Each field is written as a
 * presence flag, 0 for null and 1 otherwise, followed by the value when present. The Parcel
 * constructor reads them back in the same order, so both sides must change together. isCorrect
 * turns the correct and required counts into a pass result.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuizzesModel (
    @SerializedName("quizQuestions")
    val quizQuestions: ArrayList<QuizQuestionModel>? = null,
    @SerializedName("totalQuestions")
    val totalQuestions: Int? = null,
    @SerializedName("requiredCorrectQuestions")
    val requiredCorrectQuestions: Int? = null,
    @SerializedName("answeredQuestions")
    val answeredQuestions: Int? = null,
    @SerializedName("correctQuestions")
    val correctQuestions: Int? = null,
    @SerializedName("finished")
    val finished: Boolean? = false

) : BaseResponseModel(), Parcelable {

    // Each value is preceded by a presence flag, as written in writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<QuizQuestionModel>(size).apply {
                // Questions are read through QuizQuestionModel's creator, matching the in-line
                // writeToParcel calls below. For two questions the parcel holds 1, then 2, then
                // each question's fields in turn.
                repeat(size) { add(QuizQuestionModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Null counts are taken as 0. With 3 correct and 5 required the result is false, and 5 of 5
     * gives true. With both counts null, 0 >= 0 yields true.
     */
    fun isCorrect(): Boolean {
        return (correctQuestions?.toInt() ?: 0) >= (requiredCorrectQuestions?.toInt() ?: 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (quizQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quizQuestions.size)
            for (i in quizQuestions) {
                i.writeToParcel(parcel, flags)
            }
        }

        if (totalQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalQuestions)
        }

        if (requiredCorrectQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredCorrectQuestions)
        }

        if (answeredQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answeredQuestions)
        }

        if (correctQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctQuestions)
        }

        if (finished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null finished writes only 0. False writes 1 then 0, and true writes 1 then 1.
            parcel.writeInt(if(finished == true) 1 else 0)
        }

    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizzesModel> {
        override fun createFromParcel(parcel: Parcel): QuizzesModel {
            return QuizzesModel(parcel)
        }

        override fun newArray(size: Int): Array<QuizzesModel?> {
            return arrayOfNulls(size)
        }
    }
}
