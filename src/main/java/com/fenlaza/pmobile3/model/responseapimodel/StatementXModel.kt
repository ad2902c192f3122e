/*
 * Describes one statement entry (account, statement type, period and file details) and sends it
 * through an Android Parcel. writeToParcel and the Parcel constructor walk the sixteen properties
 * in declaration order, so changing one side means changing the other. Nullable Ints go as a 0/1
 * presence flag, followed by the value only when it is present. Strings rely on Parcel's own null
 * handling.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class StatementXModel(
    val accountNo: String?,
    val accountType: String?,
    val accountTypeDesc: String?,
    val contractDate: String?,
    val displayName: String?,
    val enumStatementType: String?,
    val enumStatementTypeDesc: String?,
    val fileEnabled: Boolean,
    val fileName: String?,
    val filePath: String?,
    val fileSize: Int?,
    val month: Int?,
    val statementTypeDesc: String?,
    val statementTypeId: Int?,
    val year: Int?,
    @Transient var localFilePath : String? = null
) : Parcelable {
    /**
     * Each conditional reads the presence flag first and reads the value only when the flag is
     * nonzero, which mirrors the writer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ){}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(accountType)
        parcel.writeString(accountTypeDesc)
        parcel.writeString(contractDate)
        parcel.writeString(displayName)
        parcel.writeString(enumStatementType)
        parcel.writeString(enumStatementTypeDesc)
        // The Boolean goes as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (fileEnabled) 1 else 0)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        if (fileSize == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fileSize)
        }
        // Example: month 3 writes 1 then 3. A null month writes only 0, so the reader's flag check
        // skips the value read.
        if (month == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(month)
        }
        parcel.writeString(statementTypeDesc)
        if (statementTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(statementTypeId)
        }
        if (year == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        // localFilePath is transient for JVM serialization, yet it is still written here and read
        // back as the last string.
        parcel.writeString(localFilePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatementXModel> {
        override fun createFromParcel(parcel: Parcel): StatementXModel {
            return StatementXModel(parcel)
        }

        override fun newArray(size: Int): Array<StatementXModel?> {
            return arrayOfNulls(size)
        }
    }
}
