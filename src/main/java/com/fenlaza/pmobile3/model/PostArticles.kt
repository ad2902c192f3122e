/*
 * Defines an article record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order, or every later read picks up the wrong bytes. Strings and string lists rely
 * on Parcel's own null encoding. Meta entries and the featured image are written by their own
 * writeToParcel and rebuilt by their own CREATOR, so those classes must stay symmetric as well.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostArticles(
    @SerializedName("id") var ID: Int? = null,
    @SerializedName("postContent") var postContent: String? = null,
    @SerializedName("postDate") var postDate: String? = null,
    @SerializedName("postExcerpt") var postExcerpt: String? = null,
    @SerializedName("postMeta") var postMeta: ArrayList<PostMetaArticles>? = null,
    @SerializedName("postModified") var postModified: String? = null,
    @SerializedName("postName") var postName: String? = null,
    @SerializedName("postTitle") var postTitle: String? = null,
    @SerializedName("category") var category: ArrayList<String>? = null,
    @SerializedName("featuredImage") var featured_image: AnalystImageModel? = null,
    @SerializedName("products") var products: ArrayList<String>? = null,
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }
        parcel.writeString(postContent)
        parcel.writeString(postDate)
        parcel.writeString(postExcerpt)
        if (postMeta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to rebuild; three
            // entries are written as 1, 3 and then three meta records.
            parcel.writeInt(postMeta!!.size)
            for (p in postMeta!!) {
                p.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(postModified)
        parcel.writeString(postName)
        parcel.writeString(postTitle)
        parcel.writeStringList(category)
        if (featured_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featured_image?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(products)
    }

    /**
     * Zero declares that no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostArticles> {
        override fun createFromParcel(parcel: Parcel): PostArticles {
            // Arguments are read positionally into constructor order, which matches the write
            // order, so moving a constructor parameter breaks decoding.
            return PostArticles(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Read only after a flag of 1, mirroring the size written next to the flag.
                    val count = parcel.readInt()
                    ArrayList<PostMetaArticles>(count).apply {
                        for (i in 0 until count) {
                            add(PostMetaArticles.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else AnalystImageModel.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
            )
        }

        /**
         * Only allocates an empty array; the entries stay null.
         */
        override fun newArray(size: Int): Array<PostArticles?> {
            return arrayOfNulls(size)
        }
    }
}
