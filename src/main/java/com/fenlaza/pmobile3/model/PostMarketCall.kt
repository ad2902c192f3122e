/*
 * Holds one market-call post mapped by Gson from JSON keys, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in
 * the same order, because a Parcel is read back by position and carries no field names. Each
 * nullable non-string field is preceded by an int flag: 0 means null, and 1 means a value follows.
 * Strings go through writeString and readString directly. Nested meta entries and the reports
 * object are parcelled by their own writers and creators.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostMarketCall(@SerializedName("id")
                          var id: Int? = null,
                          @SerializedName("postContent")
                          var postContent: String? = null,
                          @SerializedName("postDate")
                          var postDate: String? = null,
                          @SerializedName("postExcerpt")
                          var postExcerpt: String? = null,
                          @SerializedName("postMeta")
                          var postMeta: ArrayList<PostMetaMarketCall>? = null,
                          @SerializedName("postModified")
                          var postModified: String? = null,
                          @SerializedName("postName")
                          var postName: String? = null,
                          @SerializedName("postTitle")
                          var postTitle: String? = null,
                          @SerializedName("reports")
                          var analystCall: ReportsFeatureModel? = null,
                          @Transient
                          var position: Int? = -1) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PostMarketCall> {
        override fun createFromParcel(parcel: Parcel): PostMarketCall {
            return PostMarketCall(
                    id = if (parcel.readInt() == 0) { // this mean id in parcel is null
                        null
                    } else {
                        parcel.readInt()
                    },
                    postContent = parcel.readString(),
                    postDate = parcel.readString(),
                    postExcerpt = parcel.readString(),
                    postMeta = if (parcel.readInt() == 0) {// this mean postMeta in parcel is null
                        null
                    } else {
                        arrayListOf<PostMetaMarketCall>().apply {
                            // This size is the count written before the entries; for 0 the range
                            // 1..0 is empty, giving an empty but non-null list.
                            val size = parcel.readInt()
                            (1..size).mapTo(this) { PostMetaMarketCall.CREATOR.createFromParcel(parcel) }
                        }
                    },
                    postModified = parcel.readString(),
                    postName = parcel.readString(),
                    postTitle = parcel.readString(),
                    analystCall = if (parcel.readInt() == 0) {// this mean analystCall in parcel is null
                        null
                    } else {
                        // Reads the nested reports object straight after its flag, mirroring the
                        // write in writeToParcel's analystCall branch.
                        ReportsFeatureModel.CREATOR.createFromParcel(parcel)
                    },
                    position = if (parcel.readInt() == 0) {// this mean position in parcel is null
                        null
                    } else {
                        parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<PostMarketCall?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, id 7 writes 1 then 7, while a null id writes only 0, so the reader knows
     * whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(postContent)
        parcel.writeString(postDate)
        parcel.writeString(postExcerpt)
        if (postMeta == null) {// this mean postMeta in parcel is null
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so createFromParcel knows how many
            // PostMetaMarketCall records to read back.
            parcel.writeInt(postMeta!!.size)
            postMeta!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(postModified)
        parcel.writeString(postName)
        parcel.writeString(postTitle)
        if (analystCall == null) { // this mean analystCall in parcel is null
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            analystCall!!.writeToParcel(parcel, flags)
        }
        if (position == null) { // this mean position in parcel is null
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The default position of -1 counts as present, so it is written as flag 1 then -1.
            parcel.writeInt(position!!)

        }
    }
}
