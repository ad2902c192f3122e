/*
 * Holds bank account details on top of BaseResponseModel and flattens them into a Parcel and back.
 * writeToParcel and the parcel constructor must stay in lock-step. Strings go in declaration
 * order, and each of the two nested values is preceded by an int flag: 0 for null, 1 for present.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class InformationBankModel(
    val CPFOAAccNo: String? = null,
    val accNoType: AccountNoTypeModel? = null,
    val bankInfos: ArrayList<AgentBankModel>? = null,
    val bankAccNo: String? = null,
    val CPFOANote: String? = null,
    val CPFSAAccNo: String? = null,
    val dob : String? = null,
    val viewNote : String? = null,
    val CPFSANote: String? = null,
    val SRSAccNo : String? = null,
    val SRSNote : String? = null
): BaseResponseModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationBankModel> =
            object : Parcelable.Creator<InformationBankModel> {
                override fun createFromParcel(parcel: Parcel): InformationBankModel {
                    return InformationBankModel(parcel)
                }

                override fun newArray(size: Int): Array<InformationBankModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Each read mirrors the write at the same position. A flag int is read first, so a 0 yields
     * null without reading the nested data that only a 1 would have been followed by.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AccountNoTypeModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<AgentBankModel>(count).apply {
                // For example, a list of 2 banks was written as 1, 2, then two AgentBankModel
                // records. Here count is 2, and each record is read through its CREATOR, which
                // must consume exactly what its writeToParcel wrote.
                for (i in 0 until count) {
                    add(AgentBankModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CPFOAAccNo)
        // The 0/1 marker lets a null accNoType survive the round trip. Without it, the reader
        // could not tell absence from data.
        if (accNoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accNoType.writeToParcel(parcel, flags)
        }
        if (bankInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag so the reader can size the list and loop exactly
            // count times. An empty list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(bankInfos.size)
            for (i in bankInfos) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(bankAccNo)
        parcel.writeString(CPFOANote)
        parcel.writeString(CPFSAAccNo)
        parcel.writeString(dob)
        parcel.writeString(viewNote)
        parcel.writeString(CPFSANote)
        parcel.writeString(SRSAccNo)
        parcel.writeString(SRSNote)
    }
}
