package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The parcel layout is key then value, both nullable strings with no presence flag.
 */
data class PostMetaArticles(@SerializedName("key")
                           var key: String? = null,
                           @SerializedName("value")
                           var value: String? = null) : Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so the first readString fills key, matching the
     * write order.
     */
    companion object CREATOR : Parcelable.Creator<PostMetaArticles> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): PostMetaArticles = PostMetaArticles(source.readString(), source.readString())

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<PostMetaArticles?> = arrayOfNulls(size)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Swapping these two writes would make createFromParcel exchange key and value.
        dest.writeString(key)
        dest.writeString(value)
    }
}
