/*
 * Holds one article post whose JSON field names come from the Gson annotations, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order. The nullable id, postMeta and featuredImage fields are each
 * preceded by an int flag, 1 when present and 0 when null, and postMeta also writes its element
 * count. Equality and the returned hash both depend on id alone.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ArticlesPostModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("postContent")
        val postContent: String? = null,
        @SerializedName("postDate")
        val postDate: String? = null,
        @SerializedName("postExcerpt")
        val postExcerpt: String? = null,
        @SerializedName("postMeta")
        val postMeta: List<PostMeta>? = null,
        @SerializedName("postModified")
        val postModified: String? = null,
        @SerializedName("postName")
        val postName: String? = null,
        @SerializedName("postTitle")
        val postTitle: String? = null,
        @SerializedName("category")
        val category: List<String>? = null,
        @SerializedName("featuredImage")
        val featuredImage: FeaturedImageModel? = null,
        @SerializedName("products")
        val products: List<String>? = null,
        @SerializedName("region")
        val region: List<String>? = null
) : Parcelable {
    /**
     * Rebuilds instances from a parcel. Every read must match the order in writeToParcel, or each
     * later field is read from the wrong position.
     */
    companion object CREATOR : Parcelable.Creator<ArticlesPostModel> {
        override fun createFromParcel(parcel: Parcel): ArticlesPostModel {
            // Arguments are positional in constructor order. A ternary first reads its presence
            // flag, and only on a nonzero flag does it read the value itself.
            return ArticlesPostModel(
                    if (parcel.readInt() != 0) parcel.readInt()
                    else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // For example, a postMeta list of two entries is written as 1, then 2,
                        // then two PostMeta records, so here size is 2 and two records are read.
                        val size = parcel.readInt()
                        ArrayList<PostMeta>(size).let {
                            for (index in 0 until size) {
                                // Each PostMeta reads its own fields from the same parcel, which
                                // moves the read position past it before postModified is read.
                                it.add(PostMeta.createFromParcel(parcel))
                            }
                            it
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) FeaturedImageModel.createFromParcel(parcel)
                    else null,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<out ArticlesPostModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only id is compared, so posts with the same id are equal even when their other fields
     * differ, and two posts whose id is null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as ArticlesPostModel

        if (id != other.id)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (postContent?.hashCode() ?: 0)
        result = 31 * result + (postDate?.hashCode() ?: 0)
        result = 31 * result + (postExcerpt?.hashCode() ?: 0)
        result = 31 * result + (postMeta?.hashCode() ?: 0)
        result = 31 * result + (postModified?.hashCode() ?: 0)
        result = 31 * result + (postName?.hashCode() ?: 0)
        result = 31 * result + (postTitle?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (featuredImage?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return id ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, adding presence flags and the list size exactly
     * where createFromParcel expects to read them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id != null) {
                writeInt(1)
                writeInt(id)
            } else writeInt(0)
            writeString(postContent)
            writeString(postDate)
            writeString(postExcerpt)
            if (postMeta != null) {
                writeInt(1)
                writeInt(postMeta.size)
                postMeta.forEach {
                    it.writeToParcel(dest, flags)
                }
            } else writeInt(0)
            writeString(postModified)
            writeString(postName)
            writeString(postTitle)
            // writeStringList encodes a null list itself, and createStringArrayList turns it back
            // into null, so these lists need no separate flag.
            writeStringList(category)
            if (featuredImage != null) {
                writeInt(1)
                // The image is written into this same parcel, so its fields follow the flag
                // inline.
                featuredImage.writeToParcel(this, flags)
            } else writeInt(0)
            writeStringList(products)
            writeStringList(region)
        }
    }
}
