/*
 * Holds one quiz question, filled by Gson from the keys in the SerializedName annotations and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in the same order: answerType, answered, the answers list, content and
 * questionId. The CREATOR companion calls that constructor when a parcel is read back. Adding or
 * reordering a field therefore means changing both sides together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuizQuestionModel(
    @SerializedName("answerType")
    var answerType: String? = null,
    @SerializedName("answered")
    var answered: Boolean = false,
    @SerializedName("answers")
    var answers: ArrayList<QuizAnswerModel>? = ArrayList(),
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("questionId")
    var questionId: String? = null

): BaseResponseModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        // Presence flag, then size and the answers themselves
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<QuizAnswerModel>(size).apply {
                // Answers are read with their own creator because writeToParcel stores each answer
                // in-line with no class name. The number read must equal the size written, or
                // every later field shifts.
                repeat(size) { add(parcelableCreator<QuizAnswerModel>().createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerType)
        // The Boolean is stored as an int, 1 for true and 0 for false. The constructor treats any
        // nonzero value as true.
        parcel.writeInt(if (answered) 1 else 0)
        val answers = this.answers
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it comes back as an empty list, not as
            // null.
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(content)
        parcel.writeString(questionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuizQuestionModel {
            return QuizQuestionModel(parcel)
        }

        override fun newArray(size: Int): Array<QuizQuestionModel?> {
            return arrayOfNulls(size)
        }
    }


}
