/*
 * Holds an API response about an instruction, with giro account details, status text, display
 * texts, password and 2FA flags and a list of RspDetailModel entries, and writes it to and reads
 * it from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Nullable Int and Boolean fields are stored as a presence int
 * (0 absent, 1 present) followed by the value. The detail list is stored as a presence int, a
 * count, then each element in RspDetailModel's own parcel layout.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class RspInstructionModel(
    var msg: String? = null,
    var code: Int? = null,
    var giroBankAcctNo: String? = null,
    var giroStatus: String? = null,
    var giroFileUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var address: String? = null,
    var passwordRequire: Boolean? = null,
    var twoFARequire: Boolean? = null,
    var rspDetails: List<RspDetailModel>? = null,
    var giroStatusDescription: String? = null
) : Parcelable {
    companion object {
        const val STATUS_ACTIVE = "Approved"
        const val STATUS_PENDING = "Pending"
        const val STATUS_TERMINATED = "Terminated"
        const val STATUS_REJECT = "Rejected"
        const val STATUS_INACTIVE = ""

        @JvmField
        val CREATOR: Parcelable.Creator<RspInstructionModel> = object : Parcelable.Creator<RspInstructionModel> {

            override fun createFromParcel(inBuff: Parcel): RspInstructionModel? {
                // Arguments are read in declaration order, which must match the write order in
                // writeToParcel; each nullable field reads its flag first and a second int only
                // when the flag is non-zero.
                return RspInstructionModel(
                    msg = inBuff.readString()
                    , code = if (inBuff.readInt() == 0) null else inBuff.readInt()
                    , giroBankAcctNo = inBuff.readString()
                    , giroStatus = inBuff.readString()
                    , giroFileUrl = inBuff.readString()
                    , title = inBuff.readString()
                    , description = inBuff.readString()
                    , address = inBuff.readString()
                    , passwordRequire = if (inBuff.readInt() == 0) null else inBuff.readInt() != 0
                    , twoFARequire = if (inBuff.readInt() == 0) null else inBuff.readInt() != 0
                    , rspDetails = if (inBuff.readInt() == 0) null else ArrayList<RspDetailModel>().apply {
                        // The count read here is the list size written after the presence flag;
                        // each element is rebuilt through RspDetailModel's creator and consumes
                        // its own parcel layout.
                        repeat(inBuff.readInt()) {
                            add(parcelableCreator<RspDetailModel>().createFromParcel(inBuff))
                        }
                    }, giroStatusDescription = inBuff.readString()
                )
            }

            // Entries of the returned array start as null.
            override fun newArray(size: Int): Array<RspInstructionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msg)
        // A set value writes two ints and a null value writes one; for example, code = 200 writes
        // 1, 200, while null writes only 0.
        code
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            }
            ?: dest.writeInt(0)
        dest.writeString(giroBankAcctNo)
        dest.writeString(giroStatus)
        dest.writeString(giroFileUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(address)
        // Three states fit in this encoding: null writes 0, true writes 1, 1 and false writes 1,
        // 0.
        passwordRequire
            ?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
            ?: dest.writeInt(0)
        twoFARequire
            ?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
            ?: dest.writeInt(0)
        // A list with two entries writes 1, 2, then both entries in turn, while an empty list
        // writes 1, 0.
        rspDetails
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { i -> i.writeToParcel(dest, flags) }
            }
            ?: dest.writeInt(0)
        // This field is written last, so createFromParcel must also read it last.
        dest.writeString(giroStatusDescription)
    }

}
