/*
 * Holds a trade submission response and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. Each nullable Int, list or Boolean is preceded by an int
 * flag, where 0 means null and nothing follows, and 1 means a value follows. List elements are
 * written by CounterSbp's own writeToParcel and read back through CounterSbp.CREATOR.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class TradeSbpSubmitModel(
    val msg: String? = null,
    val code: Int? = null,
    val list: ArrayList<CounterSbp>? = null,
    val sbpStatus: String? = null,
    val giroStatus: String? = null,
    val amount: String? = null,
    val total: String? = null,
    val giroBank: String? = null,
    val description: String? = null,
    val giroURL: String? = null,
    val passwordRequire: Boolean? = null
) : Parcelable {

    class Creator : Parcelable.Creator<TradeSbpSubmitModel> {
        override fun createFromParcel(source: Parcel): TradeSbpSubmitModel =
            TradeSbpSubmitModel(
                msg = source.readString(),
                code = if (source.readInt() == 0) null else source.readInt(),
                list = if (source.readInt() == 0) null else {
                    // The size comes after the non-null flag; a two-item list reads as 1, 2, then
                    // two CounterSbp records.
                    val size = source.readInt()
                    ArrayList<CounterSbp>(size).apply {
                        repeat (size) {
                            add(CounterSbp.CREATOR.createFromParcel(source))
                        }
                    }
                },
                sbpStatus = source.readString(),
                giroStatus = source.readString(),
                amount = source.readString(),
                total = source.readString(),
                giroBank = source.readString(),
                description = source.readString(),
                giroURL = source.readString(),
                passwordRequire = if (source.readInt() == 0) null else source.readInt() != 0
            )

        override fun newArray(size: Int): Array<TradeSbpSubmitModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeSbpSubmitModel> = Creator()
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(msg)
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            code.let { writeInt(it) }
        }

        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            list.let {
                writeInt(it.size)
                it.forEach { sbp ->
                    sbp.writeToParcel(out, flags)
                }
            }
        }

        writeString(sbpStatus)
        writeString(giroStatus)
        writeString(amount)
        writeString(total)
        writeString(giroBank)
        writeString(description)
        writeString(giroURL)

        if (passwordRequire == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int after the flag: true becomes 1, 1; false becomes 1,
            // 0; null is a single 0.
            passwordRequire.let { writeInt(if(it) 1 else 0) }
        }
    }
}
