/*
 * Holds a course's display texts, its list of content sections and its trainer as one Parcelable.
 * writeToParcel lays out eight strings, a content count, each content in turn and then the
 * trainer; createFromParcel reads the same sequence back, so both methods must change together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class CourseModel(
        val image: String,
        val title: String,
        val shortIntroduction: String,
        val nameAndTrainer: String,
        val imageAvatarThumbnail: String,
        val totalPrice: String,
        val priceForBoth: String,
        val trainingAllowance: String,
        val contents: List<CourseContent>,
        val trainer: Trainer
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(shortIntroduction)
        parcel.writeString(nameAndTrainer)
        parcel.writeString(imageAvatarThumbnail)
        parcel.writeString(totalPrice)
        parcel.writeString(priceForBoth)
        parcel.writeString(trainingAllowance)
        // The count prefix tells createFromParcel how many CourseContent records follow; with two
        // contents the parcel holds 2, then title and message twice.
        parcel.writeInt(contents.count())

        contents.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Trainer comes last, after the variable-length contents, so it can only be read once
        // every content has been read.
        trainer.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CourseModel> {
        override fun createFromParcel(parcel: Parcel): CourseModel {

            val image = parcel.readString()
            val title = parcel.readString()
            val shortIntroduction = parcel.readString()
            val nameAndTrainer = parcel.readString()
            val imageAvatarThumbnail = parcel.readString()
            val totalPrice = parcel.readString()
            val priceForBoth = parcel.readString()
            val trainingAllowance = parcel.readString()

            val count = parcel.readInt()
            // Preallocates capacity for count entries; a count of zero gives an empty list.
            var contents = ArrayList<CourseContent>(count)
            repeat(count) {
                contents.add(CourseContent.createFromParcel(parcel))
            }

            // parcelableCreator looks up Trainer's Parcelable creator, which reads the fields that
            // Trainer's writeToParcel wrote above.
            val trainer = parcelableCreator<Trainer>().createFromParcel(parcel)

            return CourseModel(image, title, shortIntroduction, nameAndTrainer,
                    imageAvatarThumbnail, totalPrice, priceForBoth,
                    trainingAllowance, contents, trainer)
        }

        override fun newArray(size: Int): Array<CourseModel?> {
            return arrayOfNulls(size)
        }
    }
}
