/*
 * Holds a page of articles plus a total count, decoded by Gson from either a "Post" or a "post"
 * key, and passed between Android components as a Parcelable. The parcel constructor must read in
 * exactly the order writeToParcel writes: post flag, size, each article, then the total flag and
 * value. Editing one side requires the matching change on the other.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataArticles(
    @SerializedName(value = "Post", alternate = ["post"])
    var post: ArrayList<PostArticles>? = null,
    @SerializedName("Total")
    var total: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is written before the items, so the reader knows how many articles to
            // rebuild.
            val size = parcel.readInt()
            val list = ArrayList<PostArticles>(size)
            for (i in 0 until size) {
                // Reads each article with its own creator, so its layout must match what each
                // article's writeToParcel writes.
                list.add(PostArticles.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val post = this.post
        // Copying the var into a local lets the compiler smart-cast it to non-null.
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(post.size)
            for (article in post) {
                article.writeToParcel(parcel, flags)
            }
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a total of 25 writes 1 then 25, while null writes only 0.
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances; newArray returns arrays filled with null.
     */
    companion object CREATOR : Parcelable.Creator<DataArticles> {
        override fun createFromParcel(parcel: Parcel): DataArticles {
            return DataArticles(parcel)
        }

        override fun newArray(size: Int): Array<DataArticles?> {
            return arrayOfNulls(size)
        }
    }
}
